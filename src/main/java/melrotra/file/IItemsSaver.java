package melrotra.file;

import melrotra.item.NameAndPackage;
import melrotra.item.type.ItemType;

/**
 * Saves, removes and renames the items of a machine, each in the folder dir.
 */
public interface IItemsSaver
{
	void saveItem(String dir, ItemType type, NameAndPackage namePackage, String content) throws FileWriteException;

	void removeItem(String dir, ItemType type, NameAndPackage namePackage) throws FileWriteException;

	void renameItem(String dir, ItemType type, NameAndPackage from, NameAndPackage to) throws FileWriteException;
}
