/*
 * Maps each item to a file under root, and saves, deletes or renames that file. The saver and
 * ItemsFileLoader both find folders through folderOf, so the loader reads templates from the same
 * place where this class saves them.
 */
package melrotra.file;

import java.io.File;
import java.io.IOException;

import melrotra.item.NameAndPackage;
import melrotra.item.type.ItemType;

/**
 * Saves each item in a file "package.name.xml" under root/dir/itemtype/.
 */
public class ItemsFileSaver implements IItemsSaver
{
	private File root;

	public ItemsFileSaver(File root)
	{
		this.root = root;
	}

	static File folderOf(File root, String dir, ItemType type)
	{
		// The folder name is the lower-cased enum name, for example TEMPLATE gives "template".
		return new File(new File(root, dir), type.name().toLowerCase());
	}

	private File fileOf(String dir, ItemType type, NameAndPackage namePackage)
	{
		// The file name is the NameAndPackage text followed by ItemsFileLoader.EXTENSION, which
		// the loader strips off again.
		return new File(folderOf(root, dir, type), namePackage + ItemsFileLoader.EXTENSION);
	}

	@Override
	public void saveItem(String dir, ItemType type, NameAndPackage namePackage, String content) throws FileWriteException
	{
		File file = fileOf(dir, type, namePackage);
		try
		{
			// The result of mkdirs is not checked; if the folder still does not exist, saveFile
			// throws an IOException, which is wrapped below.
			file.getParentFile().mkdirs();
			FileSaver.saveFile(file.getPath(), content);
		}
		catch (IOException e)
		{
			throw new FileWriteException("Saving the file " + file + " got", e);
		}
	}

	@Override
	public void removeItem(String dir, ItemType type, NameAndPackage namePackage) throws FileWriteException
	{
		File file = fileOf(dir, type, namePackage);
		// A file that does not exist counts as already removed; only a failed delete of an
		// existing file is an error.
		if (file.exists() && !file.delete())
			throw new FileWriteException("Cannot delete the file " + file);
	}

	@Override
	public void renameItem(String dir, ItemType type, NameAndPackage from, NameAndPackage to) throws FileWriteException
	{
		File fromFile = fileOf(dir, type, from);
		File toFile = fileOf(dir, type, to);
		// File.renameTo reports failure only by returning false, so false becomes the exception.
		if (!fromFile.renameTo(toFile))
			throw new FileWriteException("Cannot rename the file " + fromFile + " to " + toFile);
	}
}
