/*
 * Sets up a mock project holding single-cell numeric matrices and one text matrix. It then fills a
 * chart of each type from the project's factory with series by step and by matrix, titles,
 * colours, 3D labels and params. The main test writes each chart with ChartXML.toXML, reads it
 * with fromXML, and compares the second xml with the first. Other tests check that series follow a
 * renamed matrix and that an unknown matrix is refused both when set and when read. They also
 * check that older type names still read, and which types throw from getData before any series is
 * set.
 */
package melrotra.file.xml.chart;

import static org.junit.Assert.*;

import java.awt.Color;
import java.sql.Timestamp;

import melrotra.item.Chart;
import melrotra.item.NameAndPackage;
import melrotra.item.chart.Chart3D;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.ChartWithAxes;
import melrotra.item.chart.IntervalByStep;
import melrotra.item.chart.SeriesColorsParams;
import melrotra.item.chart.data.Label3D;
import melrotra.item.chart.data.NumericStepInterval;
import melrotra.item.chart.data.SeriesColors;
import melrotra.item.chart.data.TimeStepInterval;
import melrotra.item.chart.data.TitleSet;
import melrotra.item.chart.data.extract.AxisData;
import melrotra.item.chart.data.shared.*;
import melrotra.item.chart.specific.*;
import melrotra.item.project.Project;
import melrotra.item.type.AxisChartItemType;
import melrotra.item.type.ChartType;
import melrotra.item.type.HighLowChartItemType;
import melrotra.item.type.PeriodUnit;
import melrotra.test.MockObjects;
import melrotra.util.TimestampUtil;
import melrotra.util.XMLException;

import org.junit.Before;
import org.junit.Test;

/**
 * Every chart type written by ChartXML.toXML and read back by ChartXML.fromXML, and the ways
 * reading and setting series fail.
 */
public class ChartXMLTest {
	/**
	 * One AxisData is shared by every series; its SCATTERED type is checked after the round trip
	 * of the time chart.
	 */
	private static final AxisData AXIS = new AxisData(true, false, AxisChartItemType.SCATTERED);
	private static final HighLowChartItemType CANDLE = HighLowChartItemType.CANDLESTICK;
	private Project prj;
	private Timestamp from;

	@Before
	public void setUp() throws Exception {
		// @Before runs this before each test, so each test gets prj from a new call to
		// getMockProject.
		prj = MockObjects.getMockProject();
		// Every name that a series in filled refers to must exist here as a matrix; the test of a
		// missing matrix swaps t.y for t.none to break this.
		for (String name : new String[] {"t.y", "t.x", "t.d", "t.o", "t.h", "t.l", "t.c", "t.v"})
			MockObjects.getMockNumericMatrix(prj, name, new double[][] {{1.0}});
		MockObjects.getMockTextMatrix(prj, "t.txt", new String[][] {{"a"}});
		// The text is complete, so no part of it is taken from the earliest-time filler.
		from = TimestampUtil.fromPartialString("2020-01-02 03:04:05");
	}

	private static NameAndPackage nap(String text) {
		return NameAndPackage.fromText(text);
	}

