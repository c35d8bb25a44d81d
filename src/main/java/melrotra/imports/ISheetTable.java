package melrotra.imports;

/**
 * Read-only view of a sheet of text cells, with rows and columns counted from 0. getRow reports
 * failures as ReadRowException, while importCells reports them as ImportException.
 */
public interface ISheetTable
{
   /**
    * @return number of rows
    */
   int getRows();

   /**
    * @return number of columns
    */
   int getColumns();

   /**
    * Returns array with row
    * 
    * @param num
    *           number of row starting from 0
    * @return array with contents
    * @throws ReadRowException
    */
   String[] getRow(int num) throws ReadRowException;

   /**
    * @return name of this sheet table
    */
   String getName();
   
   /**
    * Imports the data from table as a two dimensional array. The firs dimension is columns, and the second is rows. As the columns are counted from 0 to X and rows from 0 to Y
    * 
    * @param startColumn
    *           - the number of the column for the start of the data to be imported. It starts with 0.
    * @param startRow
    *           - the number of the row for the start of the data to be imported. It starts with 0.
    * @param numColumns
    *           - number of columns to be imported
    * @param numRows
    *           - number of rows to be imported
    * @return a two dimensional array that represents the imported cells
    * @throws ImportException
    */
   String[][] importCells(int startColumn, int startRow, int numColumns, int numRows) throws ImportException;
   
   /**
    * Close the sheet. Could be used to free some memory resources. This method does nothing in some cases. 
    */
   void close() ;

}
