package melrotra.file.config;

/**
 * Failure to give the path of a configuration file.
 */
public class ConfigPathException extends Exception
{
	private static final long serialVersionUID = -8786040397330297973L;

	public ConfigPathException(String msg)
	{
		super(msg);
	}
}
