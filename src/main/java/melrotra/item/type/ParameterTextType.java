package melrotra.item.type;

/**
 * How the text of a parameter is edited.
 */
public enum ParameterTextType
{
	LARGE_TEXT
}
