/*
 * Reads phone-number metadata records from a Java serialization stream: an int count followed by
 * that many externalized PhoneMetadata entries. A null stream gives an empty list; an empty result
 * or an IOException becomes an IllegalStateException, and the stream is closed in every case.
 */
package app.metadata;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata;

public final class MetadataReader {
   public static final Logger LOGGER = Logger.getLogger(MetadataReader.class.getName());

   public static List<PhoneMetadata> readMetadata(InputStream in) {
      if (in == null) return Collections.emptyList();
      
      ObjectInputStream oin = null;
      
      try {
         oin = new ObjectInputStream(in);
         List<PhoneMetadata> entries = new ArrayList<>();
         int nEntries = oin.readInt();
         for (int i = 0; i < nEntries; i++) {
            PhoneMetadata entry = new PhoneMetadata();
            entry.readExternal(oin);
            entries.add(entry);
         }
         // A zero or negative count leaves the list empty and is rejected here.
         if (entries.isEmpty()) throw new IllegalStateException("Empty metadata");
         return entries;
      } 
      catch (IOException e) {
         throw new IllegalStateException("Unable to parse metadata file", e);
      } 
      finally {
         // Close the object stream if it was opened, otherwise the raw input
         if (oin != null) {
            try {
               oin.close();
            } 
            catch (IOException e) {
               // Close failures are logged and swallowed so they never replace the method's result
               // or exception.
               LOGGER.log(Level.WARNING, "Error closing input stream (ignored)", e);
            }
         } 
         else
         {
            // Reached when the ObjectInputStream constructor failed, leaving the raw stream open.
            try {
               in.close();
            } 
            catch (IOException e) {
               LOGGER.log(Level.WARNING, "Error closing input stream (ignored)", e);
            } 
         }
      } 
   }
}
