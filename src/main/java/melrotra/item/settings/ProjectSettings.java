/*
 * Two boolean flags with getters and setters; both start false because no constructor sets them.
 */
package melrotra.item.settings;

/**
 * The settings saved with a project.
 */
public class ProjectSettings
{
	private boolean useThreads;
	private boolean debug;

	public boolean doesUseThreads()
	{
		return useThreads;
	}

	public void setUseThreads(boolean useThreads)
	{
		this.useThreads = useThreads;
	}

	public boolean isDebug()
	{
		return debug;
	}

	public void setDebug(boolean debug)
	{
		this.debug = debug;
	}
}
