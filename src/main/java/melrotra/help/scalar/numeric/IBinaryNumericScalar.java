/*
 * Contract for a binary operation on two doubles returning a double.
 */
package melrotra.help.scalar.numeric;

import melrotra.help.scalar.IBinaryScalar;

public interface IBinaryNumericScalar extends IBinaryScalar
{

   double apply(double a, double b);
}
