/*
 * Creates the midevex_analytics.db SQLite file at version 1, holding the adsRecord table. Its
 * columns match the values that AdTracker.recordAdEvent inserts.
 */
package analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AdsRecordDbHelper extends SQLiteOpenHelper {

	private static final String CREATE_TABLE_SQL = "CREATE TABLE adsRecord (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, uuid TEXT NOT NULL, adsType INTEGER NOT NULL, price INTEGER NOT NULL, event INTEGER NOT NULL, adsProvider INTEGER NOT NULL, timeStamp INTEGER NOT NULL)";


	public AdsRecordDbHelper(Context context) {
		super(context, "midevex_analytics.db", null, 1);
	}


	@Override
	public final void onCreate(SQLiteDatabase database) {
		database.execSQL(CREATE_TABLE_SQL);
	}

	/**
	 * Nothing runs on upgrade, so a version bump would leave the existing table as it is.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}
}
