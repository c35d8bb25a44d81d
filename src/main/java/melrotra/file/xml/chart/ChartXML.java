/*
 * Converts charts to and from an XML text whose root element carries a type attribute naming the
 * chart kind. fromXML parses the text, picks the kind from that attribute and hands the root
 * element to the matching ChartXMLFrom builder. toXML writes the attribute and hands a fresh root
 * to the matching ChartXMLTo writer, then serializes the document. Both switches list the same
 * ChartType cases, which a chart needs in order to round-trip.
 */
package melrotra.file.xml.chart;

import melrotra.item.Chart;
import melrotra.item.NameAndPackage;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.specific.CategoryChart;
import melrotra.item.chart.specific.ChartTime;
import melrotra.item.chart.specific.ChartXY;
import melrotra.item.chart.specific.HighLowChart;
import melrotra.item.chart.specific.Lego3DChart;
import melrotra.item.chart.specific.PieChart;
import melrotra.item.chart.specific.Surface3DChart;
import melrotra.item.project.Project;
import melrotra.item.type.ChartType;
import melrotra.util.XMLException;
import melrotra.util.XMLParser;
import melrotra.util.XMLWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ChartXML {
    /**
     * Maps the stored type text to a ChartType and accepts older spellings as well as current enum
     * names. Any text ending in XY or TIME maps to that type by suffix alone, and LINE or BAR map
     * to CATEGORY. All other text must be an exact enum name, because valueOf throws
     * IllegalArgumentException otherwise, and the catches in fromXML do not wrap that exception.
     */
    @SuppressWarnings("deprecation")
    private static ChartType chartTypeFromTextBackwardCompatible(String chartTypeText) {
        if (chartTypeText.endsWith("XY"))
            return ChartType.XY;
        if (chartTypeText.endsWith("TIME"))
            return ChartType.TIME;
        if (chartTypeText.equals("LINE") || chartTypeText.equals("BAR"))
            return ChartType.CATEGORY;
        return ChartType.valueOf(chartTypeText);
    }
    
    /** Does not add it to the project */
    public static Chart fromXML (NameAndPackage newChartNamePack, String xmlChart, Project proj) throws XMLException {
        try {
            Document doc = XMLParser.buildDocumentFromXML(xmlChart);
            Element chartXML = doc.getDocumentElement();
            // The type is resolved before any builder runs, so an unknown type fails before a
            // chart object is created.
            ChartType chartType = chartTypeFromTextBackwardCompatible(chartXML.getAttribute("type"));
            Chart chart;
            switch (chartType) {
            case PIE:
                chart = ChartXMLFrom.pieChartFromXML(newChartNamePack, proj, chartXML);
                break;
            case CATEGORY:
                chart = ChartXMLFrom.lineChartCategoryFromXML(newChartNamePack, proj, chartXML);
                break;
            case XY:
                chart = ChartXMLFrom.lineChartXYFromXML(newChartNamePack, proj, chartXML);
                break;
            case TIME:
                chart = ChartXMLFrom.lineChartTimeFromXML(newChartNamePack, proj, chartXML);
                break;
            case HIGHLOW:
                chart = ChartXMLFrom.highLowChartFromXML(newChartNamePack, proj, chartXML);
                break;
            case LEGO3D:
                chart = ChartXMLFrom.lego3DChartFromXML(newChartNamePack, proj, chartXML);
                break;    
            case SURFACE3D:
                chart = ChartXMLFrom.surface3DChartFromXML(newChartNamePack, proj, chartXML);
                break;
            default:
                // Reached only for a ChartType constant not listed above; the catch below wraps
                // this exception a second time, adding the chart name.
                throw new XMLException("Chart type "+chartType+" not recognized");
            }
            return chart;
        }
        catch (XMLException e) {
            throw new XMLException("Reading the xml file describing the chart "+newChartNamePack+" got ", e);
        }
        catch (ChartException e) {
            throw new XMLException("Reading the xml file describing the chart "+newChartNamePack+" got ", e);
        }
    }

    public static String toXML(Chart chart) throws XMLException {
        Document doc = XMLWriter.buildDocument();
        Element chartXML = doc.createElement("chart");
        doc.appendChild(chartXML);
        ChartType chartType = chart.getChartType();
        // The enum name written here is read back by chartTypeFromTextBackwardCompatible: XY and
        // TIME match by their suffix, and every other name goes through valueOf.
        chartXML.setAttribute("type", chartType.name());
        switch (chartType) {
        case PIE:
            // Each cast relies on the chart's reported type matching its concrete class; if they
            // differ, the cast throws ClassCastException.
            ChartXMLTo.pieChartToXML((PieChart) chart, chartXML);
            break;
        case CATEGORY:
            ChartXMLTo.lineChartCategoryToXML((CategoryChart) chart, chartXML);
            break;
        case XY:
            ChartXMLTo.lineChartXYToXML((ChartXY) chart, chartXML);
            break;
        case TIME:
            ChartXMLTo.lineChartTimeToXML((ChartTime) chart, chartXML);
            break;
        case HIGHLOW:
            ChartXMLTo.highLowChartToXML((HighLowChart) chart, chartXML);
            break;
        case LEGO3D:
            ChartXMLTo.lego3DChartToXML((Lego3DChart) chart, chartXML);
            break;    
        case SURFACE3D:
            ChartXMLTo.surface3DChartToXML((Surface3DChart) chart, chartXML);
            break;    
        default:
            throw new XMLException("Chart type not recognized for chart"+chart.getNamePackage()+" ("+chart.getChartType()+")");
        }
        return XMLWriter.documentToString(doc);
    }
}
