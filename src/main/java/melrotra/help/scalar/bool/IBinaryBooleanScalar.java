/*
 * Contract for a binary operation taking two booleans and returning a boolean.
 */
package melrotra.help.scalar.bool;

import melrotra.help.scalar.IBinaryScalar;

public interface IBinaryBooleanScalar extends IBinaryScalar
{

   boolean apply(boolean a, boolean b);
}
