/*
 * Writes chart objects into a DOM element supplied by the caller, as attributes and appended child
 * elements. The private writers follow the chart type hierarchy. chartToXML writes the comment,
 * chart2DToXML adds the background, and chartWithAxesToXML adds titles, orientation and colors.
 * Each specific writer first calls the level above it, then appends its own data element, and
 * ChartXMLHelper writes the data values. A ChartException raised while data is read is rethrown as
 * an XMLException naming the chart's package name, so callers only handle XMLException.
 */
package melrotra.file.xml.chart;

import melrotra.item.Chart;
import melrotra.item.chart.Chart2D;
import melrotra.item.chart.Chart3D;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.ChartWithAxes;
import melrotra.item.chart.SeriesColorsParams;
import melrotra.item.chart.data.shared.PieData;
import melrotra.item.chart.specific.CategoryChart;
import melrotra.item.chart.specific.ChartTime;
import melrotra.item.chart.specific.ChartXY;
import melrotra.item.chart.specific.HighLowChart;
import melrotra.item.chart.specific.Lego3DChart;
import melrotra.item.chart.specific.Lego3DChartParams;
import melrotra.item.chart.specific.PieChart;
import melrotra.item.chart.specific.PieChartParams;
import melrotra.item.chart.specific.Surface3DChart;
import melrotra.util.AWTColorText;
import melrotra.util.XMLException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ChartXMLTo {

	/**
	 * A null comment writes no attribute at all, so readers must treat a missing "comment" as
	 * null.
	 */
	private static void chartToXML(Chart chart, Element elChart) {
		String comment = chart.getComment();
		if (comment !=null)
			elChart.setAttribute("comment",comment);
	}

	/**
	 * The background is stored as hex text produced by AWTColorText, after the shared chart
	 * attributes.
	 */
	private static void chart2DToXML(Chart2D chart2D, Element elChart2D) {
		chartToXML(chart2D, elChart2D);
		elChart2D.setAttribute("background", AWTColorText.colorToHexString(chart2D.getBackground()));
	}

	/**
	 * This is the shared base for axis charts: 2D attributes, titles, then isVertical as "true" or
	 * "false". It also writes the grid color, and passes the series colors with the container name
	 * "seriesColors" and the item name "seriesColor".
	 */
	private static void chartWithAxesToXML(ChartWithAxes chartWithAxes, Element elChartWithAxes) {
		chart2DToXML(chartWithAxes, elChartWithAxes);
		ChartXMLHelper.titlesToXML(chartWithAxes, elChartWithAxes);
		elChartWithAxes.setAttribute("isVertical",String.valueOf(chartWithAxes.isVertical()));
		SeriesColorsParams seriesColorsParams = chartWithAxes.getSeriesColorsParams();
		// colors
		elChartWithAxes.setAttribute("gridColor", AWTColorText.colorToHexString(seriesColorsParams.getGridColor()));
		ChartXMLHelper.seriesColorsToXML(seriesColorsParams.getSeriesColors(), elChartWithAxes, "seriesColors", "seriesColor");
	}

	/**
	 * Simple data goes into its own "simpleDataList" child, while category data is written
	 * directly under the chart element. A ChartException from either data step is wrapped.
	 */
	private static void chartCategoryToXML(CategoryChart categoryChart, Element elCategoryChart) throws XMLException {
		try {
			chartWithAxesToXML(categoryChart, elCategoryChart);
			// simple data
			Document document = elCategoryChart.getOwnerDocument();
			Element elSimpleDataList = document.createElement("simpleDataList");
			elCategoryChart.appendChild(elSimpleDataList);
			ChartXMLHelper.simpleDataToXML(categoryChart.getData(), elSimpleDataList);
			// category data
			ChartXMLHelper.categoryDataToXML(categoryChart.getCategoryData(), elCategoryChart);
		} catch (ChartException e) {
			throw new XMLException("Converting the category chart "+categoryChart.getNamePackage()+" got",e);
		}
	}

	/**
	 * The "timeDataList" element is attached before its data is written, so if conversion fails
	 * the list stays in the tree.
	 */
	private static void chartTimeToXML(ChartTime chartTime, Element elChartTime) throws XMLException {
		chartWithAxesToXML(chartTime, elChartTime);
		// data
		Document document = elChartTime.getOwnerDocument();
		Element elTimeDataList = document.createElement("timeDataList");
		elChartTime.appendChild(elTimeDataList);
		try {
			ChartXMLHelper.timeDataToXML(chartTime.getData(), elTimeDataList);
		} catch (ChartException ex) {
			throw new XMLException("Converting the ChartTime chart "+chartTime.getNamePackage()+" to XML got", ex);
		}
	}

	/**
	 * Follows the same pattern as the time chart, with a "highLowDataList" child element.
	 */
	public static void highLowChartToXML(HighLowChart highLowChart, Element elHighLowChart) throws XMLException {
		chartWithAxesToXML(highLowChart, elHighLowChart);
		// high low data
		Document document = elHighLowChart.getOwnerDocument();
		Element elHighLowDataList = document.createElement("highLowDataList");
		elHighLowChart.appendChild(elHighLowDataList);
		try {
			ChartXMLHelper.highLowDataToXML(highLowChart.getData(), elHighLowDataList);
		} catch (ChartException ex) {
			throw new XMLException("Converting the high low chart "+highLowChart.getNamePackage()+" to XML got", ex);
		}
	}

	/**
	 * Follows the same pattern, with an "xyDataList" child element.
	 */
	private static void chartXYToXML(ChartXY xyChart, Element elChartXY) throws XMLException {
		chartWithAxesToXML(xyChart, elChartXY);
		// data
		Document document = elChartXY.getOwnerDocument();
		Element elXYDataList = document.createElement("xyDataList");
		elChartXY.appendChild(elXYDataList);
		try {
			ChartXMLHelper.xyDataToXML(xyChart.getData(), elXYDataList);
		} catch (ChartException ex) {
			throw new XMLException("Converting the chart "+xyChart.getNamePackage()+" to xml got", ex);
		}
	}

	/**
	 * 3D charts skip chart2DToXML and chartWithAxesToXML: they get only the comment, labels, 3D
	 * data and the z scaling flag. isLogZScaling is written only after the data has been converted
	 * without error.
	 */
	private static void chart3DToXML(Chart3D chart3D, Element elChart3D) throws XMLException {
		chartToXML(chart3D, elChart3D);
		// labels
		ChartXMLHelper.label3DToXML(chart3D.getLabels(), elChart3D);
		try {
			ChartXMLHelper.chart3DDataToXML(chart3D.get3DData(), elChart3D);
			// z scale
			elChart3D.setAttribute("isLogZScaling", String.valueOf(chart3D.isLogZScaling()));
		} catch (ChartException e) {
			throw new XMLException("Converting the chart "+chart3D.getNamePackage()+" to xml got",e);
		}
	}

	/**
	 * An XMLException from the 3D part is wrapped again with this chart's name, so its message
	 * chain has two levels.
	 */
	public static void lego3DChartToXML(Lego3DChart lego3DChart, Element elLego3DChart) throws XMLException {
		try {
			chart3DToXML(lego3DChart, elLego3DChart);
			Lego3DChartParams lego3DParams = lego3DChart.getParams();
			elLego3DChart.setAttribute("isDrawBlocks", String.valueOf(lego3DParams.isDrawBlocks()));
			elLego3DChart.setAttribute("isLinesWhileAmin", String.valueOf(lego3DParams.isLinesWhileAmin()));
			elLego3DChart.setAttribute("sparsifyThreshold", String.valueOf(lego3DParams.getSparsifyThreshold()));
		} catch (XMLException ex) {
			throw new XMLException("Converting the lego 3d chart "+lego3DChart.getNamePackage()+" to XML got",ex);
		}
	}

	/**
	 * Line category charts add no attributes of their own.
	 */
	public static void lineChartCategoryToXML(CategoryChart lineChartCategory, Element elLineChartCategory) throws XMLException {
		chartCategoryToXML(lineChartCategory, elLineChartCategory);
	}

	public static void lineChartTimeToXML(ChartTime lineChartTime, Element elLineChartTime) throws XMLException {
		chartTimeToXML(lineChartTime, elLineChartTime);
	}

	/**
	 * Wraps the XY conversion error once more, naming this chart.
	 */
	public static void lineChartXYToXML(ChartXY lineChartXY, Element elLineChartXY) throws XMLException {
		try {
			chartXYToXML(lineChartXY, elLineChartXY);
		} catch (XMLException ex) {
			throw new XMLException("Converting te line xy chart "+lineChartXY.getNamePackage()+" to XML got",ex);
		}
	}

	/**
	 * Pie charts build on chart2DToXML, not the axis writer. They add title, as3D, clockwise and
	 * startAngle, then section colors under "sectionsColors"/"sectionColor", and finally the pie
	 * data.
	 */
	public static void pieChartToXML(PieChart pieChart, Element elPieChart) throws XMLException {
		chart2DToXML(pieChart, elPieChart);
		PieChartParams params = pieChart.getParams();
		elPieChart.setAttribute("title", params.getTitle());
		elPieChart.setAttribute("as3D", String.valueOf(params.isAs3D()));
		elPieChart.setAttribute("clockwise", String.valueOf(params.isClockwise()));
		elPieChart.setAttribute("startAngle", String.valueOf(params.getStartAngle()));
		// colors
		ChartXMLHelper.seriesColorsToXML(params.getSectionsColors(), elPieChart, "sectionsColors", "sectionColor");
		// The ChartException can only come from getPieData here, because pieDataToXML declares
		// none.
		try {
			pieDataToXML(pieChart.getPieData(), elPieChart);
		} catch (ChartException e) {
			throw new XMLException("Converting the pie chart "+pieChart.getNamePackage()+" to XML got",e);
		}
	}

	/**
	 * Only the toString of the texts and values name packages is stored in a "pieData" child, not
	 * the data values themselves.
	 */
	public static void pieDataToXML(PieData pieData, Element elPieChart) {
		Document document = elPieChart.getOwnerDocument();
		Element elPieData = document.createElement("pieData");
		elPieChart.appendChild(elPieData);
		elPieData.setAttribute("texts",pieData.getTextsNamePackage().toString());
		elPieData.setAttribute("values",pieData.getValuesNamePackage().toString());
	}

	/**
	 * Surface charts have no attributes beyond the shared 3D ones.
	 */
	public static void surface3DChartToXML(Surface3DChart surface3DChart, Element elSurface3DChart) throws XMLException {
		chart3DToXML(surface3DChart, elSurface3DChart);
	}

}
