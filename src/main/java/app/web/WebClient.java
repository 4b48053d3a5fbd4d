package app.web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivacyPolicyActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.WebWhatsAppActivity;

/**
 * Page client of the two web screens: kind 1 is the privacy policy, kind 2 the web page screen.
 * Both hide their progress bar once a page has loaded.
 */
public class WebClient extends WebViewClient {
    public final int kind;
    public final Object host;

    public WebClient(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.kind == 1) {
            ((PrivacyPolicyActivity) this.host).getBinding().progressBar.setVisibility(View.GONE);
        } else {
            ((WebWhatsAppActivity) this.host).getBinding().progressBar.setVisibility(View.GONE);
        }
    }
}
