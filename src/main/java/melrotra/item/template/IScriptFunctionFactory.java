package melrotra.item.template;

import java.io.Writer;

import melrotra.item.functions.FunctionBuildingException;
import melrotra.item.functions.IFunction;

/**
 * Builds functions from scripts. No script engine ships with this library: the caller of Machine
 * hands one in.
 */
public interface IScriptFunctionFactory
{
	IFunction buildFunction(String scriptType, String script, Writer output) throws FunctionBuildingException;
}
