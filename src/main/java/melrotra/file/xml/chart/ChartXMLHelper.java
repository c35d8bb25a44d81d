/*
 * Turns the chart parts shared by several chart types into DOM elements and attributes, and back.
 * These parts are titles, series colours, the lists of simple, time, xy and high-low series,
 * category data, 3D labels and 3D data. Writers hang new children on the element they are given
 * through addChild, and readers find them by tag with XMLParser. The kind of a series is kept
 * either by which attributes are present (dates, prefix) or, for xy data, by an explicit type
 * attribute, and each reader picks the matching constructor from that.
 */
package melrotra.file.xml.chart;

import java.awt.Color;
import java.awt.Paint;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.ChartWithAxes;
import melrotra.item.chart.IntervalByStep;
import melrotra.item.chart.data.Label3D;
import melrotra.item.chart.data.NumericStepInterval;
import melrotra.item.chart.data.SeriesColors;
import melrotra.item.chart.data.TimeStepInterval;
import melrotra.item.chart.data.TitleSet;
import melrotra.item.chart.data.extract.AxisData;
import melrotra.item.chart.data.shared.CategoryDataByPrefix;
import melrotra.item.chart.data.shared.CategoryDataByTexts;
import melrotra.item.chart.data.shared.Chart3DData;
import melrotra.item.chart.data.shared.HighLowDataAbstract;
import melrotra.item.chart.data.shared.HighLowDataByMatrix;
import melrotra.item.chart.data.shared.HighLowDataByStep;
import melrotra.item.chart.data.shared.ICategoryData;
import melrotra.item.chart.data.shared.ITimeData;
import melrotra.item.chart.data.shared.IXYData;
import melrotra.item.chart.data.shared.NumericXYDataByMatrix;
import melrotra.item.chart.data.shared.NumericXYDataByStep;
import melrotra.item.chart.data.shared.SimpleData;
import melrotra.item.chart.data.shared.TimeDataByMatrix;
import melrotra.item.chart.data.shared.TimeDataByStep;
import melrotra.item.project.Project;
import melrotra.item.type.AxisChartItemType;
import melrotra.item.type.HighLowChartItemType;
import melrotra.item.type.PeriodUnit;
import melrotra.util.AWTColorText;
import melrotra.util.TimestampUtil;
import melrotra.util.XMLException;
import melrotra.util.XMLParser;

import org.w3c.dom.Element;

/**
 * Writes and reads the parts shared by several chart types. Each ...ToXML writes what the
 * matching ...FromXML reads. A series saves the names of its matrices, not their content. A
 * series by matrix writes its x or dates matrix beside y; a series by step writes the step.
 */
public class ChartXMLHelper {

	/******************************************************************************************
	 * private static
	 ******************************************************************************************/
	private static Element addChild(Element parent, String tag) {
		// The child is created by the parent's own document, because DOM refuses to append a node
		// made by a different document.
		Element child = parent.getOwnerDocument().createElement(tag);
		parent.appendChild(child);
		return child;
	}

	private static void axisDataToXML(AxisData axisData, Element elSeries) {
		Element elAxisData = addChild(elSeries, "axisData");
		// Written as "true" or "false" and read back with Boolean.parseBoolean, which turns a
		// missing attribute into false.
		elAxisData.setAttribute("ownXAxis", String.valueOf(axisData.hasOwnXAxis()));
		elAxisData.setAttribute("ownYAxis", String.valueOf(axisData.hasOwnYAxis()));
		// The enum name is stored so AxisChartItemType.valueOf can read it back.
		elAxisData.setAttribute("type", axisData.getType().name());
	}

	private static AxisData axisDataFromXML(Element elSeries) throws XMLException {
		// Expects the single axisData child that axisDataToXML added to this series element.
		Element elAxisData = XMLParser.getTheChildWithTag(elSeries, "axisData");
		return new AxisData(Boolean.parseBoolean(elAxisData.getAttribute("ownXAxis")),
				Boolean.parseBoolean(elAxisData.getAttribute("ownYAxis")),
				AxisChartItemType.valueOf(elAxisData.getAttribute("type")));
	}

	private static void timeStepToXML(TimeStepInterval step, Element elSeries) {
		// The start is formatted with TimestampUtil.FORMAT and parsed back by
		// TimestampUtil.fromPartialString.
		elSeries.setAttribute("from", new SimpleDateFormat(TimestampUtil.FORMAT).format(step.getFrom()));
		// The step attributes are set on the series element itself, not on a child, so they sit
		// beside name and y.
		elSeries.setAttribute("quantity", String.valueOf(step.getStepQuantity()));
		elSeries.setAttribute("unit", step.getStepUnit().name());
	}

