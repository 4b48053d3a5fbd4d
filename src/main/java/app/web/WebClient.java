package app.web;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * Page client of the two web screens (kind 1 the privacy policy, kind 2 the web page screen). Both
 * show activity_wen_whats_app, whose progress bar is hidden once a page has loaded.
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
        ((Activity) this.host).findViewById(R.id.progressbar).setVisibility(View.GONE);
    }
}
