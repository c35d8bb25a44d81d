/*
 * Parses fixed XML strings into DOM documents and passes each root element, with a mock project
 * and a chart name, to a ChartXMLFrom factory method. It then checks that every attribute and
 * child element in the XML ended up in the built chart object. Each test follows the same order:
 * build the document, create a mock project, register every matrix name the XML refers to, call
 * the factory, and assert on getters. The XML fixtures are the string constants at the end of the
 * file, one per chart kind, so a change to the XML format needs both the fixture and its
 * assertions updated together.
 */
package melrotra.file.xml.chart;

import java.awt.Color;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.IntervalByStep;
import melrotra.item.chart.SeriesColorsParams;
import melrotra.item.chart.data.Label3D;
import melrotra.item.chart.data.NumericStepInterval;
import melrotra.item.chart.data.TimeStepInterval;
import melrotra.item.chart.data.TitleSet;
import melrotra.item.chart.data.extract.AxisData;
import melrotra.item.chart.data.shared.Chart3DData;
import melrotra.item.chart.data.shared.HighLowDataAbstract;
import melrotra.item.chart.data.shared.HighLowDataByStep;
import melrotra.item.chart.data.shared.ICategoryData;
import melrotra.item.chart.data.shared.ITimeData;
import melrotra.item.chart.data.shared.IXYData;
import melrotra.item.chart.data.shared.NumericXYDataByStep;
import melrotra.item.chart.data.shared.PieData;
import melrotra.item.chart.data.shared.SimpleData;
import melrotra.item.chart.data.shared.TimeDataByStep;
import melrotra.item.chart.specific.CategoryChart;
import melrotra.item.chart.specific.ChartTime;
import melrotra.item.chart.specific.ChartXY;
import melrotra.item.chart.specific.HighLowChart;
import melrotra.item.chart.specific.Lego3DChart;
import melrotra.item.chart.specific.Lego3DChartParams;
import melrotra.item.chart.specific.PieChart;
import melrotra.item.chart.specific.PieChartParams;
import melrotra.item.chart.specific.Surface3DChart;
import melrotra.item.errors.ArgumentException;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.item.type.AxisChartItemType;
import melrotra.item.type.ChartType;
import melrotra.item.type.HighLowChartItemType;
import melrotra.item.type.PeriodUnit;
import melrotra.test.MockObjects;
import melrotra.util.TimestampUtil;
import melrotra.util.XMLException;
import melrotra.util.XMLParser;

import org.junit.Assert;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * No state is shared between tests: each one builds its own project and document, so they can run
 * in any order.
 */
public class ChartXMLFromTest {

    @Test
    public void testLego3DChartFromXML() throws XMLException, ChartException, ProjectException, ArgumentException
    {
        // test1 describes a LEGO3D chart with its flags and labels as attributes of the root chart
        // element, while the data matrix and both axis intervals sit in a nested chart3DData
        // element.
        Document doc = XMLParser.buildDocumentFromXML(test1);
        Project prj = MockObjects.getMockProject();
        // The matrix holds a single empty row because the assertions only read the name stored in
        // the chart data, never any values; the name must match the values attribute of
        // chart3DData exactly.
        MockObjects.getMockNumericMatrix(prj, "test.threed.rnd10x10",
                new double[][] { new double[0] });
        // The cast shows that the factory's declared return type is broader than Lego3DChart, so a
        // factory returning another subclass fails here with ClassCastException before any
        // assertion runs.
        Lego3DChart lego3D = (Lego3DChart) ChartXMLFrom.lego3DChartFromXML(
                NameAndPackage.fromText("test.lego3D"), prj, doc.getDocumentElement());
        Assert.assertEquals(ChartType.LEGO3D, lego3D.getChartType());
        Assert.assertTrue(lego3D.isLogZScaling());
        Lego3DChartParams params = lego3D.getParams();
        // The sparsifyThreshold attribute text "600" must come back as an integer, since it is
        // compared with an int literal.
        Assert.assertEquals(600, params.getSparsifyThreshold());
        // The getter keeps the spelling of the XML attribute isLinesWhileAmin, so renaming only
        // one side breaks this check.
        Assert.assertTrue(params.isLinesWhileAmin());
        Assert.assertTrue(params.isDrawBlocks());
        Label3D labels = lego3D.getLabels();
        Assert.assertEquals("X", labels.getXLabel());
        Assert.assertEquals("Y", labels.getYLabel());
        Assert.assertEquals("Z", labels.getZLabel());
        Chart3DData d = lego3D.get3DData();
        // Comparing through toString checks that the dotted name "test.threed.rnd10x10"
        // round-trips through NameAndPackage unchanged.
        Assert.assertEquals("test.threed.rnd10x10", d.getValuesNamePackage().toString());
        IntervalByStep intx = d.getXInterval();
        // Doubles are compared with a tolerance of 1e-7, so "0.0" and "1.0" from the xInterval
        // element only need to parse to values within that distance.
        Assert.assertEquals(0.0, intx.getFrom(), 1e-7);
        Assert.assertEquals(1.0, intx.getStep(), 1e-7);
        IntervalByStep inty = d.getYInterval();
        Assert.assertEquals(0.0, inty.getFrom(), 1e-7);
        Assert.assertEquals(1.0, inty.getStep(), 1e-7);
    }