	private static TimeStepInterval timeStepFromXML(Element elSeries) throws XMLException {
		Timestamp from;
		try {
			// A parse failure is wrapped in XMLException, and the message names the element's tag
			// so the bad series can be found.
			from = TimestampUtil.fromPartialString(elSeries.getAttribute("from"));
		} catch (TimestampUtil.TimestampParseException e) {
			throw new XMLException("Reading the start of the time step of "+elSeries.getTagName()+" got", e);
		}
		// A quantity that is not an integer makes Integer.parseInt throw NumberFormatException,
		// which is not wrapped.
		return new TimeStepInterval(from, Integer.parseInt(elSeries.getAttribute("quantity")), PeriodUnit.valueOf(elSeries.getAttribute("unit")));
	}

	private static NameAndPackage namePackageFromXML(Element el, String attribute) {
		// Writers store NameAndPackage.toString, and fromText turns that text back into a name and
		// package.
		return NameAndPackage.fromText(el.getAttribute(attribute));
	}

	private static void intervalToXML(IntervalByStep interval, Element el3DData, String tag) {
		Element elInterval = addChild(el3DData, tag);
		// String.valueOf of a double gives text that Double.parseDouble reads back to the same
		// value, for example 0.5 gives "0.5".
		elInterval.setAttribute("from", String.valueOf(interval.getFrom()));
		elInterval.setAttribute("step", String.valueOf(interval.getStep()));
	}

	private static IntervalByStep intervalFromXML(Element el3DData, String tag) throws XMLException {
		Element elInterval = XMLParser.getTheChildWithTag(el3DData, tag);
		// Both numbers must be present; empty text makes parseDouble throw NumberFormatException.
		return new IntervalByStep(Double.parseDouble(elInterval.getAttribute("from")), Double.parseDouble(elInterval.getAttribute("step")));
	}

	/******************************************************************************************
	 * public static
	 ******************************************************************************************/
	public static void titlesToXML(ChartWithAxes chart, Element elChart) {
		TitleSet titles = chart.getTitles();
		// All three titles go on one 'titles' child, which titlesFromXML requires.
		Element elTitles = addChild(elChart, "titles");
		elTitles.setAttribute("title", titles.getTitle());
		elTitles.setAttribute("xLabel", titles.getXLabel());
		elTitles.setAttribute("yLabel", titles.getYLabel());
	}

	public static TitleSet titlesFromXML(Element elChart) throws XMLException {
		Element elTitles = XMLParser.getTheChildWithTag(elChart, "titles");
		return new TitleSet(elTitles.getAttribute("title"), elTitles.getAttribute("xLabel"), elTitles.getAttribute("yLabel"));
	}

	/**
	 * Writes only the colours set for the series, not the machine's defaults.
	 */
	public static void seriesColorsToXML(SeriesColors colors, Element elChart, String listTag, String itemTag) {
		// The list element is added even when there are no colours, so the reader always finds it
		// and gets a zero-length array.
		Element elList = addChild(elChart, listTag);
		for (Color color : colors.getColors())
			addChild(elList, itemTag).setAttribute("color", AWTColorText.colorToHexString(color));
	}

	public static SeriesColors seriesColorsFromXML(Element elChart, String listTag, String itemTag, Paint[] defaultColors) throws XMLException {
		// The colours are read in document order, so series i gets the i-th item written.
		List<Element> elColors = XMLParser.getChildrenWithTag(XMLParser.getTheChildWithTag(elChart, listTag), itemTag);
		Color[] colors = new Color[elColors.size()];
		for (int i=0; i<colors.length; i++)
			colors[i] = AWTColorText.colorFromHexString(elColors.get(i).getAttribute("color"));
		// The defaults are supplied by the caller and are not read from the XML.
		return new SeriesColors(colors, defaultColors);
	}

	public static void simpleDataToXML(SimpleData[] datas, Element elList) {
		for (SimpleData data : datas) {
			// One simpleData element per series, in array order, each with its own axisData child.
			Element elData = addChild(elList, "simpleData");
			elData.setAttribute("seriesName", data.getSeriesName());
			elData.setAttribute("values", data.getValuesNamePackage().toString());
			axisDataToXML(data.getAxisData(), elData);
		}
	}

	public static List<SimpleData> simpleDataFromXML(Element elList, Project proj) throws XMLException {
		List<SimpleData> datas = new ArrayList<SimpleData>();
		// Only children tagged simpleData are read, so other children of the list element are
		// ignored.
		for (Element elData : XMLParser.getChildrenWithTag(elList, "simpleData"))
			datas.add(new SimpleData(elData.getAttribute("seriesName"), namePackageFromXML(elData, "values"), axisDataFromXML(elData)));
		return datas;
	}

