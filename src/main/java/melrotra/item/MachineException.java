package melrotra.item;

/**
 * Failure of an operation of the Machine on its templates, projects, settings or scripts.
 */
public class MachineException extends Exception
{
	private static final long serialVersionUID = 8447044868948299179L;

	public MachineException(String msg)
	{
		super(msg);
	}

	public MachineException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
