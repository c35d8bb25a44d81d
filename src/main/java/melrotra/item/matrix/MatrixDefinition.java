package melrotra.item.matrix;

import melrotra.item.NameAndPackage;

/**
 * An input matrix of a function, by name.
 */
public class MatrixDefinition
{
	private NameAndPackage namePackage;

	public MatrixDefinition(NameAndPackage namePackage)
	{
		this.namePackage = namePackage;
	}
}
