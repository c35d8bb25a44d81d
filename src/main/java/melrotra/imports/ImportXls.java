/*
 * Reads every sheet of an Excel workbook through the jxl library into SheetTable objects, one per
 * sheet in workbook order. Dates and numbers become text through copies of the matrix format's
 * date and decimal formats, and other cells keep their displayed contents. With skipHidden, a
 * hidden sheet keeps a full-size table whose rows are never filled, and a hidden cell becomes an
 * empty string. The workbook is closed in a finally block.
 */
package melrotra.imports;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import jxl.Cell;
import jxl.CellType;
import jxl.DateCell;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import melrotra.item.errors.ArgumentException;
import melrotra.item.matrix.format.MutableMatrixFormat;

public class ImportXls
{

   private SimpleDateFormat dateFormat;
   private DecimalFormat numberFormat;

   public ImportXls(MutableMatrixFormat matrixFormat)
   {
      // Both formats are cloned, so setting the time zone in convertCell changes only this
      // importer's copy, not the shared MutableMatrixFormat.
      dateFormat = (SimpleDateFormat) matrixFormat.getDateTimeFormat().clone();
      numberFormat = (DecimalFormat) matrixFormat.getDecimalFormat().clone();
   }

   public SheetTable[] importWorkbook(String path, boolean skipHidden) throws ImportException
   {
      Workbook workbook = null;
      try {
         // The inner try turns jxl errors into ImportException. If getWorkbook fails, workbook
         // stays null and the finally block skips close.
         try {
            workbook = Workbook.getWorkbook(new File(path));
         }
         catch (BiffException ex) {
            throw new ImportException("Importing the file " + path + " got ", ex);
         }
         catch (IOException ex) {
            throw new ImportException("Importing the file " + path + " got ", ex);
         }
         int workbookSheetNum = workbook.getNumberOfSheets();
         SheetTable[] ret = new SheetTable[workbookSheetNum];
         for (int isheet = 0; isheet < workbookSheetNum; isheet++) {
            Sheet sheet = workbook.getSheet(isheet);
            // The table is created and stored before the hidden check, so a skipped sheet still
            // has its table at the same array index.
            SheetTable st = new SheetTable(sheet.getName(), sheet.getRows(), sheet.getColumns());
            ret[isheet] = st;
            if (!skipHidden || !sheet.getSettings().isHidden()) {
               for (int irow = 0; irow < sheet.getRows(); irow++) {
                  Cell[] row = sheet.getRow(irow);
                  // Rows take the table width; when the jxl row array is shorter, the remaining
                  // cells stay as empty strings.
                  String[] rowValues = new String[st.getColumns()];
                  for (int i = 0; i < rowValues.length; i++) {
                     rowValues[i] = "";
                     if (row.length > i) {
                        Cell cell = row[i];
                        // When hidden cells are skipped, the cell keeps the empty string set
                        // above.
                        if (!skipHidden || !cell.isHidden()) {
                           rowValues[i] = convertCell(cell);
                        }
                     }
                  }
                  try {
                     st.setRow(irow, rowValues);
                  }
                  catch (ArgumentException ex) {
                     throw new ImportException("Importing the xls file " + path + " into the " + irow + "th row of the table got ", ex);
                  }
               }
            }
         }
         return ret;
      }
      finally {
         if (workbook != null) {
            workbook.close();
         }
      }
   }

   /**
    * @param cell
    * @return a date, number or raw text of the cell in specified format
    */
   private String convertCell(Cell cell)
   {
      String ret;
      CellType cellType = cell.getType();
      // Date and date-formula cells are formatted as dates, number and number-formula cells as
      // numbers, and all other types use getContents.
      if (cellType == CellType.DATE || cellType == CellType.DATE_FORMULA) {
         DateCell dateCell = (DateCell) cell;
         // The cell's own time zone is copied first, so the text shows the date in the zone jxl
         // used for that cell, not the clone's zone.
         dateFormat.setTimeZone(dateCell.getDateFormat().getTimeZone());
         ret = dateFormat.format(dateCell.getDate());
      }
      else
         if (cellType == CellType.NUMBER || cellType == CellType.NUMBER_FORMULA) {
            NumberCell numberCell = (NumberCell) cell;
            ret = numberFormat.format(numberCell.getValue());
         }
         else {
            ret = cell.getContents();
         }
      return ret;
   }
}
