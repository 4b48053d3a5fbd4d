/*
 * Runs the Shorts pre-caching worker against files served by `FeedServerRule` and checks how many
 * bytes of each URL land in the shared media cache. `CacheApp` replaces the application and acts
 * as Hilt's component manager. Its component implements `ShortsPreCachingService.CacheEntryPoint`,
 * so a lookup of that entry point on the application gets the test's `CacheDataSource.Factory`.
 * `big.mp4` is grown to 700000 bytes, so only the worker's 512000-byte cap is cached. `small.mp4`
 * yields 2049 cached bytes, which is below the cap.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.gag.FeedServerRule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.io.File;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pre-caching worker writes the first 512000 bytes of each given URL into the players' cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShortsPreCachingServiceTest.CacheApp.class)
public class ShortsPreCachingServiceTest {
  /** Stands in for the Hilt singleton component: the one cache factory the app's players use. */
  public static class CacheApp extends Application implements GeneratedComponentManager<Object> {
    /**
     * The cache and factory are built once, on first use. A SimpleCache locks its folder, and a
     * second instance on "media" would throw.
     */
    SimpleCache cache;
    CacheDataSource.Factory factory;

    @Override
    public Object generatedComponent() {
      if (factory == null) {
        cache = new SimpleCache(new File(getCacheDir(), "media"), new NoOpCacheEvictor(),
            new StandaloneDatabaseProvider(this));
        factory = new CacheDataSource.Factory().setCache(cache)
            .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
      }
      // Each call returns a new `Component`, but every one wraps the same factory, so the test
      // reads the cache the worker wrote into.
      return new Component(factory);
    }
  }

  static final class Component implements GeneratedComponent, ShortsPreCachingService.CacheEntryPoint {
    private final CacheDataSource.Factory factory;

    Component(CacheDataSource.Factory factory) {
      this.factory = factory;
    }

    @Override
    public CacheDataSource.Factory cacheDataSourceFactory() {
      return factory;
    }
  }

  @Rule public final FeedServerRule server = new FeedServerRule(5, "big.mp4", "small.mp4");

  @Test
  public void cachesTheFirstBytesOfEachUrl() throws Exception {
    CacheApp app = (CacheApp) RuntimeEnvironment.getApplication();
    // Fills big.mp4 with 700000 zero bytes, more than the 512000-byte cap.
    java.nio.file.Files.write(new File(server.getFolder(), "big.mp4").toPath(), new byte[700000]);
    String big = server.getBaseUrl() + "videos/big.mp4";
    String small = server.getBaseUrl() + "videos/small.mp4";
    // The URLs go in as a string array under the worker's input key.
    Data input = new Data.Builder()
        .putStringArray("KEY_PRE_FETCH_SHORTS_VIDEO_URLS", new String[] {big, small}).build();
    Executor executor = Executors.newSingleThreadExecutor();
    // The input is sent through `toByteArray`/`fromByteArray` the way WorkManager stores it. The
    // run attempt is 1 and the generation is 0.
    WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.fromByteArray(input.toByteArray()),
        Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, 0, executor,
        new WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), null, null);

    // `doWork()` is called directly and blocks, so the cache is complete when it returns.
    ListenableWorker.Result result = new ShortsPreCachingService(app, params).doWork();

    assertEquals(ListenableWorker.Result.success(), result);
    // The cache key is the URL. Asking for bytes 0–700000 counts everything cached from the start:
    // 512000 for the 700000-byte file.
    assertEquals(512000L, app.cache.getCachedBytes(big, 0, 700000));
    assertEquals(2049L, app.cache.getCachedBytes(small, 0, 700000));
  }
}
