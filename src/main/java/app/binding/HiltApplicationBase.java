package app.binding;

import android.app.Application;

import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.ads.openAd.AppOpenManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the application: owns the component manager and builds the singleton component in
 * onCreate, before the subclass's own onCreate code runs.
 */
public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSingletonC.builder().applicationContextModule(new ApplicationContextModule(HiltApplicationBase.this)).build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Builds the component and fills the application's one injected field, appOpenManager.
    if (!injected) {
      injected = true;
      ((WhatsAppStatusApp) this).appOpenManager = (AppOpenManager) ((SingletonCImpl) generatedComponent()).appOpenManagerProvider.get();
    }
    super.onCreate();
  }
}
