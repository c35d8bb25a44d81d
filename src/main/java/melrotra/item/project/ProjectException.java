package melrotra.item.project;

/**
 * Failure to find or add an item of a project.
 */
public class ProjectException extends Exception
{
	private static final long serialVersionUID = -2854655841309160599L;

	public ProjectException(String msg)
	{
		super(msg);
	}

	public ProjectException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
