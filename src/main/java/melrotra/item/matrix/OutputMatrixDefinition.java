package melrotra.item.matrix;

import melrotra.item.NameAndPackage;
import melrotra.item.type.MatrixType;

/**
 * An output matrix of a function, by name and type.
 */
public class OutputMatrixDefinition
{
	private NameAndPackage namePackage;
	private MatrixType type;

	public OutputMatrixDefinition(NameAndPackage namePackage, MatrixType type)
	{
		this.namePackage = namePackage;
		this.type = type;
	}
}
