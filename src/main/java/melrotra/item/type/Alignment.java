package melrotra.item.type;

/**
 * Horizontal alignment of a presented object.
 */
public enum Alignment
{
	LEFT, CENTER, RIGHT
}
