/*
 * Runs an SQL query through JDBC and copies the whole result set into an in-memory SheetTable. The
 * constructor loads the driver class named in the definition, which must happen before
 * importResultSet asks DriverManager for a connection. Each import opens its own connection and
 * closes the result set, statement and connection in nested finally blocks. Every column value is
 * read as text.
 */
package melrotra.imports;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import melrotra.item.errors.ArgumentException;

public class ImportQuery
{

   static Logger log = Logger.getLogger("import");
   /**
    * Supplies the driver class name, URL, user id and password for every connection.
    */
   private JdbcDefinition definition;

   public ImportQuery(JdbcDefinition definition) throws ImportException
   {
      this.definition = definition;
      String name = definition.getDriver();
      try {
         // Loading the class lets a JDBC driver register itself with DriverManager in its static
         // initializer. Any of the three reflection failures becomes an ImportException.
         Class.forName(name).newInstance();
         log.fine("Driver " + name + " found");
      }
      catch (ClassNotFoundException dex) {
         throw new ImportException("Getting the driver with name " + name + " got", dex);
      }
      catch (InstantiationException dex) {
         throw new ImportException("Getting the driver with name " + name + " got", dex);
      }
      catch (IllegalAccessException iex) {
         throw new ImportException("Getting the driver with name " + name + " got", iex);
      }
   }

   /**
    * Returns a table named "query" with one row per result row and one column per result column,
    * in result order.
    */
   public SheetTable importResultSet(String query) throws ImportException
   {
      Connection connection = null;
      List<String[]> rows;
      int colnum;
      try {
         connection = DriverManager.getConnection(definition.getUrl(), definition.getUserId(), definition.getPassword());
         log.fine("Connected to " + definition);
         Statement statement = connection.createStatement();
         try {
            ResultSet rs = statement.executeQuery(query);
            try {
               log.fine("Query " + query + " executed");
               ResultSetMetaData rsmd = rs.getMetaData();
               // The metadata column count fixes the width of every row array.
               colnum = rsmd.getColumnCount();
               rows = new ArrayList<String[]>();
               while (rs.next()) {
                  String arr[] = new String[colnum];
                  for (int index = 0; index < colnum; index++)
                     arr[index] = rs.getString(index + 1);
                  rows.add(arr);
               }
            }
            finally {
               rs.close();
            }
         }
         finally {
            statement.close();
         }
      }
      catch (SQLException ex) {
         throw new ImportException("Querying the database " + definition + " with the query " + query + " got", ex);
      }
      finally {
         // A failure to close the connection is reported as its own ImportException.
         try {
            if (connection != null)
               connection.close();
         }
         catch (SQLException ex) {
            throw new ImportException("Closing the connection to the database " + definition + " got", ex);
         }
      }
      // rows and colnum are surely assigned here, because every failure above leaves the method by
      // an exception.
      int rnum = rows.size();
      SheetTable ret = new SheetTable("query", rnum, colnum);
      for (int irow = 0; irow < rnum; irow++) {
         String[] row = rows.get(irow);
         try {
            // setRow declares ArgumentException, which is wrapped together with the row index.
            ret.setRow(irow, row);
         }
         catch (ArgumentException ex) {
            throw new ImportException("Importing with the query " + query + "into the " + irow + "th row of the table got ", ex);
         }
      }
      return ret;
   }
}
