package roomdb;

import android.content.Context;

import androidx.room.Room;

import com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase.AppDatabase;

/**
 * AppDatabase's companion: the one instance that NotificationsService writes through.
 */
public final class DatabaseCompanion {
  public volatile AppDatabase instance;

  public AppDatabase getDatabase(Context context) {
    if (instance != null) {
      return instance;
    }
    synchronized (this) {
      if (instance == null) {
        instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "statussaver")
            .addMigrations(AppDatabase.MIGRATIONS)
            .build();
      }
      return instance;
    }
  }
}
