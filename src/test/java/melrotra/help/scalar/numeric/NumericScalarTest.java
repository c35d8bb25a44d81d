/*
 * Checks the binary numeric scalar operations on sample operands, and that DivScalar throws
 * ArithmeticException when the truncated divisor is zero.
 */
package melrotra.help.scalar.numeric;

import org.junit.Assert;
import org.junit.Test;

public class NumericScalarTest
{

   @Test
   public void testApply()
   {
      // A delta of 0 demands exact equality, which holds because every operand and result here is
      // exact in binary floating point.
      Assert.assertEquals(5.5, new PlusScalar().apply(2, 3.5), 0);
      Assert.assertEquals(-1.5, new MinusScalar().apply(2, 3.5), 0);
      Assert.assertEquals(7, new TimesScalar().apply(2, 3.5), 0);
      Assert.assertEquals(0.25, new DivideScalar().apply(1, 4), 0);
      Assert.assertEquals(8, new PowScalar().apply(2, 3), 0);
      // div and mod truncate both operands first: 7 / 2 and 7 % 3.
      Assert.assertEquals(3, new DivScalar().apply(7.9, 2.5), 0);
      Assert.assertEquals(1, new ModScalar().apply(7.9, 3.2), 0);
   }

   @Test(expected = ArithmeticException.class)
   public void testDivByFraction()
   {
      // 0.5 truncates to 0.
      new DivScalar().apply(1, 0.5);
   }
}