    @Test
    public void testLineChartCategoryFromXML() throws
            XMLException, ChartException, ProjectException, ArgumentException
    {
        // test2 puts the background, grid color and orientation on the root element, the titles in
        // their own element, one series inside simpleDataList, and the category labels in a
        // categoryData element.
        Document doc = XMLParser.buildDocumentFromXML(test2);
        Project prj = MockObjects.getMockProject();
        MockObjects.getMockNumericMatrix(prj, "test.medium",
                new double[][] { new double[0] });
        // The category descriptions matrix holds text, not numbers, so it is registered through
        // the text-matrix mock.
        MockObjects.getMockTextMatrix(prj, "test.mediumtext",
                new String[][] { new String[0] });
        CategoryChart cat = ChartXMLFrom.lineChartCategoryFromXML(
                NameAndPackage.fromText("test.line"), prj, doc.getDocumentElement());
        Assert.assertEquals(ChartType.CATEGORY, cat.getChartType());
        // The background attribute "#c0c0c0" must decode to the same Color as the hex literal
        // 0xc0c0c0, so the leading hash has to be read as hex notation.
        Assert.assertEquals(new Color(0xc0c0c0), cat.getBackground());
        Assert.assertTrue(cat.isVertical());
        TitleSet titles = cat.getTitles();
        Assert.assertEquals("Category Chart", titles.getTitle());
        Assert.assertEquals("X", titles.getXLabel());
        Assert.assertEquals("Y", titles.getYLabel());
        SeriesColorsParams colors = cat.getSeriesColorsParams();
        // The grid color comes from the root's gridColor attribute even though it is returned
        // through the series colors params; the seriesColors element itself is empty in the
        // fixture.
        Assert.assertEquals(new Color(0xc0c0c0), colors.getGridColor());
        SimpleData[] simpDatas = cat.getData();
        Assert.assertEquals(1, simpDatas.length);
        SimpleData simpData = simpDatas[0];
        // The series name comes from the seriesName attribute "medium", which is distinct from the
        // values attribute "test.medium".
        Assert.assertEquals("medium", simpData.getSeriesName());
        Assert.assertEquals("test.medium", simpData.getValuesNamePackage().toString());
        AxisData axis = simpData.getAxisData();
        Assert.assertFalse(axis.hasOwnXAxis());
        Assert.assertFalse(axis.hasOwnYAxis());
        // The axisData type text "BAR3D" maps to the enum constant with the same name.
        Assert.assertEquals(AxisChartItemType.BAR3D, axis.getType());
        ICategoryData cd = cat.getCategoryData();
        // The attribute step="1" in categoryData is compared as an int.
        Assert.assertEquals(1, cd.getStep());
        NameAndPackage[] tnp = cd.getMatrices();
        // A single descriptions attribute yields an array of exactly one matrix name.
        Assert.assertEquals(1, tnp.length);
        Assert.assertEquals("test.mediumtext", tnp[0].toString());
    }

