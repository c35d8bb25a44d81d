/*
 * Integer division: both operands are truncated to int first, so 7.9 div 2.1 gives 3.
 */
package melrotra.help.scalar.numeric;

public class DivScalar implements IBinaryNumericScalar
{

   public double apply(double a, double b)
   {
      int v1 = (int) a;
      int v2 = (int) b;
      return v1 / v2;
   }

   @Override
   public String toString()
   {
      return "div";
   }
}
