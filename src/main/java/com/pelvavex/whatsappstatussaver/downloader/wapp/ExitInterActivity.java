/*
 * Shows a thank-you screen that closes itself about two seconds after it becomes visible. onCreate
 * sets the layout from the injected binding, loads the foreground drawable through Glide into
 * foregroundImage, and sets the background drawable. Each image step runs in its own try block, so
 * an exception or OutOfMemoryError in one leaves the screen up without that image. It then stores
 * finish as autoFinishRunnable. onResume posts it on the app handler with a 2000 ms delay, and
 * onPause or onDestroy removes it, so leaving and returning restarts the full wait.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp;

import util.Checks;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import app.binding.HiltInjectableActivity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import imagecache.CachePolicy;


import app.binding2.TwoPanelBinding;

public final class ExitInterActivity
  extends HiltInjectableActivity
{
  public static final int initialState = 0;
  public TwoPanelBinding binding;
  public RequestManager requestManager;
  public Runnable autoFinishRunnable;
  /**
   * Set true in onResume and false in onPause; within this class it is only written, never read.
   */
  public boolean isResumed;

  public ExitInterActivity()
  {
    super(0);
  }
  
  // Back presses are ignored on this screen
  @Override
  public void onBackAction()
  {
    handleBack();
  }

  public void handleBack()
  {
      
  }
  
  
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // binding and requestManager must already be injected when this runs; if either is null,
    // Checks throws and onCreate stops here.
    TwoPanelBinding twoPanelBinding = binding;
    if (twoPanelBinding == null) {
      Checks.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    setContentView(twoPanelBinding.root);
    try
    {
      RequestManager requestManager = this.requestManager;
      if (requestManager == null) {
        Checks.throwUninitializedPropertyAccessException("requestManager");
        throw null;
      }
      RequestBuilder thankYouRequest = (RequestBuilder)requestManager.load(com.pelvavex.whatsappstatussaver.downloader.wapp.R.drawable.fg_thankyou).diskCacheStrategy(CachePolicy.LOAD_POLICY);

      // dontAnimate makes the drawable appear at once instead of fading in over the short time the
      // screen stays up.
      RequestBuilder request = (RequestBuilder)thankYouRequest.dontAnimate();
      
      TwoPanelBinding imageBinding = binding;
      if (imageBinding == null)
      {
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      ImageView ivBgId = imageBinding.foregroundImage;
      request.into(ivBgId);
    }
    catch (Exception|OutOfMemoryError e)
    {
    }
    try
    {
      TwoPanelBinding backgroundBinding = binding;
      if (backgroundBinding == null)
      {
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      backgroundBinding.backgroundView.setBackgroundResource(com.pelvavex.whatsappstatussaver.downloader.wapp.R.drawable.bg_thankyou);
    }
    catch (Exception|OutOfMemoryError e)
    {
    }
    // Assigned last, after the content is set. onResume throws if it is still null, so onCreate
    // must finish before the first resume, which the normal Android lifecycle order provides.
    autoFinishRunnable = this::finish;
  }
  
  public void onDestroy()
  {
    super.onDestroy();
    if (autoFinishRunnable == null) {
      return;
    }
    Handler appHandler = getAppHandler();
    Runnable runnable = autoFinishRunnable;
    if (runnable != null)
    {
        appHandler.removeCallbacks((Runnable)runnable);
      return;
    }
    Checks.throwUninitializedPropertyAccessException("runnable");
    throw null;
  }
  
  public void onPause()
  {
    super.onPause();
    // If onCreate never reached its last step, pause returns early and leaves isResumed unchanged.
    if (autoFinishRunnable == null) {
      return;
    }
    isResumed = false;
    Handler appHandler = getAppHandler();
    Runnable runnable = autoFinishRunnable;
    if (runnable != null)
    {
        // Cancelling the pending finish here means a pause discards the remaining countdown
        // instead of carrying it over.
        appHandler.removeCallbacks((Runnable)runnable);
      return;
    }
    Checks.throwUninitializedPropertyAccessException("runnable");
    throw null;
  }


  public void onResume()
  {
    super.onResume();
    isResumed = true;
    Handler appHandler = getAppHandler();
    Runnable runnable = autoFinishRunnable;
    if (runnable != null)
    {
        // Example: resumed at 0 s and paused at 1.5 s, so the finish is removed; resumed again at
        // 5 s, the screen then finishes at about 7 s.
        appHandler.postDelayed((Runnable)runnable, 2000L);
      return;
    }
    Checks.throwUninitializedPropertyAccessException("runnable");
    throw null;
  }
  
}
