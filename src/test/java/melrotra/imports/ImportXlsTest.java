/*
 * Writes a two-sheet workbook with the jxl library, imports it through ImportXls and checks the
 * text each cell turns into. The number and date cells pass through the given formats, a short row
 * is padded, and a hidden sheet comes back with its size but no values.
 */
package melrotra.imports;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import jxl.Workbook;
import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import melrotra.item.matrix.format.MutableMatrixFormat;
import melrotra.test.MockFile;

import org.junit.Assert;
import org.junit.Test;

public class ImportXlsTest
{

   @Test
   public void testImportWorkbook() throws Exception
   {
      String path = MockFile.createTempDirectory().getAbsolutePath() + "/test.xls";
      WritableWorkbook wb = Workbook.createWorkbook(new File(path));
      WritableSheet sheet = wb.createSheet("data", 0);
      sheet.addCell(new Number(0, 0, 7));
      // 2020-01-02 03:04 UTC; the cells read back in GMT, so the text is the same in every zone.
      sheet.addCell(new DateTime(1, 0, new Date(1577934240000L)));
      sheet.addCell(new Label(2, 0, "text"));
      sheet.addCell(new Label(0, 1, "short"));
      WritableSheet hidden = wb.createSheet("hidden", 1);
      hidden.addCell(new Label(0, 0, "secret"));
      hidden.getSettings().setHidden(true);
      wb.write();
      wb.close();
      // The pattern "000" pads the number 7 to "007", and the date pattern stops at minutes, so
      // the written time reads back as "2020-01-02 03:04".
      ImportXls xls = new ImportXls(new MutableMatrixFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm"), new DecimalFormat("000")));
      SheetTable[] tables = xls.importWorkbook(path, true);
      Assert.assertArrayEquals(new String[] {
         "007", "2020-01-02 03:04", "text"
      }, tables[0].getRow(0));
      // Row 1 has only one written cell, so its two missing columns come back as empty strings,
      // giving it the width of row 0.
      Assert.assertArrayEquals(new String[] {
         "short", "", ""
      }, tables[0].getRow(1));
      // The hidden sheet keeps its size but none of its rows is set.
      Assert.assertArrayEquals(new String[1], tables[1].getRow(0));
   }
}