	/** A chart of the type from the project's factory, with series by step and by matrix and its settings. */
	private Chart filled(ChartType type) throws Exception {
		Chart chart = prj.getFactory().newChart(nap("t.chart"), type);
		chart.setComment("note");
		// Starts at from and steps by 3 days; the high-low check reads that 3 back as the step
		// quantity.
		TimeStepInterval days = new TimeStepInterval(from, 3, PeriodUnit.DAY);
		// ChartWithAxes and Chart3D are tested with instanceof, so a type can get both blocks or
		// neither before its own switch case.
		if (chart instanceof ChartWithAxes) {
			ChartWithAxes axes = (ChartWithAxes) chart;
			axes.setTitles(new TitleSet("T", "X", "Y"));
			axes.setVertical(true);
			axes.setSeriesColorsParams(new SeriesColorsParams(Color.BLACK, new SeriesColors(new Color[] {Color.RED, Color.GREEN}, null)));
		}
		if (chart instanceof Chart3D) {
			Chart3D chart3D = (Chart3D) chart;
			chart3D.setLabels(new Label3D("a", "b", "c"));
			// The step of the second IntervalByStep, 4, is the Y interval step checked after
			// reading.
			chart3D.setData(new Chart3DData(nap("t.y"), new IntervalByStep(1, 2), new IntervalByStep(3, 4)));
			chart3D.setLogZScaling(true);
		}
		switch (type) {
		case CATEGORY:
			((CategoryChart) chart).setData(new SimpleData[] {new SimpleData("s", nap("t.y"), AXIS)});
			((CategoryChart) chart).setCategoryData(new CategoryDataByPrefix("t.", 2));
			break;
		case XY:
			((ChartXY) chart).setData(new IXYData[] {new NumericXYDataByStep("a", new NumericStepInterval(0.5, 2), nap("t.y"), AXIS),
					new NumericXYDataByMatrix("b", nap("t.x"), nap("t.y"), AXIS)});
			break;
		case TIME:
			((ChartTime) chart).setData(new ITimeData[] {new TimeDataByStep("a", days, nap("t.y"), AXIS),
					new TimeDataByMatrix("b", nap("t.d"), nap("t.y"), AXIS)});
			break;
		case HIGHLOW:
			((HighLowChart) chart).setData(new HighLowDataAbstract[] {
					new HighLowDataByStep("a", CANDLE, nap("t.o"), nap("t.h"), nap("t.l"), nap("t.c"), nap("t.v"), days),
					new HighLowDataByMatrix("b", CANDLE, nap("t.o"), nap("t.h"), nap("t.l"), nap("t.c"), nap("t.v"), nap("t.d"))});
			break;
		case PIE:
			((PieChart) chart).setParams(new PieChartParams("P", true, true, 90, new SeriesColors(new Color[] {Color.BLUE}, null)));
			((PieChart) chart).setData(new PieData(nap("t.txt"), nap("t.y")));
			break;
		case LEGO3D:
			((Lego3DChart) chart).setParams(new Lego3DChartParams(true, false, 7));
			break;
		// SURFACE3D has no case here; it gets only the Chart3D settings above.
		default:
		}
		return chart;
	}

	/** The read-back chart writes the same xml, so all it saves came back; the asserts show what was saved. */
	@Test
	public void testRoundTripOfEveryType() throws Exception {
		for (ChartType type : ChartType.values()) {
			String xml = ChartXML.toXML(filled(type));
			Chart back = ChartXML.fromXML(nap("t.back"), xml, prj);
			assertEquals(type, back.getChartType());
			assertEquals("note", back.getComment());
			// Comparing the xml written from both charts catches any saved field that the asserts
			// below do not name.
			assertEquals(xml, ChartXML.toXML(back));
			if (back instanceof ChartWithAxes) {
				ChartWithAxes axes = (ChartWithAxes) back;
				TitleSet t = axes.getTitles();
				// The four values are joined into one string, so a single assert covers the titles
				// and the orientation.
				assertEquals("T X Y true", t.getTitle()+" "+t.getXLabel()+" "+t.getYLabel()+" "+axes.isVertical());
				assertEquals(Color.BLACK, axes.getSeriesColorsParams().getGridColor());
				assertArrayEquals(new Color[] {Color.RED, Color.GREEN}, axes.getSeriesColorsParams().getSeriesColors().getColors());
			}
			if (back instanceof Chart3D) {
				Chart3D chart3D = (Chart3D) back;
				Label3D l = chart3D.getLabels();
				Chart3DData d = chart3D.get3DData();
				assertEquals("a b c true t.y", l.getXLabel()+" "+l.getYLabel()+" "+l.getZLabel()+" "+chart3D.isLogZScaling()+" "+d.getValuesNamePackage());
				assertEquals(4.0, d.getYInterval().getStep(), 0);
			}
			switch (type) {
			case CATEGORY:
				SimpleData s = ((CategoryChart) back).getData()[0];
				assertEquals("s t.y", s.getSeriesName()+" "+s.getValuesNamePackage());
				assertEquals("t.", ((CategoryDataByPrefix) ((CategoryChart) back).getCategoryData()).getPrefix());
				break;
			case XY:
				IXYData[] xy = ((ChartXY) back).getData();
				assertEquals(2.0, ((NumericXYDataByStep) xy[0]).getStep().getStepX(), 0);
				assertEquals(nap("t.x"), ((NumericXYDataByMatrix) xy[1]).getXNamePackage());
				break;
			case TIME:
				ITimeData[] times = ((ChartTime) back).getData();
				assertEquals(from, ((TimeDataByStep) times[0]).getStep().getFrom());
				assertEquals(nap("t.d"), ((TimeDataByMatrix) times[1]).getDatesNamePackage());
				assertEquals(AXIS.getType(), times[1].getAxisData().getType());
				break;
			case HIGHLOW:
				HighLowDataAbstract[] hls = ((HighLowChart) back).getData();
				assertEquals(3, ((HighLowDataByStep) hls[0]).getStep().getStepQuantity());
				assertEquals(nap("t.d"), ((HighLowDataByMatrix) hls[1]).getDatesNamePackage());
				assertEquals(nap("t.v"), hls[1].getVolumeNamePackage());
				break;
			case PIE:
				PieChartParams p = ((PieChart) back).getParams();
				assertEquals("P true true 90.0", p.getTitle()+" "+p.isAs3D()+" "+p.isClockwise()+" "+p.getStartAngle());
				assertArrayEquals(new Color[] {Color.BLUE}, p.getSectionsColors().getColors());
				assertEquals(nap("t.txt"), ((PieChart) back).getPieData().getTextsNamePackage());
				break;
			case LEGO3D:
				assertEquals(7, ((Lego3DChart) back).getParams().getSparsifyThreshold());
				break;
			default:
			}
			// After removeAll, charts with axes throw ChartException from getData while the others
			// return an empty array; the try expects exactly one of these outcomes for each type.
			back.removeAll();
			try {
				assertEquals(0, back.getData().length);
				assertFalse(back instanceof ChartWithAxes);
			} catch (ChartException e) {
				assertTrue(back instanceof ChartWithAxes);
			}
		}
	}