    @Test
    public void testLineChartTimeFromXML() throws
            XMLException, ProjectException, ArgumentException, ChartException, TimestampUtil.TimestampParseException
    {
        // test3 is a TIME chart with one series, given by a from timestamp, a quantity, a unit and
        // a y matrix.
        Document doc = XMLParser.buildDocumentFromXML(test3);
        Project prj = MockObjects.getMockProject();
        MockObjects.getMockNumericMatrix(prj, "test.medium",
                new double[][] { new double[0] });
        MockObjects.getMockTextMatrix(prj, "test.mediumtext",
                new String[][] { new String[0] });
        ChartTime tm = ChartXMLFrom.lineChartTimeFromXML(
                NameAndPackage.fromText("test.time"), prj, doc.getDocumentElement());
        Assert.assertEquals(ChartType.TIME, tm.getChartType());
        Assert.assertEquals(new Color(0xc0c0c0), tm.getBackground());
        Assert.assertTrue(tm.isVertical());
        TitleSet titles = tm.getTitles();
        Assert.assertEquals("Time Chart", titles.getTitle());
        Assert.assertEquals("X", titles.getXLabel());
        Assert.assertEquals("Y", titles.getYLabel());
        SeriesColorsParams colors = tm.getSeriesColorsParams();
        Assert.assertEquals(new Color(0xc0c0c0), colors.getGridColor());
        ITimeData[] tdatas = tm.getData();
        Assert.assertEquals(1, tdatas.length);
        // The timeData element has no type attribute, only from, quantity and unit, and the cast
        // requires the parser to produce the by-step form for it.
        TimeDataByStep tdata = (TimeDataByStep) tdatas[0];
        Assert.assertEquals("medium", tdata.getName());
        Assert.assertEquals("test.medium", tdata.getYNamePackage().toString());
        // quantity="1" and unit="DAY" together give the step; the unit text must match a
        // PeriodUnit constant name.
        TimeStepInterval ts = tdata.getStep();
        Assert.assertEquals(1, ts.getStepQuantity());
        Assert.assertEquals(PeriodUnit.DAY, ts.getStepUnit());
        // The expected start is parsed with the same TimestampUtil helper, so this checks that the
        // XML from text and fromPartialString agree rather than comparing against a fixed epoch
        // value.
        Assert.assertEquals(TimestampUtil.fromPartialString("2008-10-21 12:00:00"), ts.getFrom());
        AxisData axis = tdata.getAxisData();
        // Here ownXAxis is true and ownYAxis is false, unlike the category test, so both values of
        // the axis flags are covered across the tests.
        Assert.assertTrue(axis.hasOwnXAxis());
        Assert.assertFalse(axis.hasOwnYAxis());
        Assert.assertEquals(AxisChartItemType.BAR, axis.getType());
    }

    @Test
    public void testLineChartXYFromXML() throws
            XMLException, ProjectException, ArgumentException, ChartException, TimestampUtil.TimestampParseException
    {
        // test4 has two xyData series of type "step", each naming a y matrix plus an x start and
        // an x step.
        Document doc = XMLParser.buildDocumentFromXML(test4);
        Project prj = MockObjects.getMockProject();
        MockObjects.getMockNumericMatrix(prj, "test.medium",
                new double[][] { new double[0] });
        // The second series reuses the pie test's matrix name; any registered numeric matrix works
        // because only names are checked.
        MockObjects.getMockNumericMatrix(prj, "test.pie.small",
                new double[][] { new double[0] });
        ChartXY xy = ChartXMLFrom.lineChartXYFromXML(NameAndPackage.fromText("test.xy"),
                prj, doc.getDocumentElement());
        Assert.assertEquals(ChartType.XY, xy.getChartType());
        Assert.assertEquals(new Color(0xc0c0c0), xy.getBackground());
        Assert.assertTrue(xy.isVertical());
        TitleSet titles = xy.getTitles();
        Assert.assertEquals("XY Chart", titles.getTitle());
        Assert.assertEquals("X", titles.getXLabel());
        Assert.assertEquals("Y", titles.getYLabel());
        SeriesColorsParams colors = xy.getSeriesColorsParams();
        Assert.assertEquals(new Color(0xc0c0c0), colors.getGridColor());
        IXYData[] xydatas = xy.getData();
        // Two xyData elements must give two entries in document order: index 0 is "medium" and
        // index 1 is "small".
        Assert.assertEquals(2, xydatas.length);
        NumericXYDataByStep nxy0 = (NumericXYDataByStep) xydatas[0];
        Assert.assertEquals("medium", nxy0.getName());
        Assert.assertEquals("test.medium", nxy0.getYNamePackage().toString());
        NumericStepInterval ts0 = nxy0.getStep();
        // The two series differ only in stepX (1.0 here, 2.0 below), so a parser that merged or
        // swapped series values fails at one of these checks.
        Assert.assertEquals(1.0, ts0.getStepX(), 1e-6);
        Assert.assertEquals(0.0, ts0.getStartX(), 1e-6);
        AxisData axis0 = nxy0.getAxisData();
        Assert.assertFalse(axis0.hasOwnXAxis());
        Assert.assertFalse(axis0.hasOwnYAxis());
        Assert.assertEquals(AxisChartItemType.LINE3D, axis0.getType());
        NumericXYDataByStep nxy1 = (NumericXYDataByStep) xydatas[1];
        Assert.assertEquals("small", nxy1.getName());
        Assert.assertEquals("test.pie.small", nxy1.getYNamePackage().toString());
        NumericStepInterval ts1 = nxy1.getStep();
        // A step of 2.0 here, against 1.0 for the first series, shows that each series keeps its
        // own values.
        Assert.assertEquals(2.0, ts1.getStepX(), 1e-6);
        Assert.assertEquals(0.0, ts1.getStartX(), 1e-6);
        AxisData axis1 = nxy1.getAxisData();
        Assert.assertFalse(axis1.hasOwnXAxis());
        Assert.assertFalse(axis1.hasOwnYAxis());
        // SCATTERED is the second axis type checked in this test, next to LINE3D for the first
        // series.
        Assert.assertEquals(AxisChartItemType.SCATTERED, axis1.getType());
    }

