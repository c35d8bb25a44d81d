package melrotra.item.matrix;

import melrotra.item.Item;
import melrotra.item.NameAndPackage;
import melrotra.item.project.IProjectContent;
import melrotra.item.type.MatrixType;

/**
 * A table of values of one type, indexed [row][column]. Every type keeps its values as objects:
 * Double, String, java.sql.Timestamp or Boolean.
 */
public abstract class Matrix extends Item
{
	private Object[][] values = new Object[0][];

	public Matrix(NameAndPackage namePackage, IProjectContent project, boolean fromImport)
	{
		super(namePackage);
	}

	public abstract MatrixType getMatrixType();

	public synchronized void setValues(Object[][] values)
	{
		this.values = values;
	}

	public synchronized MatrixData getData()
	{
		return new MatrixData(getNamePackage(), getMatrixType(), values);
	}
}
