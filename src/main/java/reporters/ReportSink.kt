package reporters

import android.content.Context
import android.os.Bundle

/**
 * One analytics channel that ad-revenue events are logged to; AdReporter keeps the list.
 */
interface ReportSink {
    fun report(context: Context, name: String, params: Bundle)
}
