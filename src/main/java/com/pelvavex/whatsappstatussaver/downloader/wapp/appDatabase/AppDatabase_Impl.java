/*
 * Room implementation of AppDatabase for schema version 7 over the conversation, messages and
 * deletedFiles tables. createOpenHelper builds the SQLite helper through a DatabaseOpenDelegate
 * tied to this instance, and createInvalidationTracker watches the three tables. The two DAO
 * getters create their objects lazily and once. No auto-migrations or auto-migration specs are
 * declared, and each DAO class maps to an empty converter list.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.DeletedFileStore;
import app.database.MessageRecoveryStore;
import app.database.MessageSource;
import app.database.MessageSourceImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomdb.DatabaseOpenDelegate;

public final class AppDatabase_Impl extends AppDatabase {
  public static final int RESERVED = 0;

  public volatile MessageRecoveryStore messageDao;

  public volatile MessageSourceImpl conversationDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // The empty maps give no shadow-table or view mappings, so only the three named tables are
    // tracked.
    HashMap map = new HashMap(0);
    HashMap map2 = new HashMap(0);
    return new InvalidationTracker(this, map, map2, new String[]{"conversation", "messages", "deletedFiles"});
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate and version 7, with the two hash strings, go into RoomOpenHelper, which becomes
    // the open callback of the helper configured below.
    RoomOpenHelper openHelper = new RoomOpenHelper(config, new DatabaseOpenDelegate(this, 7), "6e74fe29c1f247484dea3d03b516fb09", "3e0ac7fbc31f62084c0b8631f0d5c51c");
    Context context = config.context;
    Intrinsics.checkNotNullParameter(context, "context");
    SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
    return config.sqliteOpenHelperFactory.create(configuration);
  }

  @Override
  public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    HashMap hashMap = new HashMap();
    hashMap.put(MessageRecoveryStore.class, Collections.emptyList());
    hashMap.put(MessageSource.class, Collections.emptyList());
    hashMap.put(DeletedFileStore.class, Collections.emptyList());
    return hashMap;
  }

  /** DatabaseOpenDelegate.onOpen: the file is open, invalidation tracking starts. */
  public final void onOpened(SupportSQLiteDatabase db) {
    // mDatabase is assigned before the tracker is initialized and callbacks run, so both act on
    // this open connection.
    this.mDatabase = db;
    internalInitInvalidationTracker(db);
    if (this.mCallbacks != null) {
      for (RoomDatabase.Callback callback : this.mCallbacks) {
        callback.onOpen(db);
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread; deleting and vacuuming can block.
    super.assertNotMainThread();
    SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `conversation`");
      db.execSQL("DELETE FROM `messages`");
      db.execSQL("DELETE FROM `deletedFiles`");
      // If a DELETE throws, the transaction ends without being marked successful, so none of the
      // three tables is cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint and VACUUM shrink the file; VACUUM is skipped
      // while an outer transaction is still open, since SQLite refuses VACUUM inside a
      // transaction.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final MessageSource conversationDao() {
    // Double-checked locking: the volatile read serves the common case without a lock, and the
    // re-check inside synchronized keeps two racing threads from creating two instances.
    if (this.conversationDao != null) {
      return this.conversationDao;
    }
    synchronized (this) {
      if (this.conversationDao == null) {
        this.conversationDao = new MessageSourceImpl(this);
      }
      return this.conversationDao;
    }
  }

  @Override
  public final MessageRecoveryStore messageDao() {
    if (this.messageDao != null) {
      return this.messageDao;
    }
    synchronized (this) {
      if (this.messageDao == null) {
        this.messageDao = new MessageRecoveryStore(this);
      }
      return this.messageDao;
    }
  }
}
