/*
 * Tests TemplateXML in both directions using a Template built around the Plus function class with
 * one numeric input "in1", one numeric output "out1" and one large-text parameter "par1". Writing
 * is checked only by looking for those names and the class name in the output string. Reading
 * parses a hand-written document and checks the parsed names, types and optional flag.
 */
package melrotra.file.xml;

import melrotra.fun.sys.standard.Plus;
import melrotra.item.NameAndPackage;
import melrotra.item.ParameterDefinition;
import melrotra.item.ParameterExtendedType;
import melrotra.item.Template;
import melrotra.item.template.InputMatrixInfo;
import melrotra.item.template.MatrixInfo;
import melrotra.item.template.MockScriptFunctionFactory;
import melrotra.item.template.OutputMatrixInfo;
import melrotra.item.type.MatrixType;
import melrotra.item.type.ParameterTextType;
import melrotra.item.type.ParameterType;
import melrotra.test.MockObjects;
import melrotra.util.XMLException;

import org.junit.Assert;
import org.junit.Test;

public class TemplateXMLTest {

	@Test
	public void testToXML() throws XMLException, ClassNotFoundException {

		Template t = MockObjects.getMockTemplate("test.template", Plus.class,
				new InputMatrixInfo[] { new InputMatrixInfo("in1",
						MatrixType.NUMERIC, "info in1") },
				new OutputMatrixInfo[] { new OutputMatrixInfo("out1",
						MatrixType.NUMERIC, "info out1", false) },
				new ParameterDefinition[] { new ParameterDefinition(
						"par1", new ParameterExtendedType(
								ParameterType.TEXT, ParameterTextType.LARGE_TEXT),
						"info par1", false) });

		// Only substring presence is checked, so element layout and attribute order can change
		// without failing this test.
		String xml = TemplateXML.toXML(t);

		Assert.assertTrue(xml.contains("in1"));
		Assert.assertTrue(xml.contains("out1"));
		Assert.assertTrue(xml.contains("par1"));
		Assert.assertTrue(xml.contains(Plus.class.getName()));
	}

	@Test
	public void testFromXML() throws XMLException {

		// The hand-written document mirrors the template built in testToXML: functionType "class"
		// with the Plus class name, one parameterInfo, and min and max of 1 on both matrix lists.
		String templateXML = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>"
				+ "<template functionType=\"class\" info=\"test template\">"
				+ "<functionClass name=\"melrotra.fun.sys.standard.Plus\"/>"
				+ "<parameterInfos>"
				+ "<parameterInfo hasChoices=\"false\" info=\"info par1\" "
				+ "name=\"par1\" optional=\"false\" textType=\"LARGE_TEXT\" type=\"TEXT\"/>"
				+ "</parameterInfos><matrixInfoOuts max=\"1\" min=\"1\"><matrixInfo info=\"info out1\" "
				+ "name=\"out1\" type=\"NUMERIC\"/></matrixInfoOuts><matrixInfoIns max=\"1\" min=\"1\">"
				+ "<matrixInfo info=\"info in1\" name=\"in1\" type=\"NUMERIC\"/></matrixInfoIns></template>";

		Template templ = TemplateXML.fromXML(NameAndPackage
				.fromText("test.template"), templateXML,
				new MockScriptFunctionFactory());
		
		// Index 0 is read directly, since the document declares exactly one matrix on each side
		// and one parameter.
		MatrixInfo inInfo = templ.getInputMatricesInfo()[0];
		Assert.assertEquals(inInfo.getName(), "in1");
		Assert.assertEquals(inInfo.getType(), MatrixType.NUMERIC);

		MatrixInfo outInfo = templ.getOutputMatricesInfo()[0];
		Assert.assertEquals(outInfo.getName(), "out1");
		Assert.assertEquals(outInfo.getType(), MatrixType.NUMERIC);

		ParameterDefinition parameterInfo = templ.getParametersInfo()[0];
		Assert.assertEquals(parameterInfo.getName(), "par1");
		// parameter text type
		ParameterExtendedType extendedType = parameterInfo
				.getExtendedType();
		// The separate type and textType attributes, TEXT and LARGE_TEXT, must arrive together in
		// one ParameterExtendedType.
		Assert.assertEquals(extendedType.getType(), ParameterType.TEXT);
		Assert.assertEquals(extendedType.getTextType(),
				ParameterTextType.LARGE_TEXT);
		Assert.assertEquals(parameterInfo.isOptional(), false);
	}

}
