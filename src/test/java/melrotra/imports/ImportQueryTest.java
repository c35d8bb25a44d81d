/*
 * Fills an in-memory H2 table with two rows, one of them with a null number, and imports it
 * through ImportQuery with a SELECT. It checks the sheet's name and its rows as strings, then
 * checks that an unknown driver class gives ImportException.
 */
package melrotra.imports;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Types;

import org.junit.Assert;
import org.junit.Test;

public class ImportQueryTest
{

   @Test
   public void testImportResultSet() throws Exception
   {
      // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection closes, so
      // ImportQuery's own connection still sees the table.
      String url = "jdbc:h2:mem:query;DB_CLOSE_DELAY=-1";
      try (Connection con = DriverManager.getConnection(url, "sa", "")) {
         con.createStatement().execute("CREATE TABLE t (name VARCHAR(10), num INT)");
         PreparedStatement ps = con.prepareStatement("INSERT INTO t VALUES (?, ?)");
         ps.setString(1, "a");
         ps.setInt(2, 5);
         ps.executeUpdate();
         ps.setString(1, "b");
         ps.setNull(2, Types.INTEGER);
         ps.executeUpdate();
      }
      SheetTable table = new ImportQuery(new JdbcDefinition("org.h2.Driver", url, "sa", "")).importResultSet("SELECT name, num FROM t ORDER BY name");
      Assert.assertEquals("query", table.getName());
      Assert.assertArrayEquals(new String[] {
         "a", "5"
      }, table.getRow(0));
      // The SQL NULL comes back as a null entry, not as an empty string.
      Assert.assertArrayEquals(new String[] {
         "b", null
      }, table.getRow(1));
      try {
         new ImportQuery(new JdbcDefinition("no.such.Driver", url, "sa", ""));
         Assert.fail();
      }
      catch (ImportException ex) {
      }
   }
}
