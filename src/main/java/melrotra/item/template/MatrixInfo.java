package melrotra.item.template;

import melrotra.item.type.MatrixType;

/**
 * Describes a matrix that a template's function takes or gives.
 */
public class MatrixInfo
{
	private String name;
	private MatrixType type;
	private String info;

	public MatrixInfo(String name, MatrixType type, String info)
	{
		this.name = name;
		this.type = type;
		this.info = info;
	}

	public String getName()
	{
		return name;
	}

	public MatrixType getType()
	{
		return type;
	}

	public String getInfo()
	{
		return info;
	}
}
