/*
 * Shows the notifications that can be cleaned and a button to clean them, using a view model
 * shared with the host activity. On view creation it reports a scan-result page view when hosted
 * by MMCleanActivity, sets the title and wires the button to clean and raise cleanTrigger. If the
 * observer service exists but is not connected, it raises cleanTrigger at once and skips the list.
 * Otherwise a coroutine collects cleanable notifications, copies the view model's list into items,
 * and shows the count and list.
 */
package com.manager.brilliant.cimini.function.clean.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import databinding.NotificationDetailsBinding
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseFragment
import com.manager.brilliant.cimini.function.clean.MMCleanActivity
import com.manager.brilliant.cimini.function.clean.notification.service.MMNotificationCleanerObserverService
import com.manager.brilliant.cimini.function.clean.notification.viewmodel.NotificationInfoViewModel
import kotlinx.coroutines.launch
import model.NotificationItem
import java.util.Locale

class MMNotificationDetailsFragment : BaseFragment() {

    private val binding by lazy { NotificationDetailsBinding.inflate(layoutInflater) }

    /**
     * Stays 0 unless the service returned a result, in which case it takes the view model's
     * cleanableCount.
     */
    private var count = 0

    private var adapter: NotificationAdapter? = null

    val viewModel: NotificationInfoViewModel by activityViewModels()

    private val items = arrayListOf<NotificationItem>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.rootLayout.also {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cleanActivity = activity as? MMCleanActivity
        cleanActivity?.trackScanResultPageShow(
            cleanActivity.functionType.trackSource
        )
        if (activity is MMNotificationCleanActivity) {
            (activity as MMNotificationCleanActivity).binding.titleLayout.setTitle(R.string.nj)
        }
        binding.clearButton.setOnClickListener {
            viewModel.cleanAllCleanableNotification()
            viewModel.cleanTrigger.value = true
        }


        val service = MMNotificationCleanerObserverService.instance

        // A null service falls through to the coroutine: cleanableNotifications is null, count
        // stays 0, the text shows "0" and the list is hidden.
        if (service != null && !service.isConnected) {
            viewModel.cleanTrigger.value = true
            return
        }

        // Launched on the fragment's lifecycle scope, so the work is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            val service = MMNotificationCleanerObserverService.instance
            val cleanableNotifications = service?.collectCleanableNotifications()

            items.addAll(viewModel.notificationInfoList())
            if (cleanableNotifications != null) {
                count = viewModel.cleanableCount()
            }

            // A negative count skips the list entirely and raises cleanTrigger instead.
            if (count >= 0) {
                binding.countText.text = String.format(Locale.getDefault(), "%1\$d", count)
                adapter = NotificationAdapter()
                // With zero items the list is hidden, but the adapter is still attached and filled
                // below.
                if (count == 0) {
                    binding.notificationList.visibility = View.GONE
                }
                binding.notificationList.apply {
                    setHasFixedSize(true)
                    // The qualified reference is needed because inside apply the RecyclerView's
                    // own adapter property shadows the fragment's field.
                    adapter = this@MMNotificationDetailsFragment.adapter
                }

                adapter?.setContent(items)
            } else {
                viewModel.cleanTrigger.value = true
            }
        }

    }
}
