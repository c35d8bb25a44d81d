package melrotra.item;

import java.io.Serializable;

/**
 * Identifies an item by its package and name; written as "package.name".
 */
public class NameAndPackage implements Serializable, Comparable<NameAndPackage>
{
	private static final long serialVersionUID = 6107435212386209813L;

	private String name;
	private String pack;

	public NameAndPackage(String name, String pack)
	{
		this.name = name;
		this.pack = pack;
	}

	/**
	 * @param text "package.name": the package is the text before the last dot, or empty without a dot
	 */
	public static NameAndPackage fromText(String text)
	{
		int dot = text.lastIndexOf('.');
		return new NameAndPackage(text.substring(dot + 1), dot < 0 ? "" : text.substring(0, dot));
	}

	public String getName()
	{
		return name;
	}

	public String getPackage()
	{
		return pack;
	}

	@Override
	public String toString()
	{
		return pack.isEmpty() ? name : pack + "." + name;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof NameAndPackage))
			return false;
		NameAndPackage other = (NameAndPackage) obj;
		return name.equals(other.name) && pack.equals(other.pack);
	}

	@Override
	public int hashCode()
	{
		return 31 * pack.hashCode() + name.hashCode();
	}

	@Override
	public int compareTo(NameAndPackage other)
	{
		int cmp = pack.compareTo(other.pack);
		return cmp != 0 ? cmp : name.compareTo(other.name);
	}
}