    @Test
    public void testPieChartFromXML() throws XMLException, ProjectException, ArgumentException, ChartException {
        // test6 has no titles element: the pie title, angle, direction and 3D flag are root
        // attributes, and the data sits in a pieData element with a values matrix and a texts
        // matrix.
        Document doc = XMLParser.buildDocumentFromXML(test6);
        Project prj = MockObjects.getMockProject();
        MockObjects.getMockNumericMatrix(prj, "test.pie.small",
                new double[][] { new double[0] });
        MockObjects.getMockTextMatrix(prj, "test.pie.smalltext",
                new String[][] { new String[0] });
        PieChart pie = (PieChart) ChartXMLFrom.pieChartFromXML(NameAndPackage.fromText("test.pie"), prj, doc.getDocumentElement());
        Assert.assertEquals(ChartType.PIE, pie.getChartType());
        Assert.assertEquals(new Color(0xc0c0c0), pie.getBackground());
        PieChartParams params = pie.getParams();
        Assert.assertFalse(params.isAs3D());
        Assert.assertFalse(params.isClockwise());
        // The startAngle attribute "0.0" is compared with a tolerance of 1e-7.
        Assert.assertEquals(0.0, params.getStartAngle(), 1e-7);
        // The title is read into the pie params rather than a TitleSet, matching the fixture's
        // title attribute on the root element.
        Assert.assertEquals("Pie Chart", params.getTitle());
        PieData pdata = pie.getPieData();
        Assert.assertEquals("test.pie.small", pdata.getValuesNamePackage().toString());
        // Texts and values are separate attributes, so reading them into the wrong slots would
        // swap these two names.
        Assert.assertEquals("test.pie.smalltext", pdata.getTextsNamePackage().toString());
    }

    @Test
    public void testSurface3DChartFromXML() throws XMLException, ProjectException, ArgumentException, ChartException {
        // test7 matches test1 without the lego-only attributes isDrawBlocks, isLinesWhileAmin and
        // sparsifyThreshold, and with type SURFACE3D, so the same 3D data assertions apply.
        Document doc = XMLParser.buildDocumentFromXML(test7);
        Project prj = MockObjects.getMockProject();
        MockObjects.getMockNumericMatrix(prj, "test.threed.rnd10x10",
                new double[][] { new double[0] });
        Surface3DChart surface3D = (Surface3DChart) ChartXMLFrom.surface3DChartFromXML(
                NameAndPackage.fromText("test.surface3D"), prj, doc.getDocumentElement());
        Assert.assertEquals(ChartType.SURFACE3D, surface3D.getChartType());
        // The log-Z flag comes from the root isLogZScaling attribute, just as for the lego chart.
        Assert.assertTrue(surface3D.isLogZScaling());
        Label3D labels = surface3D.getLabels();
        Assert.assertEquals("X", labels.getXLabel());
        Assert.assertEquals("Y", labels.getYLabel());
        Assert.assertEquals("Z", labels.getZLabel());
        Chart3DData d = surface3D.get3DData();
        Assert.assertEquals("test.threed.rnd10x10", d.getValuesNamePackage().toString());
        IntervalByStep intx = d.getXInterval();
        Assert.assertEquals(0.0, intx.getFrom(), 1e-7);
        Assert.assertEquals(1.0, intx.getStep(), 1e-7);
        IntervalByStep inty = d.getYInterval();
        Assert.assertEquals(0.0, inty.getFrom(), 1e-7);
        Assert.assertEquals(1.0, inty.getStep(), 1e-7);
    }