	@Test
	public void testSeriesFollowsRenamedMatrix() throws Exception {
		PieChart pie = (PieChart) filled(ChartType.PIE);
		// Renaming the matrix in the project changes the name the pie chart's data reports,
		// without setting the data again.
		prj.getMatrix(nap("t.y")).rename(nap("t.z"));
		assertEquals(nap("t.z"), pie.getPieData().getValuesNamePackage());
	}

	@Test
	public void testMatrixMissingFromProject() throws Exception {
		ChartXY xy = prj.getFactory().newChartXY(nap("t.xy"));
		try {
			// The check happens at setData: t.none is not in the project, so ChartException is
			// thrown before any xml is involved.
			xy.setData(new IXYData[] {new NumericXYDataByMatrix("a", nap("t.none"), nap("t.y"), AXIS)});
			fail();
		} catch (ChartException e) {
		}
		// Replacing t.y in the xml text makes the 3D data name a missing matrix, so reading it
		// must fail with XMLException.
		String xml = ChartXML.toXML(filled(ChartType.SURFACE3D)).replace("t.y", "t.none");
		try {
			ChartXML.fromXML(nap("t.back"), xml, prj);
			fail();
		} catch (XMLException e) {
		}
	}

	@Test
	public void testOlderTypeNames() throws Exception {
		// Each pair is an older type name and the ChartType it must read as; the test swaps the
		// type attribute in freshly written xml.
		String[][] names = {{"LINE", "CATEGORY"}, {"BAR", "CATEGORY"}, {"LINEXY", "XY"}, {"LINETIME", "TIME"}};
		for (String[] name : names) {
			ChartType type = ChartType.valueOf(name[1]);
			String xml = ChartXML.toXML(filled(type)).replace("type=\""+name[1]+"\"", "type=\""+name[0]+"\"");
			assertEquals(type, ChartXML.fromXML(nap("t.old"), xml, prj).getChartType());
		}
	}

	@Test
	public void testGetDataBeforeAnySeries() throws Exception {
		// These four types throw ChartException from getData on a new chart, while a new pie chart
		// returns an empty array.
		for (ChartType type : new ChartType[] {ChartType.CATEGORY, ChartType.XY, ChartType.TIME, ChartType.HIGHLOW}) {
			try {
				prj.getFactory().newChart(nap("t.empty"), type).getData();
				fail(type.name());
			} catch (ChartException e) {
			}
		}
		assertEquals(0, prj.getFactory().newChart(nap("t.empty"), ChartType.PIE).getData().length);
	}
}
