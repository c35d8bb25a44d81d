/*
 * Integer remainder after truncating both operands to int, so 7.9 % 2.1 gives 1.
 */
package melrotra.help.scalar.numeric;

public class ModScalar implements IBinaryNumericScalar
{

   public double apply(double a, double b)
   {
      int v1 = (int) a;
      int v2 = (int) b;
      return v1 % v2;
   }

   @Override
   public String toString()
   {
      return "%";
   }
}
