/*
 * Sets up a WebView in one of two ways. appendWebViewContent renders the given HTML with scripts
 * off; initWebView loads a page with scripts on and ties a ProgressBar to the load. Each call sets
 * its own settings, so neither depends on what the other set before.
 */
package com.ralvelor.agent.utils

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * Web views of the app: a notice's HTML body, and the policy documents with a progress bar.
 */
object AttributesUtil {

    /** Shows an HTML fragment, its images fitted to the width. */
    fun appendWebViewContent(webView: WebView, settings: WebSettings, content: String) {
        settings.javaScriptEnabled = false
        settings.defaultTextEncodingName = "utf-8"
        // The viewport meta and the img rule make wide images shrink to the screen instead of
        // forcing sideways scrolling.
        val html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                "<style>img{max-width:100%;height:auto;}</style></head><body>" + content + "</body></html>"
        // With a null base URL, relative links and image paths in the content have nothing to
        // resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /** Opens [url] inside [webView]; [progressBar] follows the load and hides when it is done. */
    fun initWebView(activity: Activity, webView: WebView, url: String, progressBar: ProgressBar) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.defaultTextEncodingName = "utf-8"
        // With a plain WebViewClient set, links open inside this view rather than in another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The views of a finishing activity are left alone.
                if (activity.isFinishing) return
                progressBar.progress = newProgress
                // At 100 the bar hides, and a later load below 100 shows it again.
                progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        webView.loadUrl(url)
    }
}
