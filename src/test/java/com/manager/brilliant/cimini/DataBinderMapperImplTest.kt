package com.manager.brilliant.cimini

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.*
import databinding.ActivityDuplicateFileBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

// Every data-binding layout of the app inflates through DataBindingUtil into the binding class that the
// first commit's mapper names for it, under the resource name the app's code inflates it by.
@RunWith(AppTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun eachLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        mapOf(
            R.layout.a5 to ActivityDuplicateFileBinding::class.java, R.layout.a6 to ListPageBinding::class.java,
            R.layout.a8 to DetailPageBinding::class.java, R.layout.a9 to FileViewerBinding::class.java,
            R.layout.activity_rate_us to RatingBinding::class.java, R.layout.activity_scan_result to TitleListBinding::class.java,
            R.layout.activity_similar_photo to ListScreenBinding::class.java,
            R.layout.activity_similar_photo_detail to StatusBarBinding::class.java,
            R.layout.adapter_r_content to AdapterRContentBinding::class.java,
            R.layout.ar to AdapterSimilarParentItemBinding::class.java, R.layout.`as` to CardIconBinding::class.java,
            R.layout.at to ConstraintPairBinding::class.java, R.layout.b2 to DialogBaseBinding::class.java,
            R.layout.bq to SingleImageBinding::class.java, R.layout.br to LinearLayoutBinding::class.java,
            R.layout.bs to LottieDualBinding::class.java, R.layout.bt to ConstraintTextBinding::class.java,
            R.layout.bu to TitleRowBinding::class.java, R.layout.bv to LottieListBinding::class.java,
            R.layout.bx to CardOverlayBinding::class.java,
            R.layout.dialog_location_permission_layout to EmptyStateBinding::class.java,
            R.layout.dialog_middle_ad to LottieFrameBinding::class.java, R.layout.c0 to DialogCleanCancelBinding::class.java,
            R.layout.c1 to SettingsRowBinding::class.java, R.layout.dialog_notification_ongoing to DualTextBinding::class.java,
            R.layout.c3 to FrameTextBinding::class.java, R.layout.c4 to FrameIconTextBinding::class.java,
            R.layout.dialog_progress to SingleFrameBinding::class.java, R.layout.dialog_sd_permission to FrameTextBinding2::class.java,
            R.layout.c7 to RadioGroupBinding::class.java, R.layout.dialog_tips to SimpleFrameBinding::class.java,
            R.layout.fragment_noob_guide_display to ToolbarListBinding::class.java, R.layout.cl to TikTokCleanBinding::class.java,
            R.layout.ct to FrameOnlyBinding::class.java, R.layout.cx to ImagePairTextBinding::class.java,
            R.layout.cy to ImageGroupBinding::class.java, R.layout.cz to ImageTextListBinding::class.java,
            R.layout.d0 to DetailPanelBinding::class.java, R.layout.d1 to ImagesBinding::class.java,
            R.layout.d2 to IconsBinding::class.java, R.layout.d5 to IconRowBinding::class.java,
            R.layout.h1 to TabIconBinding::class.java, R.layout.h2 to ToggleTabBinding::class.java,
            R.layout.view_network_state_layout to GroupedConstraintBinding::class.java,
        ).forEach { (layout, type) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(context), false)
            assertEquals(context.resources.getResourceEntryName(layout), type, binding?.javaClass)
            binding!!.executePendingBindings()
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        }
    }
}
