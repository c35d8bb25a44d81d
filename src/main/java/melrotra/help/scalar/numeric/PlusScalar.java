/*
 * Adds two doubles in floating point; toString gives the symbol "+".
 */
package melrotra.help.scalar.numeric;

public class PlusScalar implements IBinaryNumericScalar
{

   public double apply(double a, double b)
   {
      return a + b;
   }

   @Override
   public String toString()
   {
      return "+";
   }
}
