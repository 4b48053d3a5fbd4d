/*
 * Holds an immutable pair of controlCode and url that toString renders and writeToParcel writes.
 * The r0_2 methods h, k and l do nothing or return null.
 */
package m2;

import android.os.Parcel;
import android.os.Parcelable;

import k1.o0_2;
import k1.r0_2;
import k1.w_2;

public final class a_2 implements r0_2 {
   public static final Parcelable.Creator<a_2> CREATOR = new android.support.v4.media.a_2(17);
   public final int controlCode;
   public final String url;

   public a_2(int controlCode, String url) {
      this.controlCode = controlCode;
      this.url = url;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void h(o0_2 builder) {
   }

   @Override
   public w_2 k() {
      return null;
   }

   @Override
   public byte[] l() {
      return null;
   }

   @Override
   public String toString() {
      return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // url is written before controlCode, so whatever reads this parcel must read them in that
      // order.
      parcel.writeString(this.url);
      parcel.writeInt(this.controlCode);
   }
}
