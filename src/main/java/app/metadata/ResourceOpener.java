/*
 * Opens a classpath resource via Class.getResourceAsStream, logging a warning and returning null
 * when it is missing; readMetadata maps null to an empty list.
 */
package app.metadata;


import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceOpener {
   public static final Logger LOGGER = Logger.getLogger(ResourceOpener.class.getName());

   public final InputStream open(String name) {
      InputStream in = ResourceOpener.class.getResourceAsStream(name);
      if (in == null) LOGGER.log(Level.WARNING, String.format("File %s not found", name));
      return in;
   }
}