	/**
	 * Categories by prefix write a prefix attribute, any other a descriptions attribute.
	 */
	public static void categoryDataToXML(ICategoryData data, Element elChart) {
		Element elData = addChild(elChart, "categoryData");
		// The subtype decides the attribute. Any category data other than by prefix stores its
		// first matrix name as descriptions, so it must have at least one matrix.
		if (data instanceof CategoryDataByPrefix)
			elData.setAttribute("prefix", ((CategoryDataByPrefix) data).getPrefix());
		else elData.setAttribute("descriptions", data.getMatrices()[0].toString());
		// The step is written for both kinds, and the reader parses it before choosing the kind.
		elData.setAttribute("step", String.valueOf(data.getStep()));
	}

	public static ICategoryData categoryDataFromXML(Element elChart, Project proj) throws XMLException {
		Element elData = XMLParser.getTheChildWithTag(elChart, "categoryData");
		int step = Integer.parseInt(elData.getAttribute("step"));
		// The presence of prefix decides the kind. For example, prefix "row" with step "1" comes
		// back as CategoryDataByPrefix("row", 1); without prefix the descriptions name gives
		// CategoryDataByTexts.
		if (elData.hasAttribute("prefix"))
			return new CategoryDataByPrefix(elData.getAttribute("prefix"), step);
		return new CategoryDataByTexts(namePackageFromXML(elData, "descriptions"), step);
	}

	/**
	 * As in ChartTime.setData, any data not by step is written as by matrix.
	 */
	public static void timeDataToXML(ITimeData[] datas, Element elList) {
		for (ITimeData data : datas) {
			Element elData = addChild(elList, "timeData");
			// Any data that is not by step is cast to TimeDataByMatrix, so a third implementation
			// would fail with ClassCastException here.
			if (data instanceof TimeDataByStep) {
				TimeDataByStep byStep = (TimeDataByStep) data;
				elData.setAttribute("name", byStep.getName());
				elData.setAttribute("y", byStep.getYNamePackage().toString());
				timeStepToXML(byStep.getStep(), elData);
			} else {
				TimeDataByMatrix byMatrix = (TimeDataByMatrix) data;
				elData.setAttribute("name", byMatrix.getName());
				elData.setAttribute("y", byMatrix.getYNamePackage().toString());
				// Only the matrix form writes dates, and timeDataFromXML uses that attribute to
				// tell the two forms apart.
				elData.setAttribute("dates", byMatrix.getDatesNamePackage().toString());
			}
			// Both forms end with the same axisData child.
			axisDataToXML(data.getAxisData(), elData);
		}
	}

	public static List<ITimeData> timeDataFromXML(Element elList, Project proj) throws XMLException, ChartException {
		List<ITimeData> datas = new ArrayList<ITimeData>();
		for (Element elData : XMLParser.getChildrenWithTag(elList, "timeData")) {
			String name = elData.getAttribute("name");
			NameAndPackage y = namePackageFromXML(elData, "y");
			// With dates the series is by matrix; without it the step attributes must be there, or
			// timeStepFromXML fails.
			if (elData.hasAttribute("dates"))
				datas.add(new TimeDataByMatrix(name, namePackageFromXML(elData, "dates"), y, axisDataFromXML(elData)));
			else datas.add(new TimeDataByStep(name, timeStepFromXML(elData), y, axisDataFromXML(elData)));
		}
		return datas;
	}

	/**
	 * As in ChartXY.setData, any data not by step is written as by matrix.
	 */
	public static void xyDataToXML(IXYData[] datas, Element elList) {
		for (IXYData data : datas) {
			Element elData = addChild(elList, "xyData");
			// Unlike time data, xy data stores its form in an explicit type attribute, "step" or
			// "matrix".
			if (data instanceof NumericXYDataByStep) {
				NumericXYDataByStep byStep = (NumericXYDataByStep) data;
				elData.setAttribute("type", "step");
				elData.setAttribute("name", byStep.getName());
				elData.setAttribute("y", byStep.getYNamePackage().toString());
				// The step is kept as two plain numbers, the first x and the distance between x
				// values.
				elData.setAttribute("startX", String.valueOf(byStep.getStep().getStartX()));
				elData.setAttribute("stepX", String.valueOf(byStep.getStep().getStepX()));
				axisDataToXML(byStep.getAxisData(), elData);
			} else {
				NumericXYDataByMatrix byMatrix = (NumericXYDataByMatrix) data;
				elData.setAttribute("type", "matrix");
				elData.setAttribute("name", byMatrix.getName());
				elData.setAttribute("y", byMatrix.getYNamePackage().toString());
				elData.setAttribute("x", byMatrix.getXNamePackage().toString());
				axisDataToXML(byMatrix.getAxisData(), elData);
			}
		}
	}

