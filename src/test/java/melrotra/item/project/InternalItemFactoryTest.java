/*
 * Checks what a mock project's factory builds and how the project checks functions and names. It
 * covers one matrix class per MatrixType, function handlers built from templates, argument counts
 * compared with the template, and lookups of names that were never added.
 */
package melrotra.item.project;

import melrotra.fun.sys.standard.Plus;
import melrotra.item.NameAndPackage;
import melrotra.item.Template;
import melrotra.item.errors.WrongMatricesNumber;
import melrotra.item.errors.WrongParametersNumber;
import melrotra.item.functions.FunctionBuildingException;
import melrotra.item.matrix.BooleanMatrix;
import melrotra.item.matrix.DateMatrix;
import melrotra.item.matrix.MatrixDefinition;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.type.MatrixType;
import melrotra.test.MockObjects;

import org.junit.Assert;
import org.junit.Test;

/**
 * Items made by a project's factory, and the project's checks on functions and names.
 */
public class InternalItemFactoryTest
{
	private Project project = MockObjects.getMockProject();
	private InternalItemFactory factory = project.getFactory();
	private NameAndPackage nap = NameAndPackage.fromText("test.item");

	@Test
	public void testNewMatrixOfEachType() throws ProjectException
	{
		// The array is indexed by MatrixType ordinal, so its order must follow the order in which
		// the enum declares its values.
		Class<?>[] classes = { NumericMatrix.class, TextMatrix.class, DateMatrix.class, BooleanMatrix.class };
		for (MatrixType type : MatrixType.values())
		{
			Assert.assertEquals(classes[type.ordinal()], factory.newMatrix(nap, type, false).getClass());
			// With the flag set, only the data's reported type is checked, not the class of the
			// returned matrix.
			Assert.assertEquals(type, factory.newMatrix(nap, type, true).getData().getMatrixType());
		}
	}

	@Test
	public void testFunctions() throws Exception
	{
		Template plus = MockObjects.getMockTemplate(Plus.class);
		Assert.assertEquals(nap, factory.newFunctionHandler(nap, plus, project.getMachine()).getNamePackage());
		try
		{
			// Object is not a function class, so building a handler from it must fail with
			// FunctionBuildingException.
			factory.newFunctionHandler(nap, MockObjects.getMockTemplate(Object.class), project.getMachine());
			Assert.fail();
		}
		catch (FunctionBuildingException expected)
		{
		}

		project.addFunctions(new FunctionAddData[] { MockObjects.getMockFunctionAddData("test.f", plus, null, null, null) });
		Assert.assertEquals("test.f", project.getFunction(NameAndPackage.fromText("test.f")).getNamePackage().toString());
		try
		{
			// The mock Plus template has no input or parameter definitions, so one matrix here
			// raises WrongMatricesNumber and one parameter below raises WrongParametersNumber.
			project.addFunctions(new FunctionAddData[] {
					MockObjects.getMockFunctionAddData("test.g", plus, new MatrixDefinition[] { new MatrixDefinition(nap) }, null, null) });
			Assert.fail();
		}
		catch (WrongMatricesNumber expected)
		{
		}
		try
		{
			project.addFunctions(new FunctionAddData[] { MockObjects.getMockFunctionAddData("test.g", plus, null, null, new Object[] { 1 }) });
			Assert.fail();
		}
		catch (WrongParametersNumber expected)
		{
		}
	}

	@Test
	public void testUnknownNamesGiveProjectException()
	{
		// The loop runs the same failure check twice, first looking up a matrix and then a
		// function by a name that was never added.
		for (int i = 0; i < 2; i++)
		{
			try
			{
				if (i == 0)
					project.getMatrix(nap);
				else
					project.getFunction(nap);
				Assert.fail();
			}
			catch (ProjectException expected)
			{
			}
		}
	}
}
