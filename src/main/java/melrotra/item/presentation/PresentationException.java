package melrotra.item.presentation;

/**
 * Failure to find or add a presented object.
 */
public class PresentationException extends Exception
{
	private static final long serialVersionUID = 8912597702407294923L;

	public PresentationException(String msg)
	{
		super(msg);
	}
}
