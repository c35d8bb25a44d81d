/*
 * Contract for a binary operation combining two strings into a string.
 */
package melrotra.help.scalar.text;

import melrotra.help.scalar.IBinaryScalar;

public interface IBinaryTextScalar extends IBinaryScalar
{

   String apply(String a, String b);
}
