package melrotra.file;

import java.io.File;
import java.io.IOException;

import melrotra.item.IItemAdder;
import melrotra.item.NameAndPackage;
import melrotra.item.events.machine.MachineMessagesNotifier;
import melrotra.item.type.ItemType;
import melrotra.util.XMLException;

/**
 * Loads the items that ItemsFileSaver saved under the same root, and project files.
 */
public class ItemsFileLoader implements ITemplateLoader, IProjectLoader
{
	static final String EXTENSION = ".xml";

	private File root;

	public ItemsFileLoader(File root)
	{
		this.root = root;
	}

	public static String loadProject(String path) throws IOException
	{
		return FileLoader.loadFile(path);
	}

	/**
	 * A template that cannot be read is told to the messages notifier, and the others still load.
	 */
	@Override
	public void loadTemplates(MachineMessagesNotifier messagesNotifier, IItemAdder adder)
	{
		File[] files = ItemsFileSaver.folderOf(root, ".", ItemType.TEMPLATE).listFiles((dir, name) -> name.endsWith(EXTENSION));
		if (files == null)
			files = new File[0];
		adder.itemsToAdd(files.length);
		for (File file : files)
		{
			String name = file.getName();
			NameAndPackage namePackage = NameAndPackage.fromText(name.substring(0, name.length() - EXTENSION.length()));
			try
			{
				adder.addItem(namePackage, FileLoader.loadFile(file.getPath()));
			}
			catch (IOException e)
			{
				messagesNotifier.notifyMessage("Loading the template " + namePackage + " got " + e);
			}
			catch (XMLException e)
			{
				messagesNotifier.notifyMessage("Loading the template " + namePackage + " got " + e);
			}
		}
	}
}
