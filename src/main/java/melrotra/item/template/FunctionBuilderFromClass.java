/*
 * Resolves the class once in the constructor with Class.forName, which also runs its static
 * initialisers; an unknown name fails there with ClassNotFoundException. Each buildFunction call
 * then creates a fresh instance through the class's no-argument constructor.
 */
package melrotra.item.template;

import melrotra.item.functions.FunctionBuildingException;
import melrotra.item.functions.IFunction;

/**
 * Builds a function as a new instance of a class, loaded when the builder is made.
 */
public class FunctionBuilderFromClass implements IFunctionBuilder
{
	private Class<?> functionClass;

	public FunctionBuilderFromClass(String className) throws ClassNotFoundException
	{
		functionClass = Class.forName(className);
	}

	public String getClassName()
	{
		return functionClass.getName();
	}

	@Override
	public IFunction buildFunction() throws FunctionBuildingException
	{
		try
		{
			// A missing or inaccessible no-argument constructor, a constructor that throws, or a
			// class that is not an IFunction each end as FunctionBuildingException naming the
			// class. The cast is checked only after construction, so the constructor's side
			// effects run even when the cast then fails.
			return (IFunction) functionClass.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new FunctionBuildingException("Building the function of the class " + getClassName() + " got", e);
		}
		catch (ClassCastException e)
		{
			throw new FunctionBuildingException("Building the function of the class " + getClassName() + " got", e);
		}
	}
}
