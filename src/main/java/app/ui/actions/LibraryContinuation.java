/*
 * Runs one of several callbacks chosen by kind, with target and extra read according to that kind.
 * invoke takes a single argument: kinds 1 and 2 send it to applyToDatabase as the database object,
 * and every other kind casts it to Throwable and sends it to onFailure. Kind 0 settles the state
 * object in target from the exception, or from extra's value when there is none. Kind 7 removes
 * the Runnable in extra through target's I. Any other kind passes extra to target's e.
 */
package app.ui.actions;

import he.a0_2;

import ie.c_2;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import pe.d_2;

import s.i_2;
import s.k_2;

import y3.b_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * ActionContinuation's library kinds, moved here: 0 (a future's completer), 1 and 2 (database
 * steps), 7 (unposting a Runnable) and any other kind. No screen creates them. Not built.
 */
public final class LibraryContinuation extends Lambda implements Function1 {
   /**
    * The kinds handled explicitly are 0, 1, 2 and 7, and any other value falls into the default
    * branches.
    */
   public final int kind;
   public final Object target;
   public final Object extra;

   public LibraryContinuation(Object target,int kind,Object extra) {
      // Arity one matches Function1, because invoke takes exactly one argument.
      super(1);
      this.kind=kind;
      this.target=target;
      this.extra=extra;
   }

   /**
    * For kind 0 there are three outcomes, and each first sets state.d to true. A
    * CancellationException calls cancel(true), any other exception calls j(exception), and a null
    * exception calls i with extra's value. The fields a, b and c are cleared only when that call
    * returns true, and never when b is null.
    */
   public final void onFailure(Throwable exception) {
      int n=kind;
      Object param=extra;
      Object t=target;
      switch(n) {
         case 0:
            boolean flag=false;
            if(exception!=null) {
               // Cancellation is tested before the general case, so a CancellationException never
               // reaches j.
               if(exception instanceof CancellationException) {
                  i_2 state=(i_2)t;
                  state.d=true;
                  k_2 future=state.b;
                  if(future!=null&&future.H.cancel(true)) {
                     flag=true;
                  }
                  else{
                     flag=false;
                  }
                  if(flag) {
                     ((i_2)t).a = null;
                     ((i_2)t).b = null;
                     ((i_2)t).c = null;
                  }
               }
               else{
                  i_2 state=(i_2)t;
                  state.d=true;
                  k_2 future=state.b;
                  if(future!=null&&future.H.j(exception)) {
                     flag=true;
                  }
                  else{
                     flag=false;
                  }
                  if(flag) {
                     ((i_2)t).a = null;
                     ((i_2)t).b = null;
                     ((i_2)t).c = null;
                  }
               }
            }
            else{
               i_2 state=(i_2)t;
               // With no exception, the value handed on comes from extra's e(), not from the
               // argument, so for kind 0 extra must be an a0_2.
               param=((a0_2)param).e();
               state.d=true;
               k_2 future=state.b;
               if(future!=null&&future.H.i(param)) {
                  flag=true;
               }
               else{
                  flag=false;
               }
               if(flag) {
                  ((i_2)t).a = null;
                  ((i_2)t).b = null;
                  ((i_2)t).c = null;
               }
            }
            return;
         case 7:
            ((c_2)t).I.removeCallbacks((Runnable)extra);
            return;
         // invoke routes only kinds other than 0 through 2 and 7 here, so kinds 1 and 2 never
         // reach this branch.
         default:
            ((d_2) t).e(param);
            break;
      }
   }

   /**
    * Kinds routed to onFailure return Unit. Kinds 1 and 2 return applyToDatabase's result, which
    * is null for kind 1. A non-Throwable argument for the other kinds throws ClassCastException at
    * the cast.
    */
   @Override
   public final Object invoke(Object p) {
      int n=kind;
      Unit unit=Unit.INSTANCE;
      switch(n) {
         case 0:
            onFailure((Throwable)p);
            return unit;
         case 1:
            return applyToDatabase((b_2)p);
         case 2:
            return applyToDatabase((b_2)p);
         case 7:
            onFailure((Throwable)p);
            return unit;
         default:
            onFailure((Throwable)p);
            return unit;
      }
   }

   public final Object applyToDatabase(b_2 obj) {
      int n=kind;
      Object param=extra;
      Object t=target;
      switch(n) {
         case 1:
            // A null db throws here, naming the parameter "db", before M is called.
            Intrinsics.checkNotNullParameter(obj, "db");
            obj.M((String)t,(Object[])param);
            return null;
         default:
            Intrinsics.checkNotNullParameter(obj, "db");
            u3.b_2 callback=(u3.b_2)t;
            callback.getClass();
            obj.u(null);
            callback.getClass();
            throw null;
      }
   }
}
