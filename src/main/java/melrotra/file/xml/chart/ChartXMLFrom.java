/*
 * Rebuilds chart objects from a parsed chart XML element in layers that mirror the chart class
 * hierarchy. chartFromXML reads the optional comment and chart2DFromXML adds the background.
 * chartWithAxesFromXML then adds titles, orientation, series colors and grid color, and the
 * category, time, XY and high-low readers attach their data lists on top. 3D charts skip the 2D
 * layer and read labels, data and Z scaling instead. Each public builder first creates an empty
 * chart for the given name and project, then fills it layer by layer.
 */
package melrotra.file.xml.chart;

import java.util.List;

import melrotra.item.Chart;
import melrotra.item.NameAndPackage;
import melrotra.item.chart.Chart2D;
import melrotra.item.chart.Chart3D;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.ChartWithAxes;
import melrotra.item.chart.SeriesColorsParams;
import melrotra.item.chart.data.Label3D;
import melrotra.item.chart.data.SeriesColors;
import melrotra.item.chart.data.shared.Chart3DData;
import melrotra.item.chart.data.shared.HighLowDataAbstract;
import melrotra.item.chart.data.shared.ITimeData;
import melrotra.item.chart.data.shared.IXYData;
import melrotra.item.chart.data.shared.PieData;
import melrotra.item.chart.data.shared.SimpleData;
import melrotra.item.chart.specific.CategoryChart;
import melrotra.item.chart.specific.ChartTime;
import melrotra.item.chart.specific.ChartXY;
import melrotra.item.chart.specific.HighLowChart;
import melrotra.item.chart.specific.Lego3DChart;
import melrotra.item.chart.specific.Lego3DChartParams;
import melrotra.item.chart.specific.PieChart;
import melrotra.item.chart.specific.PieChartParams;
import melrotra.item.chart.specific.Surface3DChart;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.util.AWTColorText;
import melrotra.util.XMLException;
import melrotra.util.XMLParser;

import org.w3c.dom.Element;

public class ChartXMLFrom {

  /******************************************************************************************
   * private static
   ******************************************************************************************/
  private static void chartFromXML (Chart chart, Element chartXML) throws XMLException {
      // setComment is skipped when the attribute is absent, so the comment is optional in the XML.
      if (chartXML.hasAttribute("comment"))
          chart.setComment(chartXML.getAttribute("comment"));
  }
  
  private static void chart2DFromXML (Chart2D chart2D, Element chart2DXML) throws XMLException {
      chartFromXML(chart2D, chart2DXML);
      // The background is stored as a hex color string and converted by AWTColorText.
      chart2D.setBackground(AWTColorText.colorFromHexString(chart2DXML.getAttribute("background")));
  }
  
  private static void chartWithAxesFromXML (ChartWithAxes chartWA, Element chartWA_XML, Project proj) throws XMLException {
      chart2DFromXML(chartWA, chartWA_XML);
      chartWA.setTitles(ChartXMLHelper.titlesFromXML(chartWA_XML));
      // parseBoolean returns true only for the text true, ignoring case, so any other value sets
      // vertical to false.
      chartWA.setVertical(Boolean.parseBoolean(chartWA_XML.getAttribute("isVertical")));
      
      // The project's machine supplies the default series colors, which are passed to the helper
      // together with the container tag seriesColors and the item tag seriesColor.
      SeriesColors defaultColors = ChartXMLHelper.seriesColorsFromXML(chartWA_XML, "seriesColors", "seriesColor", proj.getMachine().getDefaultChartSeriesColors());
      // Default color
      chartWA.setSeriesColorsParams(new SeriesColorsParams(AWTColorText.colorFromHexString(chartWA_XML.getAttribute("gridColor")), defaultColors));
  }
  
