/*
 * Shows a web page with JavaScript enabled under a title bar, drawn edge to edge behind a
 * transparent status bar. The title and URL come from the launching Intent's "extra_title" and
 * "extra_url" extras.
 */
package com.manager.brilliant.cimini.function.web

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.facebook.internal.d0_2
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout

class MMCommonWebActivity : BaseAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ao)
        if (window != null) {
            val decorView = window.decorView
            // The fullscreen layout flag lets content draw under the status bar, and the
            // transparent color below then shows that content through it.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        val webView = findViewById<WebView>(R.id.a3v)!!
        val titleLayout = findViewById<CommonTitleLayout>(R.id.lv)!!
        // A missing title extra is null, which setTitle(String?) shows as empty text.
        val title = intent.getStringExtra("extra_title")
        titleLayout.setTitle(title)
        titleLayout.setBackClick(View.OnClickListener { finish() })
        val url = intent.getStringExtra("extra_url")
        // The client is installed before loadUrl so it already handles the first page load.
        webView.webViewClient = d0_2(this, 1)
        webView.settings.javaScriptEnabled = true
        // Callers must supply "extra_url"; a missing extra makes the !! throw.
        webView.loadUrl(url!!)
    }
}
