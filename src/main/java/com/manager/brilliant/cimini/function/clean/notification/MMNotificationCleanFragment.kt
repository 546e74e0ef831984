/*
 * Screen shown while notifications are being cleared. Once its view exists, it sets the host title
 * and asks the activity-scoped view model to clean every cleanable notification. It then starts a
 * three-second animator that counts from 0 to 100.
 */
package com.manager.brilliant.cimini.function.clean.notification

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ConstraintRootBinding
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseFragment
import com.manager.brilliant.cimini.function.clean.notification.viewmodel.NotificationInfoViewModel

class MMNotificationCleanFragment : BaseFragment() {

    /**
     * The root is built in code as a bare ConstraintLayout rather than inflated, and
     * requireContext means it may only be first touched once the fragment is attached.
     */
    private val binding by lazy { ConstraintRootBinding(ConstraintLayout(requireContext())) }

    private val animationDuration = 3_000L

    /**
     * Scoped to the host activity, so this state is shared with other fragments of that activity.
     */
    private val viewModel: NotificationInfoViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.rootView.also {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only when the host is the notification clean activity.
        if (activity is MMNotificationCleanActivity) {
            (activity as MMNotificationCleanActivity).binding.titleLayout.setTitle(R.string.nj)
        }
        viewModel.cleanAllCleanableNotification()
        // The value runs from 0 to 100 over animationDuration, which is 3000 ms.
        val animatorMax = ValueAnimator.ofInt(0, 100)
        animatorMax.apply {
            duration = animationDuration
            addUpdateListener { animation ->

            }
        }
        animatorMax.start()

    }
}
