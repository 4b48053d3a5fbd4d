package com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase;

import dao.MessageRecoveryStore;
import dao.MessageSource;

import roomdb.DatabaseCompanion;

import u3.e0_2;

/**
 * Declares the two DAO accessors; AppDatabase_Impl supplies their instances.
 */
public abstract class AppDatabase extends e0_2 {
  public static final DatabaseCompanion Companion = new DatabaseCompanion(1);

  public abstract MessageSource conversationDao();
  public abstract MessageRecoveryStore messageDao();
}
