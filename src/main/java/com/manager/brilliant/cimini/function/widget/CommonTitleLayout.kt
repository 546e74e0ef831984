/*
 * A title bar inflated from a layout holding a back button and a title text. Callers set the title
 * by resource id or string and attach a back handler, as the web activity does.
 */
package com.manager.brilliant.cimini.function.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.manager.brilliant.cimini.R

class CommonTitleLayout : RelativeLayout {
    private var backButton: ImageView
    private var titleTextView: TextView
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflates into this view so the lookups below find its children; requireViewById throws
        // if either id is absent.
        LayoutInflater.from(context).inflate(R.layout.b9, this, true)
        backButton = requireViewById(R.id.cn)
        titleTextView = requireViewById(R.id.wq)
    }

    fun setBackClick(onClickListener: OnClickListener) {
        // The listener gets the back button as the clicked view.
        backButton.setOnClickListener { onClickListener.onClick(backButton) }
    }

    fun setTitle(strId: Int) {
        titleTextView.setText(strId)
    }

    fun setTitle(title: String?) {
        titleTextView.text = title
    }
}
