package isql.test;

import org.junit.Assert;

public class JUnitMatrices
{

   public static void assertEquals(String[][] expected, String[][] actual)
   {
      // Compares the inner arrays element by element.
      Assert.assertArrayEquals(expected, actual);
   }
}
