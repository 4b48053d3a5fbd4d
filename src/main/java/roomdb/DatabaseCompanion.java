package roomdb;

import android.content.Context;

import androidx.room.Room;

import app.binding.HiltApplicationBase;
import app.binding.SingletonCImpl;

import com.pelvavex.whatsappstatussaver.downloader.wapp.appDatabase.AppDatabase;

/**
 * AppDatabase's companion: the one instance that NotificationsService writes through, the app
 * component's own where the app has one.
 */
public final class DatabaseCompanion {
  public volatile AppDatabase instance;

  public AppDatabase getDatabase(Context context) {
    if (instance != null) {
      return instance;
    }
    synchronized (this) {
      Context application = context.getApplicationContext();
      // The app's component holds the database the recovery screens read: the service writes into
      // that one, so an open chat list sees new messages.
      if (instance == null && application instanceof HiltApplicationBase) {
        instance = (AppDatabase) ((SingletonCImpl) ((HiltApplicationBase) application).generatedComponent()).singletonProvider30.get();
      }
      if (instance == null) {
        instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "statussaver")
            .addMigrations(AppDatabase.MIGRATIONS)
            .build();
      }
      return instance;
    }
  }
}
