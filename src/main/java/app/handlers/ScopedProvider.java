package app.handlers;

import android.content.Context;

import androidx.activity.ComponentActivity;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * kind decides what first and second hold. Kinds 0 and 1 treat first as an extras producer and
 * second as a ComponentActivity. Any other kind treats first as a Context and second as the
 * DataStore's name.
 */
public final class ScopedProvider extends Lambda implements Function0 {
   public final Object first;
   public final Object second;
   public final int kind;

   // Kinds 0 and 1 supply view-model creation extras; any other kind resolves the preferences DataStore file.
   @Override
   public final Object invoke() {
       switch (this.kind){
           case 0:
               return this.resolveFactory();
           case 1:
               return this.resolveFactory();
           default:
               final Context context = (Context) this.first;
               String fileName = (String) this.second;
               // For example, name "settings" resolves to
               // filesDir/datastore/settings.preferences_pb under the application context.
               fileName = fileName + ".preferences_pb";
               return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
       }
   }

   public ScopedProvider(Object first, int kind, Object second) {
      super(0);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Extras from the producer come first. The activity's default creation extras are used when the
    * producer is null or returns null. Both kinds behave the same.
    */
   public final CreationExtras resolveFactory(){
       switch (this.kind){
           case 0: {
               final Function0 producer = (Function0) this.first;
               CreationExtras result = null;
               if (producer != null) {
                   result = (CreationExtras) producer.invoke();
               }
               if (result == null) {
                   result = (CreationExtras) ((ComponentActivity) this.second).getDefaultViewModelCreationExtras();
               }
               return result;
           }
           default: {
               final Function0 producer = (Function0) this.first;
               CreationExtras result = null;
               if (producer != null) {
                   result = (CreationExtras) producer.invoke();
               }
               if (result == null) {
                   result = (CreationExtras) ((ComponentActivity) this.second).getDefaultViewModelCreationExtras();
               }
               return result;
           }
       }
   }
}
