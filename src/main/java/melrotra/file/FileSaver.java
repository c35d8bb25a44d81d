/*
 * Encodes the text as UTF-8 and writes it with Files.write, which creates the file or truncates an
 * existing one but does not create missing folders.
 */
package melrotra.file;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Writes text files in UTF-8.
 */
public class FileSaver
{

   public static void saveFile(String path, String content) throws IOException
   {
      Files.write(Paths.get(path), content.getBytes(StandardCharsets.UTF_8));
   }
}
