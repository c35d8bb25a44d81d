package melrotra.item.project;

/**
 * A project that fails its checks.
 */
public class ProjectCheckException extends Exception
{
	private static final long serialVersionUID = 1247656565529236150L;

	public ProjectCheckException(String msg)
	{
		super(msg);
	}
}
