package phonenumber;

import com.google.android.gms.internal.ads.jd0;

import entry.Entry;
import entry.EntryConfig;

import entrystore.EntryHandler;
import entrystore.EntryRegistry;
import entrystore.EntryStore;
import entrystore.KeyExtractor;
import entrystore.SimpleEntryStore;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import loader.EntryLoader;

import pipeline.EntryPipeline;

/**
 * The phone-number metadata part that R8 had merged into app.media.DialogHelper: a keyed entry
 * store, or a handler with its loading pipeline.
 */
public final class MetadataEntryStore implements EntryStore, EntryRegistry {
  /**
   * storeEntry expects a map in first and a KeyExtractor in second; the 4-argument constructor
   * puts the handler in first and the pipeline in second.
   */
  public Object first;
  public Object second;

  public MetadataEntryStore(EntryHandler handler, EntryConfig config, EntryLoader loader, int variant) {
    initPipeline(handler, config, loader, variant);
  }

  public MetadataEntryStore(KeyExtractor keyExtractor) {
    first = new ConcurrentHashMap<>();
    second = keyExtractor;
  }

  /**
   * ConcurrentHashMap rejects null, so a null key or entry makes put throw. An entry whose key
   * already exists replaces the old one.
   */
  @Override
  public void storeEntry(Entry entry) {
    ((ConcurrentMap) first).put(((KeyExtractor) second).keyOf(entry), entry);
  }

  private void initFields(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Variant 1 uses a store over jd0(8), variant 2 one over h_2(8), and any other value a
   * SimpleEntryStore. The handler always goes into first and the pipeline into second.
   */
  private void initPipeline(EntryHandler handler, EntryConfig config, EntryLoader loader, int variant) {
    if (variant != 1) {
      if (variant != 2) {
        initFields(handler, new EntryPipeline(config, loader, new SimpleEntryStore()));
        return;
      }
      initFields(handler, new EntryPipeline(config, loader,
              new MetadataEntryStore(new androidx.datastore.preferences.protobuf.h_2(8))));
      return;
    }
    initFields(handler, new EntryPipeline(config, loader, new MetadataEntryStore(new jd0(8))));
  }
}
