package app.binding;

import android.app.Activity;

import androidx.lifecycle.n1_2;

import app.base.BaseCompatActivity;
import app.base.ContextReadyListener;

import app.builders.ViewModelCBuilder;

import com.google.common.collect.ImmutableSet;

import app.components.ViewModelComponentBuilder;


import app.inject.ComponentManager;

import app.viewmodel.ActivityViewModelEntry;
import app.viewmodel.KeyedViewModelFactory;

import java.util.Set;

public abstract class HiltBaseActivity extends BaseCompatActivity implements ComponentManager {
  /**
   * This is volatile so that the unlocked first read in generatedComponent() sees a fully built
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.b_2 activityComponentManager;

  public final Object componentLock = new Object();

  public HiltBaseActivity() {
    // Registered in the constructor, so it is in place before any lifecycle callback runs.
    addToolbarBack(new ContextReadyListener(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null. The inner
    // check stops two racing threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
        }
      }
    }
    // Every call after the first reuses the same manager instance.
    return activityComponentManager.e();
  }

  @Override
  public final n1_2 getDefaultViewModelProviderFactory() {
    n1_2 defaultFactory = super.getDefaultViewModelProviderFactory();
    // The entry point is cast straight to ActivityComponentImpl, so this activity's component must
    // be that class or this throws ClassCastException.
    ActivityComponentImpl activityComponent = (ActivityComponentImpl) (ActivityViewModelEntry) dagger.hilt.EntryPoints.get(this, ActivityViewModelEntry.class);
    // view models created through the component instead of the default factory
    ImmutableSet viewModelKeys = ImmutableSet.of("com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.view_models.GAGViewModel",
        "com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel",
        "com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.viewModels.TrendVideoViewModel");
    ActivityRetainedComponentImpl retainedComponent = activityComponent.activityRetainedComponent;
    SingletonCImpl singleton = activityComponent.singletonComponent;
    // A new builder and factory are made on every call, over the same retained and singleton
    // components.
    ViewModelCBuilder builder = new ViewModelCBuilder(singleton, retainedComponent);
    Set keys = (Set) viewModelKeys;
    ViewModelComponentBuilder componentBuilder = (ViewModelComponentBuilder) builder;
    return new KeyedViewModelFactory(keys, defaultFactory, componentBuilder);
  }

  /**
   * Subclasses fill their fields here. HiltInjectableActivity guards this so it runs at most once.
   */
  public abstract void injectActivity();
}
