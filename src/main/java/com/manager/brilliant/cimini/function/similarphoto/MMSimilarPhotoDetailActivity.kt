/*
 * Shows a single photo, passed in the intent under "similar_photo", full screen and loads it into
 * the image view with Coil. The back, select and delete buttons each get a DetailClickListener
 * with their own action code. updateSelection drives the title, size, count and delete-button
 * state from one selected flag. onCreate reads the photo before it first calls updateSelection,
 * because the method returns without touching any view while similarPhoto is null.
 */
package com.manager.brilliant.cimini.function.similarphoto

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.binding.StatusBaseBinding
import coil.Coil
import coil.request.ImageRequest
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity
import app.image.model.ImageInfo
import app.tracker.CollectionsHelper

class MMSimilarPhotoDetailActivity : BaseAppCompatActivity() {

    var similarPhoto: ImageInfo? = null
    lateinit var binding: StatusBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status-bar styling is applied only when a window exists; the rest of setup runs
        // either way.
        if (window != null) {
            window.statusBarColor = Color.TRANSPARENT
            // LAYOUT_FULLSCREEN lets content draw under the now transparent status bar, and
            // LIGHT_STATUS_BAR asks for dark icons over it.
            val systemUiVisility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.decorView.systemUiVisibility = systemUiVisility
        }
        binding = StatusBaseBinding.inflate(
            layoutInflater, null, false
        )
        setContentView(binding.root)
        similarPhoto = intent.getParcelableExtra("similar_photo")
        // The integer passed to each SimilarPhotoDetailClickListener selects its action: 0 back, 1
        // select, 2 delete.
        binding.backButton.setOnClickListener(DetailClickListener(this, 0))
        // The page indicator is fixed, because the screen only ever holds one photo.
        binding.pageText.text = "1/1"
        binding.selectButton.setOnClickListener(DetailClickListener(this, 1))
        // The screen starts unselected, so the size reads 0, the count reads "0" and delete is
        // disabled.
        updateSelection(false)
        // With no photo extra, nothing is loaded and the view keeps its default content.
        similarPhoto?.apply {
            val imageLoader = Coil.imageLoader(binding.imageView.context)
            val request = ImageRequest.Builder(binding.imageView.context)
                .data(this.path)
                .target(binding.imageView)
                .error(R.drawable.qh)
                .build()
            imageLoader.enqueue(request)
        }
        binding.deleteButton.setOnClickListener(DetailClickListener(this, 2))
    }

    /**
     * When nothing is selected the size shows as 0 and the count as "0"; when selected they show
     * the photo's size and "1". The delete button's enabled state follows the selection.
     */
    fun updateSelection(isSelected: Boolean) {
        val similarPhotos = similarPhoto ?: return
        binding.setPlaying(isSelected)
        binding.deleteButton.isEnabled = isSelected
        // Example: a selected 2048-byte photo gives size 2048, which is passed to formatBytes;
        // unselected gives 0L.
        val size = if(isSelected) similarPhotos.size else 0L
        binding.titleText.text = getString(R.string.hi)
        binding.sizeText.text = CollectionsHelper.formatBytes(size)
        binding.countText.text = if(isSelected)"1" else "0"
    }
}