  private static void chartCategoryFromXML (CategoryChart category, Element chartCategoryXML, Project proj) throws XMLException, ChartException {
      chartWithAxesFromXML(category, chartCategoryXML, proj);
      
      Element simpleDataListXML = XMLParser.getTheChildWithTag(chartCategoryXML, "simpleDataList");
      List<SimpleData> simples = ChartXMLHelper.simpleDataFromXML(simpleDataListXML, proj);
      // Passing an array of exactly the list's size makes toArray fill and return that array,
      // keeping the list's order.
      category.setData(simples.toArray(new SimpleData[simples.size()]));
      
      // The category data is read from the chart element itself, not from the simpleDataList
      // child.
      category.setCategoryData(ChartXMLHelper.categoryDataFromXML(chartCategoryXML, proj));
  }

  
  private static void chartTimeFromXML (ChartTime time, Element chartXML, Project proj) throws XMLException, ChartException {
      chartWithAxesFromXML(time, chartXML, proj);

      Element timeDataListXML = XMLParser.getTheChildWithTag(chartXML, "timeDataList");
      List<ITimeData> timeDatas = ChartXMLHelper.timeDataFromXML(timeDataListXML, proj);
      time.setData(timeDatas.toArray(new ITimeData[timeDatas.size()]));
  }

  /**
   * A 3D chart does not go through chart2DFromXML, so no background attribute is read for it.
   */
  private static void chart3DFromXML (Chart3D chart, Element chartXML) throws XMLException, ChartException {
      chartFromXML(chart, chartXML);
      // Labels and data are both parsed before either is set, so a failure while parsing the data
      // leaves the labels unset as well.
      Label3D label3D = ChartXMLHelper.label3DFromXML(chartXML);
      Chart3DData chart3DData = ChartXMLHelper.chart3DDataFromXML(chartXML);
      chart.setLabels(label3D);
      chart.setData(chart3DData);
      chart.setLogZScaling(Boolean.parseBoolean(chartXML.getAttribute("isLogZScaling")));
  }

  private static void chartXYFromXML (ChartXY chartXY, Element chartXML, Project proj) throws XMLException {
      chartWithAxesFromXML(chartXY, chartXML, proj);
     
      Element xyDataListXML = XMLParser.getTheChildWithTag(chartXML, "xyDataList");
      List<IXYData> xydatas = ChartXMLHelper.xyDataFromXML(xyDataListXML, proj);
      try {
          chartXY.setData(xydatas.toArray(new IXYData[xydatas.size()]));
      }
      catch (ChartException e) {
          throw new XMLException("Building the chart xy "+chartXY.getNamePackage()+" from xml got", e);
      }
  }
  /******************************************************************************************
   * public static
   ******************************************************************************************/

  public static Chart lego3DChartFromXML (NameAndPackage newChartNamePack, Project proj, Element chartXML) throws XMLException, ChartException {
      Lego3DChart chart = new Lego3DChart(newChartNamePack, proj);
      chart3DFromXML(chart, chartXML);
      
      boolean isDrawBlocks = Boolean.parseBoolean(chartXML.getAttribute("isDrawBlocks"));
      boolean isLinesWhileAmin = Boolean.parseBoolean(chartXML.getAttribute("isLinesWhileAmin"));
      // For example, sparsifyThreshold="500" gives 500. A non-integer value throws
      // NumberFormatException, which this method does not convert.
      int sparsifyThreshold = Integer.parseInt(chartXML.getAttribute("sparsifyThreshold"));
      Lego3DChartParams params  = new Lego3DChartParams(isDrawBlocks, isLinesWhileAmin, sparsifyThreshold);
      chart.setParams(params);
      return chart;
  }

  public static CategoryChart lineChartCategoryFromXML (NameAndPackage newChartNamePack, Project proj, Element chartXML) throws XMLException, ChartException {
      // Unlike the other builders, the category chart is created through the project's factory
      // rather than a constructor.
      CategoryChart category = proj.getFactory().newCategoryChart(newChartNamePack);
      chartCategoryFromXML(category, chartXML, proj);
      return category;
  }
  
  public static ChartTime lineChartTimeFromXML (NameAndPackage newChartNamePack, Project proj, Element chartXML) throws XMLException, ChartException {
      ChartTime time = new ChartTime(newChartNamePack, proj);
      chartTimeFromXML(time, chartXML, proj);
      return time;
  }
  
