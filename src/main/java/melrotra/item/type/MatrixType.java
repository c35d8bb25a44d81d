package melrotra.item.type;

/**
 * The type of the values of a matrix.
 */
public enum MatrixType
{
	NUMERIC, TEXT, DATE, BOOLEAN
}
