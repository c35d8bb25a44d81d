/*
 * Holds a script type, a script path, a script factory and an output writer, and builds a function
 * on demand. It reads the text of the script file, then hands that text, the type and the writer
 * to the factory. A failed read is rethrown as a FunctionBuildingException whose message names the
 * path.
 */
package melrotra.item.template;

import java.io.IOException;
import java.io.Writer;

import melrotra.file.FileLoader;
import melrotra.item.functions.FunctionBuildingException;
import melrotra.item.functions.IFunction;

/**
 * Builds a function from the text of a script file with the script factory.
 */
public class FunctionBuilderFromScript implements IFunctionBuilder
{
	private String scriptType;
	private String scriptPath;
	private IScriptFunctionFactory factory;
	private Writer output;

	public FunctionBuilderFromScript(String scriptType, String scriptPath, IScriptFunctionFactory factory, Writer output)
	{
		this.scriptType = scriptType;
		this.scriptPath = scriptPath;
		this.factory = factory;
		this.output = output;
	}

	public String getScriptType()
	{
		return scriptType;
	}

	public String getScriptPath()
	{
		return scriptPath;
	}

	@Override
	public IFunction buildFunction() throws FunctionBuildingException
	{
		try
		{
			// Exceptions from the factory pass through unchanged; only the IOException from
			// loading the file is wrapped.
			return factory.buildFunction(scriptType, FileLoader.loadFile(scriptPath), output);
		}
		catch (IOException e)
		{
			throw new FunctionBuildingException("Loading the script " + scriptPath + " got", e);
		}
	}
}