	public static List<IXYData> xyDataFromXML(Element elList, Project proj) throws XMLException {
		List<IXYData> datas = new ArrayList<IXYData>();
		for (Element elData : XMLParser.getChildrenWithTag(elList, "xyData")) {
			String name = elData.getAttribute("name");
			NameAndPackage y = namePackageFromXML(elData, "y");
			// Any type other than "step", including a missing one, is read as the matrix form,
			// which then needs the x attribute.
			if (elData.getAttribute("type").equals("step")) {
				// For example, startX "0" and stepX "2.5" give x values 0, 2.5, 5 and so on,
				// paired with the y matrix.
				NumericStepInterval step = new NumericStepInterval(Double.parseDouble(elData.getAttribute("startX")), Double.parseDouble(elData.getAttribute("stepX")));
				datas.add(new NumericXYDataByStep(name, step, y, axisDataFromXML(elData)));
			}
			else datas.add(new NumericXYDataByMatrix(name, namePackageFromXML(elData, "x"), y, axisDataFromXML(elData)));
		}
		return datas;
	}

	/**
	 * As in HighLowChart.setData, any data not by step is written as by matrix.
	 */
	public static void highLowDataToXML(HighLowDataAbstract[] datas, Element elList) {
		for (HighLowDataAbstract data : datas) {
			Element elData = addChild(elList, "highLowData");
			elData.setAttribute("name", data.getName());
			// The high-low item type is stored by enum name and read back with
			// HighLowChartItemType.valueOf.
			elData.setAttribute("type", data.getItemType().name());
			// All five matrix names are written for every series, in both forms.
			elData.setAttribute("open", data.getOpenNamePackage().toString());
			elData.setAttribute("high", data.getHighNamePackage().toString());
			elData.setAttribute("low", data.getLowNamePackage().toString());
			elData.setAttribute("close", data.getCloseNamePackage().toString());
			elData.setAttribute("volume", data.getVolumeNamePackage().toString());
			// The step form puts from, quantity and unit on this element. The matrix form writes
			// dates, which the reader checks for.
			if (data instanceof HighLowDataByStep) timeStepToXML(((HighLowDataByStep) data).getStep(), elData);
			else elData.setAttribute("dates", ((HighLowDataByMatrix) data).getDatesNamePackage().toString());
		}
	}

	public static List<HighLowDataAbstract> highLowDataFromXML(Element elList, Project proj) throws XMLException {
		List<HighLowDataAbstract> datas = new ArrayList<HighLowDataAbstract>();
		for (Element elData : XMLParser.getChildrenWithTag(elList, "highLowData")) {
			String name = elData.getAttribute("name");
			HighLowChartItemType type = HighLowChartItemType.valueOf(elData.getAttribute("type"));
			NameAndPackage open = namePackageFromXML(elData, "open");
			NameAndPackage high = namePackageFromXML(elData, "high");
			NameAndPackage low = namePackageFromXML(elData, "low");
			NameAndPackage close = namePackageFromXML(elData, "close");
			NameAndPackage volume = namePackageFromXML(elData, "volume");
			// The presence of dates picks the matrix form; otherwise the step attributes are
			// parsed.
			if (elData.hasAttribute("dates"))
				datas.add(new HighLowDataByMatrix(name, type, open, high, low, close, volume, namePackageFromXML(elData, "dates")));
			else datas.add(new HighLowDataByStep(name, type, open, high, low, close, volume, timeStepFromXML(elData)));
		}
		return datas;
	}

	public static void label3DToXML(Label3D labels, Element elChart) {
		// The three axis labels are set on the chart element itself, not on a child element.
		elChart.setAttribute("xLabel", labels.getXLabel());
		elChart.setAttribute("yLabel", labels.getYLabel());
		elChart.setAttribute("zLabel", labels.getZLabel());
	}

	public static Label3D label3DFromXML(Element elChart) {
		return new Label3D(elChart.getAttribute("xLabel"), elChart.getAttribute("yLabel"), elChart.getAttribute("zLabel"));
	}

	public static void chart3DDataToXML(Chart3DData data, Element elChart) {
		// The values name and two interval children, xInterval and yInterval, are grouped under
		// one chart3DData child.
		Element elData = addChild(elChart, "chart3DData");
		elData.setAttribute("values", data.getValuesNamePackage().toString());
		intervalToXML(data.getXInterval(), elData, "xInterval");
		intervalToXML(data.getYInterval(), elData, "yInterval");
	}

	public static Chart3DData chart3DDataFromXML(Element elChart) throws XMLException {
		Element elData = XMLParser.getTheChildWithTag(elChart, "chart3DData");
		// Both intervals must be present as children of chart3DData, in the form that
		// intervalToXML writes them.
		return new Chart3DData(namePackageFromXML(elData, "values"), intervalFromXML(elData, "xInterval"), intervalFromXML(elData, "yInterval"));
	}
}
