package melrotra.file.config;

/**
 * Gives the paths of the configuration files.
 */
public interface IConfigPath
{
	String getPathOf(String name) throws ConfigPathException;
}
