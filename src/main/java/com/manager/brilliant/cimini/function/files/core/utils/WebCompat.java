/*
 * Static wrappers over two platform calls that first appeared in API level 29.
 */
package com.manager.brilliant.cimini.function.files.core.utils;

import android.net.ssl.SSLSockets;
import android.webkit.WebView;
import android.webkit.WebViewRenderProcessClient;

import javax.net.ssl.SSLSocket;

public abstract class WebCompat {
    public WebCompat() {
    }

    /**
     * Passing null removes any render-process client set on this WebView.
     */
    public static void clearRenderProcessClient(WebView webView) {
        webView.setWebViewRenderProcessClient((WebViewRenderProcessClient) null);
    }


    /**
     * Turns on TLS session tickets for a socket made by the platform's own TLS provider.
     */
    public static void enableSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }


}
