/*
 * Holds a sheet as a fixed rows-by-columns array of strings that setRow fills one row at a time.
 * It serves ISheetTable reads from that array, either whole rows or, through importCells, a
 * rectangle copied out column-first. Sizes are fixed when the table is built, and close has
 * nothing to release.
 */
package melrotra.imports;

import melrotra.item.errors.ArgumentException;

/**
 * Sheet of text cells held in memory. Cells of rows that were never set stay null.
 */
public class SheetTable implements ISheetTable
{

   private String name;
   private int numRows;
   private int numColumns;
   private String[][] cells;

   public SheetTable(String name, int rows, int columns)
   {
      this.name = name;
      numRows = rows;
      numColumns = columns;
      // The array is indexed [row][column], while importCells returns [column][row].
      cells = new String[rows][columns];
   }

   public void setRow(int num, String[] values) throws ArgumentException
   {
      if (num < 0 || num >= numRows)
         throw new ArgumentException("Row " + num + " is outside the " + numRows + " rows of the table " + name);
      // A row with fewer values than columns is allowed; its remaining cells keep their previous
      // content, null if never set.
      if (values.length > numColumns)
         throw new ArgumentException("Row " + num + " has " + values.length + " values but the table " + name + " has " + numColumns + " columns");
      // The values are copied in, so later changes to the caller's array do not reach the table.
      System.arraycopy(values, 0, cells[num], 0, values.length);
   }

   @Override
   public int getRows()
   {
      return numRows;
   }

   @Override
   public int getColumns()
   {
      return numColumns;
   }

   @Override
   public String[] getRow(int num) throws ReadRowException
   {
      if (num < 0 || num >= numRows)
         throw new ReadRowException("Row " + num + " not found");
      // The table's own row array is returned, not a copy, so changes made by the caller show up
      // in the table.
      return cells[num];
   }

   @Override
   public String getName()
   {
      return name;
   }

   @Override
   public String[][] importCells(int startColumn, int startRow, int numColumns, int numRows) throws ImportException
   {
      // The whole rectangle must fit inside the table. For example, on a 4-row, 3-column table,
      // startColumn 1 with 2 columns is accepted but 3 columns is rejected, since 1 + 3 exceeds 3.
      if (startColumn < 0 || startRow < 0 || startColumn + numColumns > this.numColumns || startRow + numRows > this.numRows)
         throw new ImportException("Cells from column " + startColumn + " row " + startRow + " of size " + numColumns + "x" + numRows + " are outside the table " + name);
      // Indexed as [column][row], the layout ISheetTable describes.
      String[][] data = new String[numColumns][numRows];
      // For example, importCells(1, 0, 2, 3) fills data[0][r] from cells[r][1] and data[1][r] from
      // cells[r][2], for r from 0 to 2.
      for (int icol = 0; icol < numColumns; icol++)
         for (int irow = 0; irow < numRows; irow++)
            data[icol][irow] = cells[startRow + irow][startColumn + icol];
      return data;
   }

   /**
    * The cells are only held in memory, so there is nothing to close.
    */
   @Override
   public void close()
   {
   }
}
