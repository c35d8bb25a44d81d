/*
 * Presented object data that carries one string and reports PresentedType.TEXT, the tag that
 * separates it from PresentedMatrixData.
 */
package melrotra.item.presentation.object;

import melrotra.item.type.PresentedType;

/**
 * A presented text.
 */
public class PresentedText implements IPresentedObjectData
{
	private String text;

	public PresentedText(String text)
	{
		this.text = text;
	}

	@Override
	public PresentedType getType()
	{
		return PresentedType.TEXT;
	}

	public String getText()
	{
		return text;
	}
}
