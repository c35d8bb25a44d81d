package melrotra.test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class MockFile
{

   /**
    * @return a new empty folder for the files of one test
    */
   public static File createTempDirectory() throws IOException
   {
      return Files.createTempDirectory("melrotra").toFile();
   }
}
