package melrotra.test;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class MockFile
{

   /**
    * @return a new empty folder for the files of one test
    */
   public static File createTempDirectory()
   {
      try {
         return Files.createTempDirectory("melrotra").toFile();
      }
      catch (IOException ex) {
         throw new UncheckedIOException(ex);
      }
   }
}
