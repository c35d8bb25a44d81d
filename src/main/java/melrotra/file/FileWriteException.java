package melrotra.file;

/**
 * Failure to write, remove or rename a saved item.
 */
public class FileWriteException extends Exception
{
	private static final long serialVersionUID = -1649812196320651228L;

	public FileWriteException(String msg)
	{
		super(msg);
	}

	public FileWriteException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
