package melrotra.item.type;

/**
 * The kinds of item that are saved one file each.
 */
public enum ItemType
{
	TEMPLATE
}
