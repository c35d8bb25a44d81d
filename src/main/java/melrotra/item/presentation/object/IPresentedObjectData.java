package melrotra.item.presentation.object;

import melrotra.item.type.PresentedType;

/**
 * What a presented object shows.
 */
public interface IPresentedObjectData
{
	PresentedType getType();
}
