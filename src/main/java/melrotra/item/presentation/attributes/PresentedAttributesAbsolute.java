package melrotra.item.presentation.attributes;

/**
 * Attributes of a root presented object, placed at x, y of the presentation.
 */
public class PresentedAttributesAbsolute extends PresentedAttributes
{
	public PresentedAttributesAbsolute(int x, int y)
	{
		super(x, y);
	}
}
