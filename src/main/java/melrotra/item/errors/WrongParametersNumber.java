package melrotra.item.errors;

/**
 * A function given a number of parameters other than its template defines.
 */
public class WrongParametersNumber extends Exception
{
	private static final long serialVersionUID = -1903958151520448926L;

	public WrongParametersNumber(String msg)
	{
		super(msg);
	}
}
