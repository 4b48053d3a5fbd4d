package m4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import j4.s_2;

public abstract class d_2 extends BroadcastReceiver {
   public static final String a;

   static {
      a = s_2.f("ConstraintProxy");
   }

   /**
    * Intent contents are only logged. Every broadcast becomes ACTION_CONSTRAINTS_CHANGED for
    * SystemAlarmService, and final keeps subclasses from changing that.
    */
   @Override
   public final void onReceive(Context context, Intent intent) {
      s_2 logger = s_2.d();
      String message = "onReceive : " + intent;
      logger.a(a, message);
      String action = c_2.K;
      Intent serviceIntent = new Intent(context, SystemAlarmService.class);
      serviceIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
      context.startService(serviceIntent);
   }
}
