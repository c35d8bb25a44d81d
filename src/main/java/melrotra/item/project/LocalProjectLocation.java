package melrotra.item.project;

/**
 * A project file on this machine.
 */
public class LocalProjectLocation implements IProjectLocation
{
	private String path;

	public LocalProjectLocation(String path)
	{
		this.path = path;
	}

	public String getPath()
	{
		return path;
	}
}
