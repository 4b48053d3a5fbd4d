/*
 * Logs each received broadcast at debug level, then starts SystemAlarmService with
 * ACTION_CONSTRAINTS_CHANGED, whatever the incoming action was.
 */
package m4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import androidx.work.Logger;

public abstract class d_2 extends BroadcastReceiver {
   /**
    * The tag is built once in the static initializer and shared by every subclass.
    */
   public static final String a;

   static {
      a = Logger.tagWithPrefix("ConstraintProxy");
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      Logger logger = Logger.get();
      String message = "onReceive : " + intent;
      logger.debug(a, message);
      String action = "ACTION_CONSTRAINTS_CHANGED";
      Intent serviceIntent = new Intent(context, SystemAlarmService.class);
      serviceIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
      context.startService(serviceIntent);
   }
}
