/*
 * Checked exception for import failures, carrying a message and optionally the cause.
 */
package melrotra.imports;

public class ImportException extends Exception
{
   private static final long serialVersionUID = 3828903279659053494L;

   public ImportException(String msg, Throwable cause)
   {
      super(msg, cause);
   }

   public ImportException(String msg)
   {
      super(msg);
   }
}
