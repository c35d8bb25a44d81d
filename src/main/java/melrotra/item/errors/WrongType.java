package melrotra.item.errors;

/**
 * A value of the wrong type.
 */
public class WrongType extends Exception
{
	private static final long serialVersionUID = 965124066935761801L;

	public WrongType(String msg)
	{
		super(msg);
	}
}
