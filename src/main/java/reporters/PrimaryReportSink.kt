package reporters

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs ad-revenue events to Firebase Analytics.
 */
class PrimaryReportSink : ReportSink {
    override fun report(context: Context, name: String, params: Bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }
}
