package melrotra.item.template;

import melrotra.item.functions.FunctionBuildingException;
import melrotra.item.functions.IFunction;

/**
 * Builds the function of a template.
 */
public interface IFunctionBuilder
{
	IFunction buildFunction() throws FunctionBuildingException;
}
