/*
 * Snapshot that Matrix.getData builds while holding the matrix's lock, carrying its key, type and
 * values array. PresentedMatrixData wraps one of these for display.
 */
package melrotra.item.matrix;

import melrotra.item.NameAndPackage;
import melrotra.item.type.MatrixType;

/**
 * The name, type and values of a matrix at one moment.
 */
public class MatrixData
{
	private NameAndPackage namePackage;
	private MatrixType matrixType;
	/**
	 * The array reference the matrix held when getData ran, not a copy. A later setValues swaps in
	 * a new array and leaves this one in place, but changes made inside the array itself are
	 * shared.
	 */
	private Object[][] values;

	public MatrixData(NameAndPackage namePackage, MatrixType matrixType, Object[][] values)
	{
		this.namePackage = namePackage;
		this.matrixType = matrixType;
		this.values = values;
	}

	public NameAndPackage getNamePackage()
	{
		return namePackage;
	}

	public MatrixType getMatrixType()
	{
		return matrixType;
	}

	public Object[][] getValues()
	{
		return values;
	}
}
