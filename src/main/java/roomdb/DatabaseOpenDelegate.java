/*
 * Supplies the schema hooks that Room's open helper calls for AppDatabase_Impl. It creates the
 * three tables for a new database file, drops them for a destructive rebuild, and forwards each
 * open to the database object. The version given to the constructor is the one the helper compares
 * with the version stored in the file.
 */
package roomdb;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase.AppDatabase_Impl;

/**
 * Creates, drops and opens the tables of AppDatabase_Impl.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  public final AppDatabase_Impl database;

  public DatabaseOpenDelegate(AppDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // conversation is keyed by title, so it holds one row per chat title; messages and
    // deletedFiles use autoincrement ids instead.
    db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`title` TEXT NOT NULL, `profilePic` TEXT NOT NULL, `lastMessage` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `image` BLOB, PRIMARY KEY(`title`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `image` TEXT NOT NULL, `profilePic` BLOB, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `deletedFiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL)");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `conversation`");
    db.execSQL("DROP TABLE IF EXISTS `messages`");
    db.execSQL("DROP TABLE IF EXISTS `deletedFiles`");
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // The schema is always reported as valid, so this check never rejects an existing file.
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // Hands every opened connection to the database object.
    database.onOpened(db);
  }
}
