/*
 * Writes a script-built template to xml with TemplateXML and reads it back with the same mock
 * script factory. It checks the builder's script type and path, the info, the input and output
 * counts, the matrix types, the optional flags and the parameter choices. A second test feeds two
 * hand-made class templates that fromXML must reject with XMLException.
 */
package melrotra.file.xml;

import java.io.StringWriter;
import java.util.Arrays;

import melrotra.item.NameAndPackage;
import melrotra.item.ParameterDefinition;
import melrotra.item.ParameterExtendedType;
import melrotra.item.Template;
import melrotra.item.template.FunctionBuilderFromScript;
import melrotra.item.template.InputMatrixInfo;
import melrotra.item.template.MockScriptFunctionFactory;
import melrotra.item.template.OutputMatrixInfo;
import melrotra.item.type.MatrixType;
import melrotra.item.type.ParameterTextType;
import melrotra.item.type.ParameterType;
import melrotra.util.XMLException;

import org.junit.Assert;
import org.junit.Test;

public class TemplateXMLScriptTest {

  /**
   * The two %s slots take the function class name and extra xml placed after matrixInfoOuts; the
   * template itself has no matrixInfoIns.
   */
  private static final String CLASS_TEMPLATE = "<template functionType=\"class\" info=\"i\"><functionClass name=\"%s\"/>"
      + "<parameterInfos/><matrixInfoOuts max=\"1\" min=\"1\"/>%s</template>";

  @Test
  public void testScriptTemplateRoundTrip() throws XMLException {
    MockScriptFunctionFactory factory = new MockScriptFunctionFactory();
    // The four ints after the builder are, going by the asserts, minimum inputs 1, minimum outputs
    // 0, maximum inputs 3 and maximum outputs 2.
    Template t = new Template(NameAndPackage.fromText("test.script"), "a script", new FunctionBuilderFromScript("js", "/scripts/s.js",
        factory, new StringWriter()), 1, 0, 3, 2, new InputMatrixInfo[] { new InputMatrixInfo("in", MatrixType.TEXT, "i") },
        new OutputMatrixInfo[] { new OutputMatrixInfo("o1", MatrixType.DATE, "a", true), new OutputMatrixInfo("o2", MatrixType.BOOLEAN, "b", false) },
        new ParameterDefinition[] { new ParameterDefinition("p", new ParameterExtendedType(ParameterType.TEXT, ParameterTextType.LARGE_TEXT,
            Arrays.asList("x", "y")), "pi", true) });

    // The same factory is given to fromXML so that the script builder can be rebuilt, and the test
    // then casts it back to FunctionBuilderFromScript.
    Template r = TemplateXML.fromXML(t.getNamePackage(), TemplateXML.toXML(t), factory);

    FunctionBuilderFromScript builder = (FunctionBuilderFromScript) r.getBuilder();
    Assert.assertEquals("js", builder.getScriptType());
    Assert.assertEquals("/scripts/s.js", builder.getScriptPath());
    Assert.assertEquals("a script", r.getInfo());
    Assert.assertArrayEquals(new int[] { 1, 3, 0, 2 }, new int[] { r.getMinIn(), r.getMaxIn(), r.getMinOut(), r.getMaxOut() });
    Assert.assertEquals(MatrixType.TEXT, r.getInputMatricesInfo()[0].getType());
    Assert.assertTrue(r.getOutputMatricesInfo()[0].isOptional());
    Assert.assertFalse(r.getOutputMatricesInfo()[1].isOptional());
    Assert.assertEquals(MatrixType.BOOLEAN, r.getOutputMatricesInfo()[1].getType());
    ParameterDefinition p = r.getParametersInfo()[0];
    Assert.assertTrue(p.isOptional());
    Assert.assertTrue(p.getExtendedType().isHasChoices());
    Assert.assertEquals(Arrays.asList("x", "y"), p.getExtendedType().getChoices());
  }

  @Test
  public void testBrokenTemplatesGiveXMLException() {
    // The first lacks matrixInfoIns; the second has it but names a class that does not exist, so
    // each breaks a different check, and the null factory is never needed.
    String[] broken = { String.format(CLASS_TEMPLATE, "melrotra.fun.sys.standard.Plus", ""),
        String.format(CLASS_TEMPLATE, "melrotra.NoSuchFunction", "<matrixInfoIns max=\"1\" min=\"1\"/>") };
    for (String xml : broken) {
      try {
        TemplateXML.fromXML(NameAndPackage.fromText("test.t"), xml, null);
        Assert.fail(xml);
      } catch (XMLException expected) {
      }
    }
  }
}
