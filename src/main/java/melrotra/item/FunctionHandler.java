/*
 * Holds a function built once, at construction, by the template's builder, stored under the item's
 * name and package.
 */
package melrotra.item;

import melrotra.item.functions.FunctionBuildingException;
import melrotra.item.functions.IFunction;
import melrotra.item.project.IProjectContent;

/**
 * A function of a project, built from its template.
 */
public class FunctionHandler extends Item
{
	private IFunction function;

	public FunctionHandler(NameAndPackage namePackage, Template template, IProjectContent project, Machine machine)
			throws FunctionBuildingException
	{
		super(namePackage);
		// A builder failure propagates as FunctionBuildingException, so no handler is created
		// without its function.
		function = template.getBuilder().buildFunction();
	}
}
