/*
 * Reads the whole file into memory with Files.readAllBytes and decodes the bytes as UTF-8,
 * returning the full text at once.
 */
package melrotra.file;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads text files in UTF-8.
 */
public class FileLoader
{

   public static String loadFile(String path) throws IOException
   {
      return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
   }
}
