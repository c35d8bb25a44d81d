/*
 * Floating-point division; dividing by zero gives infinity or NaN, not an exception.
 */
package melrotra.help.scalar.numeric;

public class DivideScalar implements IBinaryNumericScalar
{

   public double apply(double a, double b)
   {
      return a / b;
   }

   @Override
   public String toString()
   {
      return "/";
   }

}
