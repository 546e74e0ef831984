package reporters

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.l_2
import com.facebook.k_2

/**
 * Logs ad-revenue events to Facebook app events, once the Facebook SDK is initialised.
 */
class SecondaryReportSink : ReportSink {
    override fun report(context: Context, name: String, params: Bundle) {
        if (k_2.c()) {
            l_2.i(context).d(params, name)
        }
    }
}
