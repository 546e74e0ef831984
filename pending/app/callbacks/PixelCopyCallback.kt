package app.callbacks

import android.view.PixelCopy
import com.inmobi.media.C9
import kotlin.jvm.internal.Ref.BooleanRef

/** Hands the result of a finished pixel copy on to [C9]. */
class PixelCopyCallback(@JvmField val completed: BooleanRef, @JvmField val ad: C9) :
  PixelCopy.OnPixelCopyFinishedListener {
  override fun onPixelCopyFinished(result: Int) {
    // completed is a mutable holder shared with whoever created this callback.
    C9.a(completed, ad, result)
  }
}
