package melrotra.item.type;

/**
 * What a presented object shows.
 */
public enum PresentedType
{
	MATRIX, TEXT
}
