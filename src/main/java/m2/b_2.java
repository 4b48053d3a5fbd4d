/*
 * Parses a binary payload in one of two layouts chosen by w. Layout 0 walks a table section of
 * entry loops and descriptors, joining two URL parts per entry into an a_2. Any other w reads two
 * strings, two numbers and a byte array into a single n2.a_2. Both wrap their entries in s0_2;
 * layout 0 returns null when nothing matches.
 */
package m2;

import com.google.android.gms.internal.ads.fj1;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import k1.l_2;
import k1.r0_2;
import k1.s0_2;

import k9.e_2;

import n1.r_2;

public final class b_2 extends fj1 {
   /**
    * 0 selects the table layout; every other value selects the single-entry layout.
    */
   public final int w;

   public b_2(int w) {
      super();
      this.w = w;
   }

   @Override
   public s0_2 f(l2.a_2 inputBuffer, ByteBuffer buffer) {
      switch(this.w) {
      case 0:
         // Table sections start with the byte 116; each loop entry becomes an a_2 entry.
         if (buffer.get() == 116) {
            byte[] data = buffer.array();
            int limit = buffer.limit();
            l_2 bits = new l_2(limit, data);
            bits.r(12);
            int sectionLength = bits.i(12);
            // sectionEnd is the current position plus sectionLength minus 4. For example, position
            // 3 and length 20 give 19, so the last four bytes are never walked as entries.
            int sectionEnd = bits.f() + sectionLength - 4;
            bits.r(44);
            bits.s(bits.i(12));
            bits.r(16);
            ArrayList list = new ArrayList<>();

            while(bits.f() < sectionEnd) {
               bits.r(48);
               int controlCode = bits.i(8);
               bits.r(4);
               int loopLength = bits.i(12);
               // urlBase and urlPath are reset for each entry, so parts never carry over from one
               // entry to the next.
               int loopEnd = bits.f() + loopLength;
               String urlBase = null;
               String urlPath = null;

               while(bits.f() < loopEnd) {
                  int descriptorTag = bits.i(8);
                  int descriptorLength = bits.i(8);
                  int descriptorEnd = bits.f() + descriptorLength;
                  if (descriptorTag == 2) {
                     int protocolId = bits.i(16);
                     bits.r(8);
                     if (protocolId == 3) {
                        // Each pass overwrites urlBase, so the last base in the descriptor is the
                        // one kept.
                        while(bits.f() < descriptorEnd) {
                           int urlLength = bits.i(8);
                           Charset charset = e_2.a;
                           byte[] urlBytes = new byte[urlLength];
                           bits.k(urlBytes, urlLength);
                           urlBase = new String(urlBytes, charset);
                           int extensionCount = bits.i(8);

                           for(int index = 0; index < extensionCount; ++index) {
                              bits.s(bits.i(8));
                           }
                        }
                     }
                  } else if (descriptorTag == 21) {
                     Charset charset = e_2.a;
                     byte[] pathBytes = new byte[descriptorLength];
                     bits.k(pathBytes, descriptorLength);
                     urlPath = new String(pathBytes, charset);
                  }

                  // After every descriptor, the reader is moved to descriptorEnd scaled by 8,
                  // however much was read, so unhandled tags and leftover bytes are skipped.
                  bits.o(descriptorEnd * 8);
               }

               bits.o(loopEnd * 8);
               // An entry is added only when both parts were found; for example, base "ab" and
               // path "cd" give the url "abcd".
               if (urlBase != null && urlPath != null) {
                  String fullUrl = urlBase.concat(urlPath);
                  list.add(new a_2(controlCode, fullUrl));
               }
            }

            // An empty result gives null rather than an empty s0_2.
            if (!list.isEmpty()) {
               return new s0_2(list);
            }
         }

         return null;
      default:
         r0_2[] entries = new r0_2[1];
         Object ignored = r_2.d;
         byte[] data = buffer.array();
         int limit = buffer.limit();
         r_2 bytes = new r_2(limit, data);
         String firstValue = bytes.p();
         // Calling getClass on a null string throws NullPointerException, so a missing value
         // aborts the parse.
         firstValue.getClass();
         String secondValue = bytes.p();
         secondValue.getClass();
         long firstNumber = bytes.o();
         long secondNumber = bytes.o();
         // copyOfRange makes a new array from the range between fields b and c, so the entry does
         // not share the buffer's array.
         byte[] payload = Arrays.copyOfRange(bytes.a, bytes.b, bytes.c);
         entries[0] = new n2.a_2(firstValue, secondValue, firstNumber, secondNumber, payload);
         return new s0_2(entries);
      }
   }
}
