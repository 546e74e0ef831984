/*
 * Shows the results of a TikTok video scan and starts cleaning them. When the view is created it
 * reads the byte totals from the activity-scoped view model. It then sets the clean button's
 * label, enabled state and animation, and binds the list to the view model's scan results. Rows
 * get thumbnails from a Coil loader that decodes video frames, and pressing the button calls
 * viewModel.startClean.
 */
package com.manager.brilliant.cimini.function.clean.tiktok

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.videoFrameMillis
import coil.size.Scale
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseFragment
import com.manager.brilliant.cimini.function.clean.MMCleanActivity
import com.manager.brilliant.cimini.function.util.AdDispatcher
import app.binding.TikTokCleanBinding
import transform.ThumbnailTransformation
import runnables.AnimStartRunnable as SwitchRunnable

class MMTikTokCleanDisplayFragment : BaseFragment() {

    /**
     * Inflated once per fragment instance with no parent, so onCreateView hands back the same root
     * every time the view is created.
     */
    private val binding by lazy<TikTokCleanBinding> {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.cl,
            null,
            false
        )
    }

    val viewModel: TikTokCleanViewModel by activityViewModels()
    private val adapter = TikTokCleanAdapter()


    /**
     * Enables the button only when size is above zero, so a size of 0 leaves it disabled; whether
     * it animates depends on viewModel.scannedBytes, not on size.
     */
    fun updateSizeText(size: Long) {
        binding.cleanButton.text = binding.cleanButton.resources.getString(R.string.ri, AdDispatcher.formatDecimalSize(size, false))
        binding.cleanButton.setEnabled(size > 0)

        if (viewModel.scannedBytes > 0) {
            binding.cleanButton.post(SwitchRunnable(binding.cleanButton, DEFAULT_FLAGS))
        } else {
            binding.cleanButton.stopAnimation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = (activity as? MMCleanActivity)
        activity?.track(activity.functionType.trackSource)
        // Without a context the method stops here, leaving the button and the list unset.
        val context = context ?: return

        val formatDecimalSize = AdDispatcher.formatDecimalSize(viewModel.scannedBytes, false)
        binding.cleanButton.setEnabled(viewModel.scannedBytes > 0)
        if (viewModel.scannedBytes > 0) {
            binding.cleanButton.post(SwitchRunnable(binding.cleanButton, DEFAULT_FLAGS))
        } else {
            binding.cleanButton.stopAnimation()
        }
        binding.sizeText.text = formatDecimalSize
        // The button label is set three times: updateSizeText writes the cleaned-bytes text, this
        // scanned-size text replaces it, and if nothing was scanned the final check puts in a
        // fixed string.
        var str = binding.sizeText.resources.getString(R.string.nc, formatDecimalSize)

        updateSizeText(viewModel.cleanedBytes)
        binding.cleanButton.setText(str)

        binding.recyclerView.adapter = adapter
        val lifecycle = viewLifecycleOwner.lifecycle
        // VideoFrameDecoder lets Coil turn video files into still thumbnails for the rows.
        adapter.mImageLoader = ImageLoader.Builder(context).components {
            add(VideoFrameDecoder.Factory())
        }.build()
        adapter.mImageRequestBlock = {
                requestBuilder: ImageRequest.Builder ->
            requestBuilder.apply {
                // Binds each request to the view's lifecycle rather than the fragment's own.
                lifecycle(lifecycle)
                diskCachePolicy(CachePolicy.ENABLED)
                scale(Scale.FILL)
                transformations(ThumbnailTransformation())
                // Takes the frame 10 ms into each video.
                videoFrameMillis(10)
            }
        }
        adapter.setOnItemClickListener { _, _, _ ->
        }
        binding.cleanButton.setOnClickListener { view ->
            viewModel.startClean()
        }
        // Each new result list replaces the adapter's rows, and only while the view is alive.
        viewModel.scanResults.observe(viewLifecycleOwner) { value ->
            adapter.setList(value)
        }
        if (viewModel.scannedBytes <= 0) {
            binding.cleanButton.setText(R.string.cl)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
