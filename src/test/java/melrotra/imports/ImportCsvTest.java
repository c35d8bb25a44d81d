/*
 * Checks row-by-row reading from CsvSheetTable: the name and counts after construction, then
 * getRow on every row in order.
 */
package melrotra.imports;

import java.io.IOException;

import melrotra.file.FileSaver;
import melrotra.test.MockFile;

import org.junit.Assert;
import org.junit.Test;

public class ImportCsvTest
{

   @Test
   public void testImportFromReader() throws ImportException, ReadRowException, IOException
   {
      String path = MockFile.createTempDirectory().getAbsolutePath() + "/testcsv.csv";
      FileSaver.saveFile(path, "a;10;8.2\nb;5;4.3\n\"c\";7;5.23");
      ISheetTable table = new CsvSheetTable(path, ';');
      Assert.assertEquals("testcsv.csv", table.getName());
      Assert.assertEquals(3, table.getColumns());
      Assert.assertEquals(3, table.getRows());
      Assert.assertArrayEquals(new String[] {
         "a", "10", "8.2"
      }, table.getRow(0));
      Assert.assertArrayEquals(new String[] {
         "b", "5", "4.3"
      }, table.getRow(1));
      // The quoted "c" in the file comes back without its quotes.
      Assert.assertArrayEquals(new String[] {
         "c", "7", "5.23"
      }, table.getRow(2));
      table.close();
   }

}
