package com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase;

import android.content.Context;

import dao.DeletedFileStore;
import dao.MessageRecoveryStore;
import dao.MessageSource;
import dao.MessageSourceImpl;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomdb.DatabaseOpenDelegate;

import u3.g0_2;
import u3.h_2;
import u3.s_2;

import v3.a_2;

import y3.d_2;
import y3.f_2;
import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
  public static final int RESERVED = 0;

  public volatile MessageRecoveryStore messageDao;

  public volatile MessageSourceImpl conversationDao;

  @Override
  public final s_2 d() {
    HashMap map = new HashMap(0);
    HashMap map2 = new HashMap(0);
    // Tracks three tables, conversation, messages and deletedFiles, and no views.
    return new s_2(this, map, map2, new String[]{"conversation", "messages", "deletedFiles"});
  }

  @Override
  public final f_2 e(h_2 config) {
    g0_2 openHelper = new g0_2(config, new DatabaseOpenDelegate(this, 7, 1), "6e74fe29c1f247484dea3d03b516fb09", "3e0ac7fbc31f62084c0b8631f0d5c51c");
    Context context = config.a;
    Intrinsics.checkNotNullParameter(context, "context");
    d_2 configuration = new d_2(context, config.b, openHelper, false, false);
    return config.c.l(configuration);
  }

  @Override
  public final List f(LinkedHashMap map) {
    // Returns an empty list of migration specs.
    return Arrays.asList(new a_2[0]);
  }

  @Override
  public final Set h() {
    return new HashSet<>();
  }

  @Override
  public final Map i() {
    HashMap hashMap = new HashMap();
    // Maps each DAO class to an empty list. DeletedFileStore is registered even though it has no
    // accessor here.
    hashMap.put(MessageRecoveryStore.class, Collections.emptyList());
    hashMap.put(MessageSource.class, Collections.emptyList());
    hashMap.put(DeletedFileStore.class, Collections.emptyList());
    return hashMap;
  }

  /**
   * Double-checked lazy creation: the volatile field is read without a lock, then rechecked inside
   * synchronized, so only one instance is made per database.
   */
  @Override
  public final MessageSource conversationDao() {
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
