/*
 * Shows a full-screen message built from two string resources and closes itself on a tap, or five
 * seconds after it is first resumed.
 */
package com.manager.brilliant.cimini.function.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.FrameTextViewBinding
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class MMOpenNotificationActivity : BaseAppCompatActivity() {


    /**
     * Lazy, so it is inflated on first use, when onCreate sets the content view.
     */
    private val binding: FrameTextViewBinding by (lazy {
        FrameTextViewBinding.inflate(layoutInflater)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.textView.text =
            getString(R.string.qb, getString(R.string.av))
        binding.root.setOnClickListener {
            finish()
        }
        val duration = TimeUnit.SECONDS.toMillis(5)
        // The wait starts after the first resume, and finish runs only while the activity is
        // resumed.
        lifecycleScope.launchWhenResumed {
            delay(duration)
            finish()
        }
    }

}
