/*
 * Output-side MatrixInfo that adds one flag, optional, fixed by the constructor and read through
 * isOptional.
 */
package melrotra.item.template;

import melrotra.item.type.MatrixType;

public class OutputMatrixInfo extends MatrixInfo
{
	private boolean optional;

	public OutputMatrixInfo(String name, MatrixType type, String info, boolean optional)
	{
		super(name, type, info);
		this.optional = optional;
	}

	public boolean isOptional()
	{
		return optional;
	}
}
