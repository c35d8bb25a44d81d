/*
 * Raises the first operand to the power of the second, e.g. 2 ^ 3 gives 8.0.
 */
package melrotra.help.scalar.numeric;

public class PowScalar implements IBinaryNumericScalar
{

   public double apply(double a, double b)
   {
      return Math.pow(a, b);
   }

   @Override
   public String toString()
   {
      return "^";
   }
}
