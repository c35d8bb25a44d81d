package melrotra.file.config;

import java.io.File;

/**
 * Keeps the configuration files in one folder, one file "name.xml" for each name.
 */
public class ConfigPath implements IConfigPath
{
	private File folder;

	public ConfigPath(File folder)
	{
		this.folder = folder;
	}

	/** Creates the folder when it is not there yet. */
	@Override
	public String getPathOf(String name) throws ConfigPathException
	{
		if (!folder.isDirectory() && !folder.mkdirs())
			throw new ConfigPathException("Cannot create the configuration folder " + folder);
		return new File(folder, name + ".xml").getAbsolutePath();
	}
}
