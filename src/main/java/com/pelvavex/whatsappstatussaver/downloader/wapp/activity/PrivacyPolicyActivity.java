/*
 * Shows the privacy policy page in a WebView under a titled toolbar. onCreate sets the layout from
 * the binding, configures the toolbar with the policy title and makes its action view visible,
 * attaches a WebClient, and only then loads a fixed web address.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.binding.HiltInjectableActivity;
import app.binding2.WebWhatsAppBinding;
import app.web.WebClient;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import kotlin.jvm.internal.Intrinsics;


public final class PrivacyPolicyActivity extends HiltInjectableActivity {
   public WebWhatsAppBinding binding;

   public PrivacyPolicyActivity() {
      super(7);
   }

   /**
    * Returns the binding or throws UninitializedPropertyAccessException if it has not been
    * assigned before onCreate uses it.
    */
   public final WebWhatsAppBinding getBinding() {
      WebWhatsAppBinding currentBinding = this.binding;
      if (currentBinding != null) {
         return currentBinding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      MaterialToolbar toolbar = this.getBinding().toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
      String title = this.getString(R.string.str_privacy_policy);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      this.setupToolbar(toolbar, title);
      this.getBinding().toolbarAction.setVisibility(View.VISIBLE);
      WebWhatsAppBinding webBinding = this.getBinding();
      // The client is set before loadUrl, so even the first page load goes through it rather than
      // through the WebView's default handling.
      WebClient webClient = new WebClient(1, this);
      WebView webView = webBinding.webView;
      webView.setWebViewClient(webClient);
      webView.loadUrl("https://privacy-policy.example/home");
   }
}
