/*
 * Matrix subclass that differs only in reporting MatrixType.TEXT, the type getData puts into each
 * MatrixData; project and fromImport go to Matrix, which does not store them.
 */
package melrotra.item.matrix;

import melrotra.item.NameAndPackage;
import melrotra.item.project.IProjectContent;
import melrotra.item.type.MatrixType;

public class TextMatrix extends Matrix
{
	public TextMatrix(NameAndPackage namePackage, IProjectContent project, boolean fromImport)
	{
		super(namePackage, project, fromImport);
	}

	@Override
	public MatrixType getMatrixType()
	{
		return MatrixType.TEXT;
	}
}
