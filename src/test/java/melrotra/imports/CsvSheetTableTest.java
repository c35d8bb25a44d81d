/*
 * Writes a CSV file of three rows and four columns, separated by semicolons, into a temporary
 * directory. It checks the name, size and a block from importCells read from CsvSheetTable.
 */
package melrotra.imports;

import isql.test.JUnitMatrices;

import java.io.IOException;

import melrotra.file.FileSaver;
import melrotra.test.MockFile;

import org.junit.Assert;
import org.junit.Test;

public class CsvSheetTableTest
{

   @Test
   public void testImportCells() throws IOException, ImportException
   {
      String path = MockFile.createTempDirectory().getAbsolutePath() + "/testcsv.csv";
      FileSaver.saveFile(path, "a;10;8.2;34\nb;5;4.3;27\n\"c\";7;5.23;12");
      ISheetTable table = new CsvSheetTable(path, ';');
      Assert.assertEquals("testcsv.csv", table.getName());
      Assert.assertEquals(4, table.getColumns());
      Assert.assertEquals(3, table.getRows());
      // Starts at column 1 and row 1 and takes 2 columns by 2 rows. The outer index is the column,
      // so column 1 gives "5","7" and column 2 gives "4.3","5.23".
      String[][] ret = table.importCells(1, 1, 2, 2);
      JUnitMatrices.assertEquals(new String[][] {
         new String[] {
                       "5", "7"
         }, new String[] {
                          "4.3", "5.23"
         }
      }, ret);
      table.close();
   }
}
