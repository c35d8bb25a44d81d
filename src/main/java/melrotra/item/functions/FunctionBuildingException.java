package melrotra.item.functions;

/**
 * Failure to build the function of a template.
 */
public class FunctionBuildingException extends Exception
{
	private static final long serialVersionUID = -1995121161902664015L;

	public FunctionBuildingException(String msg)
	{
		super(msg);
	}

	public FunctionBuildingException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