    @Test
    public void testHighLowChartFromXML() throws ProjectException, ArgumentException, XMLException, ChartException,
            TimestampUtil.TimestampParseException
    {
        // test8 puts a whole series into the attributes of one highLowData element: five matrix
        // names, a series name, an item type, and a from/quantity/unit step.
        Document doc = XMLParser.buildDocumentFromXML(test8);
        Project prj = MockObjects.getMockProject();
        // One mock numeric matrix is registered for each of the five matrix attributes: close,
        // high, low, open and volume.
        for (String name : new String[] { "test.highlow.close", "test.highlow.high",
                "test.highlow.low", "test.highlow.open", "test.highlow.volume"}) {
            MockObjects.getMockNumericMatrix(prj, name, new double[][] { new double[0] });
        }
        HighLowChart highlow = (HighLowChart) ChartXMLFrom.highLowChartFromXML(
                NameAndPackage.fromText("test.highlow"), prj, doc.getDocumentElement());
        Assert.assertEquals(ChartType.HIGHLOW, highlow.getChartType());
        Assert.assertEquals(new Color(0xc0c0c0), highlow.getBackground());
        Assert.assertTrue(highlow.isVertical());
        TitleSet titles = highlow.getTitles();
        Assert.assertEquals("High Low Chart", titles.getTitle());
        Assert.assertEquals("X", titles.getXLabel());
        Assert.assertEquals("Y", titles.getYLabel());
        SeriesColorsParams colors = highlow.getSeriesColorsParams();
        Assert.assertEquals(new Color(0xc0c0c0), colors.getGridColor());
        HighLowDataAbstract[] hldatas = highlow.getData();
        Assert.assertEquals(1, hldatas.length);
        HighLowDataByStep h = (HighLowDataByStep) hldatas[0];
        // Each getter must return the name from its own attribute, so checking all five catches an
        // attribute read into the wrong slot.
        Assert.assertEquals("test.highlow.close", h.getCloseNamePackage().toString());
        Assert.assertEquals("test.highlow.high", h.getHighNamePackage().toString());
        Assert.assertEquals("test.highlow.low", h.getLowNamePackage().toString());
        Assert.assertEquals("test.highlow.open", h.getOpenNamePackage().toString());
        Assert.assertEquals("test.highlow.volume", h.getVolumeNamePackage().toString());
        // The series name "high" comes from the name attribute and has nothing to do with the high
        // matrix attribute.
        Assert.assertEquals("high", h.getName());
        // type="CANDLESTICK" here maps to a HighLowChartItemType, not to the AxisChartItemType
        // used in the other tests.
        Assert.assertEquals(HighLowChartItemType.CANDLESTICK, h.getItemType());
        TimeStepInterval ts = h.getStep();
        Assert.assertEquals(1, ts.getStepQuantity());
        Assert.assertEquals(PeriodUnit.DAY, ts.getStepUnit());
        // The from timestamp is checked the same way as in the time chart test, by parsing the
        // expected text with fromPartialString.
        Assert.assertEquals(TimestampUtil.fromPartialString("2008-10-21 00:00:00"), ts.getFrom());
    }

    /**
     * Fixture for the LEGO3D test; it includes the XML declaration so the parser receives a
     * complete document.
     */
    private static final String test1 =
            "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>" +
            "<chart isDrawBlocks=\"true\" isLinesWhileAmin=\"true\" isLogZScaling=\"true\"" +
                     " sparsifyThreshold=\"600\" type=\"LEGO3D\"" +
                     " xLabel=\"X\" yLabel=\"Y\" zLabel=\"Z\">" +
            "<chart3DData values=\"test.threed.rnd10x10\"><xInterval from=\"0.0\" step=\"1.0\"/>" +
            "<yInterval from=\"0.0\" step=\"1.0\"/></chart3DData></chart>";


