/*
 * Tests TimerXML against a mock Project. Writing builds a timer scheduling "test.function1"
 * through the project and checks the output text. Reading parses a hand-written document after
 * adding that function to the project, since fromXML resolves scheduled functions through it.
 */
package melrotra.file.xml;

import melrotra.fun.sys.standard.Plus;
import melrotra.item.NameAndPackage;
import melrotra.item.Timer;
import melrotra.item.build.timer.TimerBuild;
import melrotra.item.errors.WrongMatricesNumber;
import melrotra.item.errors.WrongParametersNumber;
import melrotra.item.errors.WrongType;
import melrotra.item.functions.FunctionBuildingException;
import melrotra.item.matrix.MatrixDefinition;
import melrotra.item.matrix.OutputMatrixDefinition;
import melrotra.item.matrix.safe.SafeException;
import melrotra.item.project.FunctionAddData;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectCheckException;
import melrotra.item.project.ProjectException;
import melrotra.test.MockObjects;
import melrotra.util.XMLException;

import org.junit.Assert;
import org.junit.Test;

public class TimerXMLTest {

	@Test
	public void testToXML() throws XMLException,
	FunctionBuildingException, ClassNotFoundException, WrongParametersNumber,
	InterruptedException, WrongType, WrongMatricesNumber, SafeException, ProjectException, ProjectCheckException {

		TimerBuild timerBuild = MockObjects.getMockTimerBuild("test.timer", new String[] {"test.function1"}, 1000L, 2000L);
		Project project = MockObjects.getMockProject();
		// The function named in the timer build is added first so the project holds it when the
		// timer is added.
		project.addFunctions(new FunctionAddData[] {
				MockObjects.getMockFunctionAddData("test.function1", MockObjects.getMockTemplate(Plus.class), null, null, null)
		});
		
		Timer timer = project.addTimer(timerBuild);
		
		String xml = TimerXML.toXML(timer);

		// toXML never writes the timer's name, and the function is split into name and package
		// attributes, so only the short name "function1" can be found.
		Assert.assertFalse(xml.contains("test.timer"));
		Assert.assertTrue(xml.contains("function1"));
		// 1000 and 2000 are the two delays passed to the mock build; only their presence is
		// checked, not which attribute holds each.
		Assert.assertTrue(xml.contains("1000"));
		Assert.assertTrue(xml.contains("2000"));
	}

	@Test
	public void testFromXML() throws XMLException, ProjectException,
			FunctionBuildingException, ClassNotFoundException,
			WrongParametersNumber, InterruptedException, WrongType,
			WrongMatricesNumber, SafeException, ProjectCheckException {

		// No excluded element is present, so the tag searches find nothing and the timer gets an
		// empty exclusion list.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>"
				+ "<timer delay=\"1000\" initialDelay=\"2000\" isFixedRate=\"false\">"
				+ "<scheduled><function name=\"function1\" package=\"test\"/>"
				+ "</scheduled>"
				+ "</timer>";
		
		Project project = MockObjects.getMockProject();
		project.addFunctions(new FunctionAddData[] {
				new FunctionAddData(NameAndPackage.fromText("test.function1"), MockObjects.getMockTemplate(Plus.class),
						new MatrixDefinition[0], new OutputMatrixDefinition[0], new Object[0])
		});
		
		Timer timer = TimerXML.fromXML(NameAndPackage.fromText("test.timer"), xml, project);		
		// The name and package attributes must be recombined into "test.function1", the handler
		// added to the project above.
		Assert.assertEquals(timer.getScheduled().get(0).getNamePackage().toString(), "test.function1");
		Assert.assertEquals(timer.getDelay(), 1000L);
		Assert.assertEquals(timer.getInitialDelay(), 2000L);
	}
}
