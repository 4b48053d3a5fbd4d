package app.binding;

import android.app.Activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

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
    SavedStateHandleSupport.enableSavedStateHandles(this);
  }

  /**
   * The extras that ComponentActivity gives from activity 1.5 on (this build has 1.2.4): the
   * component's view-model factory makes each view model's SavedStateHandle from them.
   */
  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    MutableCreationExtras extras = new MutableCreationExtras();
    extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
    extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
    extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
    if (getIntent() != null && getIntent().getExtras() != null) {
      extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, getIntent().getExtras());
    }
    return extras;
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
