package melrotra.item.type;

/**
 * The type of the value of a template parameter.
 */
public enum ParameterType
{
	TEXT
}
