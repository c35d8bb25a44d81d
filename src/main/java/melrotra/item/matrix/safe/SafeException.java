package melrotra.item.matrix.safe;

/**
 * Failure of a guarded access to a matrix.
 */
public class SafeException extends Exception
{
	private static final long serialVersionUID = -3496527500362418626L;

	public SafeException(String msg)
	{
		super(msg);
	}
}
