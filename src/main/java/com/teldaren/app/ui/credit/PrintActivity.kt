package com.teldaren.app.ui.credit

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import unnamed.PrintPageClient

/**
 * Host Activity that renders the HTML passed in the "htmlContent" extra
 * in an invisible WebView.
 */
class PrintActivity : ComponentActivity() {

    var webView: WebView? = null
    /**
     * Checked in onResume. Once true, returning to this Activity closes it.
     */
    @JvmField var finishOnResume = false

    override fun onCreate(bundle: Bundle?) {
        // Disable enter/exit animation
        overridePendingTransition(0, 0)
        super.onCreate(bundle)

        val html = intent.getStringExtra("htmlContent")
        // Without HTML there is nothing to render, so the Activity closes before any WebView is
        // created.
        if (html == null) {
            finish()
            return
        }

        // Fully transparent WebView
        webView = WebView(this).apply {
            alpha = 0f
            setBackgroundColor(0)
            settings.javaScriptEnabled = true
            webViewClient = PrintPageClient(this@PrintActivity)
        }
        setContentView(webView)

        webView?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    override fun onResume() {
        super.onResume()
        // Close without animation once flagged to finish on return
        if (finishOnResume) {
            finish()
            // Called after finish() so the closing transition is also suppressed.
            overridePendingTransition(0, 0)
        }
    }
}
