/*
 * Serves Hilt's view-model factory. It builds three ScreenProviders, with indices 0 to 2 and a
 * trailing 1, and maps GAGViewModel, MessageViewModel and TrendVideoViewModel to them. It reports
 * no assisted view models.
 */
package app.binding;

import androidx.lifecycle.ViewModel;

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.view_models.GAGViewModel;
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.viewModels.TrendVideoViewModel;
import com.pelvavex.whatsappstatussaver.downloader.wapp.viewModel.MessageViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewWithFragmentCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  public final SingletonCImpl singletonComponent;

  /**
   * Not wrapped in DoubleCheck, unlike the activity-level providers, so whether get() reuses an
   * object depends on ScreenProvider.
   */
  public ScreenProvider fragmentProvider1;

  public ScreenProvider fragmentProvider2;

  public ScreenProvider fragmentProvider3;

  public ViewWithFragmentCImpl(SingletonCImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    // Each provider receives this component rather than an activity component.
    this.fragmentProvider1 = new ScreenProvider(singletonComponent, this, 0, 1);
    this.fragmentProvider2 = new ScreenProvider(singletonComponent, this, 1, 1);
    this.fragmentProvider3 = new ScreenProvider(singletonComponent, this, 2, 1);
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // A new map on each call. Its keys are the three classes
    // ActivityComponentImpl.getHiltInternalFactoryFactory marks, so the two lists must change
    // together.
    Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
    map.put(GAGViewModel.class, (Provider) fragmentProvider1);
    map.put(MessageViewModel.class, (Provider) fragmentProvider2);
    map.put(TrendVideoViewModel.class, (Provider) fragmentProvider3);
    return map;
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Empty, so Hilt finds no assisted factory for any view model here.
    return Collections.emptyMap();
  }
}
