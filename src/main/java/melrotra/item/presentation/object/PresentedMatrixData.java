package melrotra.item.presentation.object;

import melrotra.item.matrix.MatrixData;
import melrotra.item.type.PresentedType;

/**
 * A presented matrix, as the data of the matrix when it was asked for.
 */
public class PresentedMatrixData implements IPresentedObjectData
{
	private MatrixData matrixData;

	public PresentedMatrixData(MatrixData matrixData)
	{
		this.matrixData = matrixData;
	}

	@Override
	public PresentedType getType()
	{
		return PresentedType.MATRIX;
	}

	public MatrixData getMatrixData()
	{
		return matrixData;
	}
}
