/*
 * Tests for PresentationXML: testToXML builds a presentation of two numeric matrices, serializes
 * it and checks that each matrix's name and package appear; testFromXML parses a fixed document
 * where the presented for mat2 is nested inside the one for mat1, and checks that only one root
 * results.
 */
package melrotra.file.xml;

import melrotra.item.NameAndPackage;
import melrotra.item.Presentation;
import melrotra.item.errors.ArgumentException;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.presentation.PresentationException;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectCheckException;
import melrotra.item.project.ProjectException;
import melrotra.test.MockObjects;
import melrotra.util.XMLException;

import org.junit.Assert;
import org.junit.Test;

/**
 * This class contains Junit tests for PresentationXML.
 */
public class PresentationXMLTest {
  
  @Test
  public void testToXML() throws ArgumentException, XMLException, PresentationException, ProjectException, ProjectCheckException {
    //first build the presentation from code
    Project project = MockObjects.getMockProject();
    // The dotted text splits into package "test" and name "mat1", which the contains checks below
    // look for as separate attributes.
    NumericMatrix b = MockObjects.getMockNumericMatrix(project, "test.mat1", new double[][]{{1,2},{3,4}});
    NumericMatrix c = MockObjects.getMockNumericMatrix(project, "test.mat2", new double[][]{{5,6},{7,8}});
    Presentation presentation = MockObjects.getMockPresentationBuild("test.presentation", MockObjects.getMockProject(), new Matrix[]{b, c});
    presentation = project.addPresentation(presentation);
    String presentationXML = PresentationXML.toXML(presentation);
    //then test that all values are included
    Assert.assertTrue(presentationXML.contains("name=\"mat2\""));
    Assert.assertTrue(presentationXML.contains("package=\"test\""));
    Assert.assertTrue(presentationXML.contains("name=\"mat1\""));
    Assert.assertTrue(presentationXML.contains("package=\"test\""));
  }
  
  @Test
  public void testFromXML() throws XMLException, ProjectException, ArgumentException {
    // Only the nested presented carries side="BOTTOM": fromXML gives it its parent's id, so it
    // gets relative attributes, and those need a side that parses after upper-casing.
    String presentationXML = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?><presentation><presented alignment=\"LEFT\" background=\"#ffffff\" foreground=\"#000000\" transposed=\"false\" x=\"0\" y=\"0\"><matrix name=\"mat1\" package=\"test\"/><presented alignment=\"LEFT\" background=\"#ffffff\" foreground=\"#000000\" side=\"BOTTOM\" transposed=\"false\" x=\"0\" y=\"1\"><matrix name=\"mat2\" package=\"test\"/></presented></presented></presentation>";
    Project project = MockObjects.getMockProject();
    // Both matrices must be registered in the project before parsing, because each matrix element
    // is looked up by its name and package.
    MockObjects.getMockNumericMatrix(project, "test.mat1", new double[][]{{1,2},{3,4}});
    MockObjects.getMockNumericMatrix(project, "test.mat2", new double[][]{{5,6},{7,8}});
    Presentation presentationBuild = PresentationXML.fromXML(NameAndPackage.fromText("test.presentation"), presentationXML, project);
    //test that the presentation has been got
    Assert.assertEquals(presentationBuild.getRoots().size(), 1L);
  }
}
