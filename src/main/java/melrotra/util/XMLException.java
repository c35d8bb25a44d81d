package melrotra.util;

/**
 * Checked exception for XML building, parsing and conversion failures.
 */
public class XMLException extends Exception
{
	private static final long serialVersionUID = 2471630586113947751L;

	public XMLException(String msg)
	{
		super(msg);
	}

	public XMLException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
