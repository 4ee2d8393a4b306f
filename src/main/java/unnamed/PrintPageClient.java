/*
 * A WebViewClient that prints the loaded page through the system PrintManager once it has finished
 * loading. It prints at most once per PrintActivity, using the activity's finishOnResume flag as
 * the already-printed marker.
 */
package unnamed;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teldaren.app.ui.credit.PrintActivity;

public final class PrintPageClient extends WebViewClient {
    public final PrintActivity activity;

    public PrintPageClient(PrintActivity printActivity) {
        this.activity = printActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        webView.getClass();
        super.onPageFinished(webView, str);
        PrintActivity printActivity = this.activity;
        // Only start the print job once per activity.
        if (printActivity.finishOnResume) {
            return;
        }
        // If the print service is missing or is not a PrintManager, no job is started. The flag is
        // still set below, so later page loads do not retry.
        Object systemService = printActivity.getSystemService("print");
        PrintManager printManager = null;
        if (systemService instanceof PrintManager) {
            printManager = (PrintManager) systemService;
        }
        if (printManager != null) {
            // The adapter comes from this WebView, so it prints the page that just finished
            // loading. The adapter name and job name are fixed strings.
            PrintDocumentAdapter createPrintDocumentAdapter = webView.createPrintDocumentAdapter("Dialbox Invoice");
            createPrintDocumentAdapter.getClass();
            // The attributes come from an empty builder, so any print settings come from the print
            // dialog.
            printManager.print("Invoice Document", createPrintDocumentAdapter, new PrintAttributes.Builder().build());
        }
        printActivity.finishOnResume = true;
    }
}
