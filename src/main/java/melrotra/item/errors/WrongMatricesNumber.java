package melrotra.item.errors;

/**
 * A function given a number of matrices outside its template's limits.
 */
public class WrongMatricesNumber extends Exception
{
	private static final long serialVersionUID = 7238526691259634678L;

	public WrongMatricesNumber(String msg)
	{
		super(msg);
	}
}
