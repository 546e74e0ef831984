/*
 * Builds and shows an alert dialog whose only content is a selectable text view holding the given
 * device info text, and returns the dialog already on screen.
 */
package com.manager.brilliant.cimini.function.util

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.d

fun showDeviceInfoDialog(context: Context, deviceInfo: StringBuffer) : AlertDialog {
    val container = LinearLayout(context) // 调整容器布局，以便LayoutParams生效
    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val lrPadding = d.o(16, context)
    val vPadding = d.o(24, context) // topPadding
    val lineSpacing = d.o(3, context).toFloat()
    // The top margin uses the value from d.o(24), and the other three sides use the value from
    // d.o(16).
    layoutParams.setMargins(lrPadding, vPadding, lrPadding, lrPadding)
    val dlgMsg = TextView(context)
    dlgMsg.text = deviceInfo.toString()
    // Making the text selectable lets the user copy the report out of the dialog.
    dlgMsg.setTextIsSelectable(true)
    dlgMsg.setLineSpacing(lineSpacing, 1f)
    dlgMsg.layoutParams = layoutParams
    container.addView(dlgMsg)
    return AlertDialog.Builder(context)
        .setView(container)
        .show()
}
