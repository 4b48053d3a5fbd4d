package app.binding;

import android.app.Activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.base.ContextReadyListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * This is volatile so that the unlocked first read in generatedComponent() sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public HiltBaseActivity() {
    // Registered in the constructor, so it is in place before any lifecycle callback runs.
    addToolbarBack(new ContextReadyListener(this, 1));
  }

  /**
   * The name the Hilt bases register their listener under: it runs once the activity has a
   * context, before onCreate.
   */
  public final void addToolbarBack(OnContextAvailableListener listener) {
    addOnContextAvailableListener(listener);
  }

  /** addOnContextAvailableListener and generatedComponent under the names the injector bases call. */
  public final void B(OnContextAvailableListener listener) {
    addOnContextAvailableListener(listener);
  }

  public final Object e() {
    return generatedComponent();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null. The inner
    // check stops two racing threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    // Every call after the first reuses the same manager instance.
    return activityComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // view models created through the component instead of the default factory
    // The entry point is this activity's ActivityComponentImpl, which holds their keys and the
    // view-model builder.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  /**
   * Subclasses fill their fields here. HiltInjectableActivity guards this so it runs at most once.
   */
  public abstract void injectActivity();
}
