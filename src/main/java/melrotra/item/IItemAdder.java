package melrotra.item;

import melrotra.util.XMLException;

/**
 * Takes the saved items that a loader reads.
 */
public interface IItemAdder
{
	void addItem(NameAndPackage namePackage, String content) throws XMLException;

	/** Told before the items are added, with their count. */
	void itemsToAdd(int n);
}
