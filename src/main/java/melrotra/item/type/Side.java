package melrotra.item.type;

/**
 * The side of its parent on which a relative presented object stands.
 */
public enum Side
{
	TOP, BOTTOM, LEFT, RIGHT
}
