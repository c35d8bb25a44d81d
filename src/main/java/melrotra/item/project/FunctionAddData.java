/*
 * Carries what Project.addFunctions checks. The input and output counts must fall inside the
 * template's min and max, and the parameter count must equal the length of the template's
 * parameter info.
 */
package melrotra.item.project;

import melrotra.item.NameAndPackage;
import melrotra.item.Template;
import melrotra.item.matrix.MatrixDefinition;
import melrotra.item.matrix.OutputMatrixDefinition;

/**
 * What a project needs to add a function: its name, template, matrices and parameters.
 */
public class FunctionAddData
{
	private NameAndPackage namePackage;
	private Template template;
	/**
	 * Arrays are stored and returned as given; a null inputs or outputs array makes addFunctions
	 * fail when it reads the length.
	 */
	private MatrixDefinition[] inputs;
	private OutputMatrixDefinition[] outputs;
	/**
	 * addFunctions checks only the length of this array against the template.
	 */
	private Object[] parameters;

	public FunctionAddData(NameAndPackage namePackage, Template template, MatrixDefinition[] inputs, OutputMatrixDefinition[] outputs,
			Object[] parameters)
	{
		this.namePackage = namePackage;
		this.template = template;
		this.inputs = inputs;
		this.outputs = outputs;
		this.parameters = parameters;
	}

	public NameAndPackage getNamePackage()
	{
		return namePackage;
	}

	public Template getTemplate()
	{
		return template;
	}

	public MatrixDefinition[] getInputs()
	{
		return inputs;
	}

	public OutputMatrixDefinition[] getOutputs()
	{
		return outputs;
	}

	public Object[] getParameters()
	{
		return parameters;
	}
}
