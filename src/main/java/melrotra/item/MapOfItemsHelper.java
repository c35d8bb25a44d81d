/*
 * Lists the distinct packages of a collection of items in String order; an empty collection gives
 * an empty array.
 */
package melrotra.item;

import java.util.Collection;
import java.util.TreeSet;

public class MapOfItemsHelper
{
	/**
	 * @return the distinct packages of the items, sorted
	 */
	public static String[] extractPackages(Collection<? extends Item> items)
	{
		// The tree set drops repeats and sorts, so packages b, a, b give [a, b].
		TreeSet<String> packages = new TreeSet<String>();
		for (Item item : items)
			packages.add(item.getNamePackage().getPackage());
		return packages.toArray(new String[packages.size()]);
	}
}
