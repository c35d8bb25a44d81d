/*
 * Contract for a binary operation combining two SQL timestamps into a timestamp.
 */
package melrotra.help.scalar.date;

import java.sql.Timestamp;

import melrotra.help.scalar.IBinaryScalar;

public interface IBinaryDateScalar extends IBinaryScalar
{

   Timestamp apply(Timestamp a, Timestamp b);
}
