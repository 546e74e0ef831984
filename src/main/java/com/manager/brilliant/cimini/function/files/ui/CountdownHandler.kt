/*
 * Runs a one-second countdown on the given looper, using a count it shares with its creator
 * through an IntRef. While the count is above zero, each message shows the formatted count and
 * queues the next message. At zero it shows the finish text, passes the description view to a_2.P
 * and enables the confirm row.
 */
package com.manager.brilliant.cimini.function.files.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import t3.AppLocator
import app.binding.ConstraintBindingBase
import kotlin.jvm.internal.Ref.IntRef
import kotlin.reflect.full.a_2

class CountdownHandler(private val countdown: IntRef, private val views: ConstraintBindingBase, private val countdownFormatRes: Int, private val finishTextRes: Int, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Starting from 5, the counts 5 down to 1 are each shown for one second, and the sixth
            // message takes the finish branch.
            if (countdown.element > 0) {
                views.tvConfirmDes.setText(AppLocator.getContext().getString(countdownFormatRes, countdown.element))
                countdown.element--
                sendEmptyMessageDelayed(0, 1000)
            } else {
                views.tvConfirm.setText(views.tvConfirm.getContext().getString(finishTextRes))
                a_2.P(views.tvConfirmDes)
                views.llConfirm.isEnabled = true
            }
        }
    }
