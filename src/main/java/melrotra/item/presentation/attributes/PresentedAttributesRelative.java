package melrotra.item.presentation.attributes;

import melrotra.item.type.Side;

/**
 * Attributes of a presented object placed on one side of its parent presented.
 */
public class PresentedAttributesRelative extends PresentedAttributes
{
	private String parentId;
	private Side side;

	public PresentedAttributesRelative(int x, int y, String parentId, Side side)
	{
		super(x, y);
		this.parentId = parentId;
		this.side = side;
	}

	public String getParentId()
	{
		return parentId;
	}

	public Side getSide()
	{
		return side;
	}
}
