package melrotra.item.errors;

/**
 * Checked exception for an argument that does not fit the object it is given to.
 */
public class ArgumentException extends Exception
{
   private static final long serialVersionUID = 5187393652209357731L;

   public ArgumentException(String msg)
   {
      super(msg);
   }
}
