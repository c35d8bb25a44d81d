/*
 * Input-side MatrixInfo that adds no fields or behaviour of its own.
 */
package melrotra.item.template;

import melrotra.item.type.MatrixType;

public class InputMatrixInfo extends MatrixInfo
{
	public InputMatrixInfo(String name, MatrixType type, String info)
	{
		super(name, type, info);
	}
}