  public static ChartXY lineChartXYFromXML (NameAndPackage newChartNamePack, Project proj, Element chartXML) throws XMLException {
      ChartXY chartXY = new ChartXY(newChartNamePack, proj);
      chartXYFromXML(chartXY, chartXML, proj);
      return chartXY;
  }

  public static Chart pieChartFromXML (NameAndPackage newChartNamePack, Project proj, Element chartXML) throws XMLException {
      try {
          PieChart pie = new PieChart(newChartNamePack, proj);
          chart2DFromXML(pie, chartXML);
          String title = chartXML.getAttribute("title");
          boolean as3D = Boolean.parseBoolean(chartXML.getAttribute("as3D"));
          boolean clockwise = Boolean.parseBoolean(chartXML.getAttribute("clockwise"));
          // For example, startAngle="90.0" parses as 90.0. Text that is not a number throws
          // NumberFormatException, which the catch below turns into an XMLException.
          double startAngle = Double.parseDouble(chartXML.getAttribute("startAngle"));
          
          // Pie charts use the container tag sectionsColors and the item tag sectionColor instead
          // of the series tags, with the same machine defaults.
          SeriesColors colors = ChartXMLHelper.seriesColorsFromXML(chartXML, "sectionsColors", "sectionColor", proj.getMachine().getDefaultChartSeriesColors());
          
          // Data is set before the params, and all attributes are parsed first, so a bad number
          // fails before either setter runs.
          pie.setData(pieDataFromXML(chartXML));
          pie.setParams(new PieChartParams(title, as3D, clockwise, startAngle, colors));
          return pie;
      }
      catch (NumberFormatException e) {
          throw new XMLException("Reading the pie chart "+newChartNamePack+" from XML got", e);
      }
      catch (ChartException e) {
          throw new XMLException("Reading the xml file describing the timer "+newChartNamePack+" got ", e);
      }
      catch (ProjectException e) {
          throw new XMLException("Reading the xml file describing the timer "+newChartNamePack+" got ", e);
      }
  }
 
  /**
   * The texts and values attributes hold the names and packages of other items, parsed by
   * NameAndPackage.fromText, not the values themselves. pieChartFromXML wraps the ChartException
   * and ProjectException this method declares.
   */
  public static PieData pieDataFromXML(Element chartXML) throws XMLException, ChartException, ProjectException {
      Element pieDataXML = XMLParser.getTheChildWithTag(chartXML, "pieData");
      NameAndPackage textsNP = NameAndPackage.fromText(pieDataXML.getAttribute("texts"));
      NameAndPackage valuesNP = NameAndPackage.fromText(pieDataXML.getAttribute("values"));
      return new PieData(textsNP, valuesNP);
  }

  public static Chart surface3DChartFromXML (NameAndPackage newChartNamePack, Project proj, Element chartXML) throws XMLException, ChartException {
      Surface3DChart chart = new Surface3DChart(newChartNamePack, proj);
      // A surface chart reads only the shared 3D layer; unlike the Lego chart, it has no extra
      // parameters.
      chart3DFromXML(chart, chartXML);
      return chart;
  }

  public static Chart highLowChartFromXML (NameAndPackage newChartNamePack, Project proj, Element chartXML) throws XMLException, ChartException {
      HighLowChart highLow = new HighLowChart(newChartNamePack, proj);
      // The high-low chart reads the shared axes layer and then its highLowDataList. Any
      // ChartException passes through unconverted and is wrapped later by ChartXML.fromXML.
      chartWithAxesFromXML(highLow, chartXML, proj);
      Element highLowDataListXML = XMLParser.getTheChildWithTag(chartXML, "highLowDataList");
      List<HighLowDataAbstract> highLows = ChartXMLHelper.highLowDataFromXML(highLowDataListXML, proj);
      highLow.setData(highLows.toArray(new HighLowDataAbstract[highLows.size()]));
      return highLow;
  }

}