    /**
     * Fixture for the CATEGORY test; its seriesColors element is present but empty.
     */
    private static final String test2 =
            "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>" +
            "<chart background=\"#c0c0c0\" gridColor=\"#c0c0c0\" isVertical=\"true\" type=\"CATEGORY\">" +
            "<titles title=\"Category Chart\" xLabel=\"X\" yLabel=\"Y\"/><seriesColors/>" +
            "<simpleDataList><simpleData seriesName=\"medium\" values=\"test.medium\">" +
            "<axisData ownXAxis=\"false\" ownYAxis=\"false\" type=\"BAR3D\"/></simpleData>" +
            "</simpleDataList><categoryData descriptions=\"test.mediumtext\" step=\"1\"/></chart>";

    /**
     * Fixture for the TIME test; the timeData element nests its axisData child.
     */
    private static final String test3 =
            "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>" +
            "<chart background=\"#c0c0c0\" gridColor=\"#c0c0c0\" isVertical=\"true\" type=\"TIME\">" +
            "<titles title=\"Time Chart\" xLabel=\"X\" yLabel=\"Y\"/><seriesColors/><timeDataList>" +
            "<timeData from=\"2008-10-21 12:00:00\" name=\"medium\" quantity=\"1\" unit=\"DAY\"" +
            " y=\"test.medium\"><axisData ownXAxis=\"true\" ownYAxis=\"false\" type=\"BAR\"/>" +
            "</timeData></timeDataList></chart>";

    /**
     * Fixture for the XY test, with two series of type "step".
     */
    private static final String test4 =
            "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>" +
            "<chart background=\"#c0c0c0\" gridColor=\"#c0c0c0\" isVertical=\"true\" type=\"XY\">" +
            "<titles title=\"XY Chart\" xLabel=\"X\" yLabel=\"Y\"/><seriesColors/><xyDataList>" +
            "<xyData name=\"medium\" startX=\"0.0\" stepX=\"1.0\" type=\"step\" y=\"test.medium\">" +
            "<axisData ownXAxis=\"false\" ownYAxis=\"false\" type=\"LINE3D\"/></xyData>" +
            "<xyData name=\"small\" startX=\"0.0\" stepX=\"2.0\" type=\"step\"" +
            " y=\"test.pie.small\"><axisData ownXAxis=\"false\" ownYAxis=\"false\" type=\"SCATTERED\"/>" +
            "</xyData></xyDataList></chart>";

    /**
     * Fixture for the PIE test; its sectionsColors element is empty.
     */
    private static final String test6 =
            "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>" +
            "<chart as3D=\"false\" background=\"#c0c0c0\" clockwise=\"false\" startAngle=\"0.0\"" +
                    " title=\"Pie Chart\" type=\"PIE\"><sectionsColors/>" +
                    "<pieData texts=\"test.pie.smalltext\" values=\"test.pie.small\"/></chart>";

    /**
     * Fixture for the SURFACE3D test.
     */
    private static final String test7 =
            "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>" +
            "<chart isLogZScaling=\"true\" type=\"SURFACE3D\"" +
            " xLabel=\"X\" yLabel=\"Y\" zLabel=\"Z\"><chart3DData values=\"test.threed.rnd10x10\">" +
            "<xInterval from=\"0.0\" step=\"1.0\"/><yInterval from=\"0.0\" step=\"1.0\"/>" +
            "</chart3DData></chart>";

    /**
     * Fixture for the HIGHLOW test; highLowData is an empty element that gives every value as an
     * attribute and has no axisData child.
     */
    private static final String test8 =
            "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>" +
            "<chart background=\"#c0c0c0\" gridColor=\"#c0c0c0\" isVertical=\"true\" type=\"HIGHLOW\">" +
            "<titles title=\"High Low Chart\" xLabel=\"X\" yLabel=\"Y\"/><seriesColors/>" +
            "<highLowDataList><highLowData close=\"test.highlow.close\"" +
            " from=\"2008-10-21 00:00:00\" high=\"test.highlow.high\" low=\"test.highlow.low\"" +
            " name=\"high\" open=\"test.highlow.open\" quantity=\"1\" type=\"CANDLESTICK\" unit=\"DAY\"" +
            " volume=\"test.highlow.volume\"/></highLowDataList></chart>";
}
