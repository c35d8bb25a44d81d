/*
 * Builds a presentation and a timer in a mock project, writes each to xml with PresentationXML or
 * TimerXML, and reads it back with fromXML. The round trips check that the comment, layout,
 * colours, formats, exclusions and scheduled function survive. A further test checks that adding
 * an object relative to an id the presentation does not hold throws PresentationException. Each
 * test asks MockObjects for its own project.
 */
package melrotra.file.xml;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Calendar;

import melrotra.fun.sys.standard.Plus;
import melrotra.item.NameAndPackage;
import melrotra.item.Presentation;
import melrotra.item.Timer;
import melrotra.item.matrix.Matrix;
import melrotra.item.presentation.PresentationException;
import melrotra.item.presentation.attributes.PresentedAttributes;
import melrotra.item.presentation.attributes.PresentedAttributesAbsolute;
import melrotra.item.presentation.attributes.PresentedAttributesRelative;
import melrotra.item.presentation.object.PresentedMatrixData;
import melrotra.item.presentation.object.PresentedText;
import melrotra.item.project.FunctionAddData;
import melrotra.item.project.Project;
import melrotra.item.timer.ExcludeDayPeriod;
import melrotra.item.timer.ExcludeWeekDays;
import melrotra.item.timer.TimeOfDay;
import melrotra.item.type.Alignment;
import melrotra.item.type.Side;
import melrotra.test.MockObjects;

import org.junit.Assert;
import org.junit.Test;

/**
 * Round trips of a presentation and of a timer through their XML.
 */
public class PresentationTimerXMLTest
{
	/**
	 * One name serves both items; fromXML takes the name as an argument next to the xml rather
	 * than reading it from the text.
	 */
	private static final NameAndPackage NAP = NameAndPackage.fromText("test.item");

	@Test
	public void testPresentationRoundTrip() throws Exception
	{
		Project project = MockObjects.getMockProject();
		Matrix matrix = MockObjects.getMockNumericMatrix(project, "test.mat1", new double[][]{{1.5, 2}, {3, 4}});
		Presentation presentation = project.getFactory().newPresentation(NAP);
		presentation.setComment("sales");
		PresentedAttributes attributes = new PresentedAttributesAbsolute(1, 2);
		attributes.setBackground(Color.YELLOW);
		attributes.setForeground(Color.BLUE);
		attributes.setAlignment(Alignment.CENTER);
		attributes.setTransposed(true);
		attributes.setCellFormat(new DecimalFormat("#,##0.00"));
		// The id returned by addMatrix is what the relative text object names as its parent.
		String id = presentation.addMatrix(matrix, attributes);
		// Because it is placed relative to the matrix, this object becomes the root's only child
		// rather than a second root.
		presentation.addText("total", new PresentedAttributesRelative(0, 1, id, Side.RIGHT));

		Presentation read = PresentationXML.fromXML(NAP, PresentationXML.toXML(presentation), project);

		Assert.assertEquals("sales", read.getComment());
		Assert.assertEquals(1, read.getRoots().size());
		String root = read.getRoots().get(0);
		PresentedAttributes a = read.getAttributes(root);
		Assert.assertEquals(Color.YELLOW, a.getBackground());
		Assert.assertEquals(Color.BLUE, a.getForeground());
		Assert.assertEquals(Alignment.CENTER, a.getAlignment());
		Assert.assertTrue(a.isTransposed());
		// The cell format comes back as a DecimalFormat, so its pattern can be compared with the
		// one written.
		Assert.assertEquals("#,##0.00", ((DecimalFormat) a.getCellFormat()).toPattern());
		Assert.assertEquals("test.mat1", ((PresentedMatrixData) read.getObject(root)).getMatrixData().getNamePackage().toString());
		Assert.assertEquals(1, read.getChildrenOf(root).size());
		String child = read.getChildrenOf(root).get(0);
		PresentedAttributesRelative c = (PresentedAttributesRelative) read.getAttributes(child);
		Assert.assertEquals(root, c.getParentId());
		Assert.assertEquals(Side.RIGHT, c.getSide());
		Assert.assertEquals("total", ((PresentedText) read.getObject(child)).getText());
	}

	@Test(expected = PresentationException.class)
	public void testUnknownParent() throws Exception
	{
		Presentation presentation = MockObjects.getMockProject().getFactory().newPresentation(NAP);
		// Only newPresentation and addText run here, so the expected exception comes from adding
		// an object whose parent id is not in the presentation, before any xml is involved.
		presentation.addText("orphan", new PresentedAttributesRelative(0, 0, "unknown", Side.BOTTOM));
	}

	@Test
	public void testTimerRoundTrip() throws Exception
	{
		Project project = MockObjects.getMockProject();
		// The function is added to the project before the timer that names it in its schedule.
		project.addFunctions(new FunctionAddData[] {
				MockObjects.getMockFunctionAddData("test.function1", MockObjects.getMockTemplate(Plus.class), null, null, null)
		});
		Timer timer = project.addTimer(MockObjects.getMockTimerBuild("test.timer", new String[] {"test.function1"}, 1000L, 2000L));
		timer.setIsFixedRate(true);
		timer.setComment("nightly");
		// The order matters: the checks after reading expect the day period at index 0 and the
		// week days at index 1.
		timer.setExcluded(Arrays.asList(
				new ExcludeDayPeriod(TimeOfDay.fromString("08:00:00"), TimeOfDay.fromString("12:30:00")),
				new ExcludeWeekDays(new int[] {Calendar.MONDAY, Calendar.SATURDAY})));

		Timer read = TimerXML.fromXML(NAP, TimerXML.toXML(timer), project);

		Assert.assertTrue(read.isFixedRate());
		Assert.assertEquals("nightly", read.getComment());
		Assert.assertEquals(2, read.getExcluded().size());
		ExcludeDayPeriod period = (ExcludeDayPeriod) read.getExcluded().get(0);
		// TimeOfDay.toString writes the stored milliseconds back as HH:mm:ss in UTC, so the parsed
		// text comes back unchanged.
		Assert.assertEquals("08:00:00", period.getMsFrom().toString());
		Assert.assertEquals("12:30:00", period.getMsUntil().toString());
		// The days come back as the same Calendar constants that were set, whatever form the xml
		// stores them in.
		Assert.assertArrayEquals(new int[] {Calendar.MONDAY, Calendar.SATURDAY},
				((ExcludeWeekDays) read.getExcluded().get(1)).getWeekDays());
		Assert.assertEquals("test.function1", read.getScheduled().get(0).getNamePackage().toString());
	}
}
