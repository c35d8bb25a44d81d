package melrotra.imports;

import com.csvreader.CsvReader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Logger;

/**
 * Counts rows and columns once with a full scan. getRow then serves rows from a cached window and
 * rereads the file from the start when an earlier row is asked for.
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_GC")
public class CsvSheetTable implements ISheetTable
{

   static private Logger log = Logger.getLogger("csvSheet");
   private static final int MAX_READ_ROW_BEFORE_GC_CALL = 50000;
   private static final int CACHE_SIZE = 1000;
   /**
    * Half the cache window. getRow keeps rows less than 500 away from the requested one, so at
    * most 999 rows are cached.
    */
   private static final int CACHE_SIZE_DIV_2 = CACHE_SIZE / 2;

   private CsvReader reader = null;
   private String csvPath;
   private char delimiter;
   private int numColumns = 0;
   private int numRows = 0;
   private HashMap<Integer, String[]> mapReadRows = new HashMap<Integer, String[]>();

   public CsvSheetTable(String path, char del) throws ImportException
   {
      csvPath = path;
      delimiter = del;
      // The whole file is read here once, so construction always costs a full pass.
      readColumnsAndRowsNumber();
   }

   private void readFileStart() throws ImportException
   {
      try {
         reader = new CsvReader(csvPath, delimiter);
      }
      catch (IOException ex) {
         throw new ImportException("Reading the headers of the csv file " + csvPath + " got ", ex);
      }
   }

   private void readColumnsAndRowsNumber() throws ImportException
   {
      try {
         readFileStart();
         try {
            while (reader.readRecord()) {
               int cnum = reader.getColumnCount();
               // Rows may differ in width; the widest row sets the column count.
               if (numColumns < cnum)
                  numColumns = cnum;
               freeMemoryIfTooManyRows(reader.getCurrentRecord());
            }
            // Record numbers start at 0, so the last index plus one is the row count.
            numRows = (int) reader.getCurrentRecord() + 1;
            log.info("Number of columns:" + numColumns + " Number of rows " + numRows);
         }
         catch (IOException ex) {
            throw new ImportException("Reading the line " + numRows + " of the csv " + csvPath + " file got ", ex);
         }
      }
      finally {
         // The counting reader is always closed; getRow and importCells open their own.
         closeFile();
      }
   }

   private void closeFile()
   {
      if (reader != null) {
         reader.close();
         reader = null;
      }
   }

   @Override
   public int getColumns()
   {
      return numColumns;
   }

   @Override
   public String getName()
   {
      File f = new File(csvPath);
      return f.getName();
   }

   @Override
   public String[] getRow(int num) throws ReadRowException
   {
      try {
         String[] row = mapReadRows.get(num);
         if (row != null)
            return row;
         // A reader cannot move back, so if it is already at or past num the file is reopened and
         // read from the start.
         if (reader == null)
            readFileStart();
         else if (reader.getCurrentRecord() >= num) {
            closeFile();
            readFileStart();
         }
         readRowFromFile(num);
         row = mapReadRows.get(num);
         // Thrown when num is not in the file, for example past the last row.
         if (row == null) {
            throw new ReadRowException("Row " + num + " not found");
         }
         return row;
      }
      catch (ImportException ex) {
         throw new ReadRowException("Reading the row " + num + " got", ex);
      }
   }

   private void readRowFromFile(int numRow) throws ImportException
   {
      long numReadRow = -1;
      // The cache holds only the current window; the previous window is dropped.
      mapReadRows.clear();
      try {
         // read rows from row number - 500 to row number + 500
         while (reader.readRecord()) {
            numReadRow = reader.getCurrentRecord();
            // The window excludes both ends: for numRow 1000, rows 501 to 1499 are kept.
            if (numReadRow > numRow - CACHE_SIZE_DIV_2 && numReadRow < numRow + CACHE_SIZE_DIV_2) {
               String[] values = reader.getValues();
               mapReadRows.put((int) numReadRow, values);
            }
            else if (numReadRow >= numRow + CACHE_SIZE_DIV_2)
               break;
            freeMemoryIfTooManyRows(numReadRow);
         }
      }
      catch (IOException ex) {
         throw new ImportException("Reading the line " + numReadRow + " of the csv " + csvPath + " file got ", ex);
      }
   }

   private void freeMemoryIfTooManyRows(long numRow)
   {
      // Fires on every 50000th row, at indexes 49999, 99999 and so on.
      if ((numRow + 1) % MAX_READ_ROW_BEFORE_GC_CALL == 0) {
         System.gc();
      }
   }

   @Override
   public int getRows()
   {
      return numRows;
   }

   /**
    * Imports a part of data from the CSV file. The idea is that the CSV file is pretty large and for reading the part of the data we have to read line by line and then stop. This kind of read is very slow because of reading the whole file to read
    * only a part of it (if you read the last row of the file you have to read the whole file). So we have to read data twice, one for the number of rows and columns and two for reading the size of the data we need and then finish the data read.
    * 
    * FIXME: Make the read more clever. Find some optimal algorithm for getting more data with smaller time consuming way.
    * 
    * @param startColumn
    *           - the number of the column for the start of the data to be imported. It starts with 0.
    * @param startRow
    *           - the number of the row for the start of the data to be imported. It starts with 0.
    * @param numColumns
    *           - number of columns to be imported
    * @param numRows
    *           - number of rows to be imported
    * @return the specified data from the CSV file
    * @throws ImportException
    */
   @Override
   public String[][] importCells(int startColumn, int startRow, int numColumns, int numRows) throws ImportException
   {
      // Indexed as [column][row], the layout ISheetTable describes.
      String[][] data = new String[numColumns][numRows];
      long numRead = -1;
      int num; // number of the column read, first row is numbered as 0, second is 1, and so on
      try {
         // A reader that getRow left open is closed before the file is read from the start.
         closeFile();
         readFileStart();
         while (reader.readRecord()) {
            numRead = reader.getCurrentRecord();
            if (numRead >= startRow && numRead < startRow + numRows) { // read the needed line
               int irow = (int) numRead - startRow; // first line is 0
               for (int icol = 0; icol < numColumns; icol++) { // get only needed data
                  num = icol + startColumn;
                  data[icol][irow] = reader.get(num);
               }
            }
            else
               if (numRead >= startRow + numRows) // stop reading when the last line has been read
                  break;
            // This check fires at row 0 and then at every multiple of 50000.
            if (numRead % MAX_READ_ROW_BEFORE_GC_CALL == 0) {
               System.gc();
            }
         }
      }
      catch (IOException ex) {
         throw new ImportException("Reading the line " + numRead + " of the csv " + csvPath + " file got ", ex);
      }
      finally {
         // Leaves the reader null, also after an error, so the next getRow reopens the file.
         closeFile();
      }
      return data;
   }

   public void close()
   {
      closeFile();
      // Garbage collection is requested only for files of more than 50000 rows.
      if (numRows > MAX_READ_ROW_BEFORE_GC_CALL)
         System.gc();
   }
}
