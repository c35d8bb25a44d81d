package melrotra.item;

/**
 * Base of the named items: templates, functions, matrices, charts, presentations and timers.
 */
public abstract class Item
{
	private NameAndPackage namePackage;
	private String comment;

	public Item(NameAndPackage namePackage)
	{
		this.namePackage = namePackage;
	}

	public NameAndPackage getNamePackage()
	{
		return namePackage;
	}

	public void rename(NameAndPackage newNamePackage)
	{
		namePackage = newNamePackage;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}
}
