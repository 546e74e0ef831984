/*
 * Shows a guide screen that sends the user to the system notification-listener settings, while a
 * number on screen climbs each second. After the view is created, the fragment sets the host's
 * title, wires the open button and starts the counting loop on its lifecycle scope. Pressing the
 * button logs an event, opens the settings screen and then lays the access guide activity over it.
 */
package com.manager.brilliant.cimini.function.clean.notification

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseFragment
import databinding.NotificationGuideBinding
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.reflect.full.a_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.lifecycle.ForegroundTracker

class MMNotificationGuideFragment : BaseFragment() {

    private val binding by lazy { NotificationGuideBinding.inflate(layoutInflater) }
    /**
     * The start is drawn once per fragment instance, with both bounds inclusive, and the loop only
     * ever adds to it.
     */
    private var progress = Random.nextInt(120000..130000)
    private val minStep = 10
    private val maxStep = 100

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an MMNotificationCleanActivity host gets its title set; other hosts are left
        // unchanged.
        if (activity is MMNotificationCleanActivity) {
            (activity as MMNotificationCleanActivity).let {
                it.binding.titleLayout.setTitle(R.string.nj)
            }
        }
        binding.openButton.setOnClickListener {
            openNotificationSettings()
        }
        // The loop runs until lifecycleScope is cancelled. Each pass animates for 500 ms, then
        // waits 1000 ms, so animations never overlap.
        lifecycleScope.launch {
            while (isActive) {
                val startValue = progress
                val endValue = progress + Random.nextInt(minStep..maxStep)
                // Saving the end value first makes the next pass start where this one stops, for
                // example 125000 to 125047, then 125047 onward.
                progress = endValue
                ValueAnimator.ofInt(startValue, endValue).apply {
                    duration = 500
                    addUpdateListener {
                        val value = it.animatedValue as Int
                        binding.countText.text = value.toString()
                    }
                    start()
                }
                delay(1000)
            }
        }
    }

    fun openNotificationSettings() {
        val params = LinkedHashMap<String, String>()
        params["authority"] = "notification_manage"
        a_2.R(null, "event_authority_dialog_click", params)
        ForegroundTracker.suppressHotSplash()
        // If no activity handles the settings intent, the exception is only printed, and the guide
        // below still launches.
        try {
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            activity?.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Show the access guide on top of the system settings screen shortly after it opens
        lifecycleScope.launch {
            delay(200)
            val intent = Intent(activity, MMNotificationAccessGuideActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity?.startActivity(intent)
        }
    }
}
