/*
 * Carries one cursor row across process boundaries as parallel arrays of column types and values.
 * Type codes follow Cursor's FIELD_TYPE constants: 0 null, 1 integer, 2 float, 3 string, 4 blob.
 * writeToParcel writes the type array first, then each non-null value in column order. The Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package analytics;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;

public final class CursorRowParcel implements Parcelable {

	public static final Parcelable.Creator<CursorRowParcel> CREATOR = new u_2(15);

	public final int[] types;
	public final Object[] values;

	/**
	 * Reads the cursor's current row, so the cursor must already be positioned on a row.
	 */
	public CursorRowParcel(Cursor cursor) {
		int columnCount = cursor.getColumnCount();
		this.types = new int[columnCount];
		this.values = new Object[columnCount];
		for (int i = 0; i < columnCount; i++) {
			this.types[i] = cursor.getType(i);
			switch (this.types[i]) {
				case 0:
					this.values[i] = null;
					break;
				case 1:
					// Integer columns are boxed as Integer, which writeToParcel and
					// AdTracker.queryInt cast back.
					this.values[i] = cursor.getInt(i);
					break;
				case 2:
					this.values[i] = cursor.getFloat(i);
					break;
				case 3:
					this.values[i] = cursor.getString(i);
					break;
				case 4:
					this.values[i] = cursor.getBlob(i);
					break;
			}
		}
	}

	public CursorRowParcel(Parcel parcel) {
		this.types = parcel.createIntArray();
		// The value array is sized from the type array read just before it.
		this.values = new Object[this.types.length];
		for (int i = 0; i < this.types.length; i++) {
			switch (this.types[i]) {
				case 0:
					this.values[i] = null;
					break;
				case 1:
					this.values[i] = Integer.valueOf(parcel.readInt());
					break;
				case 2:
					this.values[i] = Float.valueOf(parcel.readFloat());
					break;
				case 3:
					this.values[i] = parcel.readString();
					break;
				case 4:
					this.values[i] = parcel.createByteArray();
					break;
			}
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeIntArray(this.types);
		for (int i = 0; i < this.types.length; i++) {
			switch (this.types[i]) {
				// Null columns write nothing beyond their type code.
				case 1:
					parcel.writeInt(((Integer) this.values[i]).intValue());
					break;
				case 2:
					parcel.writeFloat(((Float) this.values[i]).floatValue());
					break;
				case 3:
					parcel.writeString((String) this.values[i]);
					break;
				case 4:
					parcel.writeByteArray((byte[]) this.values[i]);
					break;
			}
		}
	}
}
