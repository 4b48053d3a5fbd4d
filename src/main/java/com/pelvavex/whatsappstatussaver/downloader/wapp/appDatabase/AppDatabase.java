package com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import app.database.MessageRecoveryStore;
import app.database.MessageSource;

import roomdb.DatabaseCompanion;

/**
 * Declares the two DAO accessors; AppDatabase_Impl supplies their instances.
 */
public abstract class AppDatabase extends RoomDatabase {
  public static final DatabaseCompanion Companion = new DatabaseCompanion();

  /** Steps from older schema versions to 7; none is known, so an older file is not opened. */
  public static final Migration[] MIGRATIONS = {};

  public abstract MessageSource conversationDao();
  public abstract MessageRecoveryStore messageDao();
}
