/*
 * Checked exception raised when a single table row cannot be read, with an optional cause.
 */
package melrotra.imports;

public class ReadRowException extends Exception
{
   private static final long serialVersionUID = -9142772687682309675L;

   public ReadRowException(String msg)
   {
      super(msg);
   }

   public ReadRowException(String msg, Throwable cause)
   {
      super(msg, cause);
   }

}
