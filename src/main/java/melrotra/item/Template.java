/*
 * Holds, fixed at construction, what a function needs: the builder that FunctionHandler calls to
 * make it, the minimum and maximum numbers of input and output matrices, descriptions of those
 * matrices and the parameter definitions. No setter exists, so each field keeps its constructor
 * value, and the getters hand back the stored references themselves.
 */
package melrotra.item;

import melrotra.item.template.IFunctionBuilder;
import melrotra.item.template.InputMatrixInfo;
import melrotra.item.template.OutputMatrixInfo;

/**
 * Describes a function: how to build it, how many matrices it takes and gives, and its parameters.
 */
public class Template extends Item
{
	private String info;
	private IFunctionBuilder builder;
	private int minIn;
	private int minOut;
	private int maxIn;
	private int maxOut;
	private InputMatrixInfo[] inputMatricesInfo;
	private OutputMatrixInfo[] outputMatricesInfo;
	private ParameterDefinition[] parametersInfo;

	/**
	 * The counts arrive as minIn, minOut, maxIn, maxOut, interleaved rather than grouped by
	 * direction, so callers must keep that order.
	 */
	public Template(NameAndPackage namePackage, String info, IFunctionBuilder builder, int minIn, int minOut, int maxIn, int maxOut,
			InputMatrixInfo[] inputMatricesInfo, OutputMatrixInfo[] outputMatricesInfo, ParameterDefinition[] parametersInfo)
	{
		super(namePackage);
		this.info = info;
		this.builder = builder;
		this.minIn = minIn;
		this.minOut = minOut;
		this.maxIn = maxIn;
		this.maxOut = maxOut;
		this.inputMatricesInfo = inputMatricesInfo;
		this.outputMatricesInfo = outputMatricesInfo;
		this.parametersInfo = parametersInfo;
	}

	public String getInfo()
	{
		return info;
	}

	public IFunctionBuilder getBuilder()
	{
		return builder;
	}

	public int getMinIn()
	{
		return minIn;
	}

	public int getMaxIn()
	{
		return maxIn;
	}

	public int getMinOut()
	{
		return minOut;
	}

	public int getMaxOut()
	{
		return maxOut;
	}

	public InputMatrixInfo[] getInputMatricesInfo()
	{
		return inputMatricesInfo;
	}

	public OutputMatrixInfo[] getOutputMatricesInfo()
	{
		return outputMatricesInfo;
	}

	public ParameterDefinition[] getParametersInfo()
	{
		return parametersInfo;
	}

	/**
	 * Gives package.name, or only the name when the package is empty; name sum in package math
	 * gives math.sum.
	 */
	@Override
	public String toString()
	{
		return getNamePackage().toString();
	}
}
