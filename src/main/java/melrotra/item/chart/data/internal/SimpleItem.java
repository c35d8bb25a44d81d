/*
 * Holds one series: its name, its resolved values matrix and its axis data; buildData recreates
 * SimpleData with the matrix's name at call time and the same AxisData object.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.Chart;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.extract.AxisData;
import melrotra.item.chart.data.shared.SimpleData;
import melrotra.item.matrix.Matrix;

public class SimpleItem {
	private String seriesName;
	private Matrix values;
	private AxisData axisData;

	public SimpleItem(SimpleData data, Chart chart) throws ChartException {
		seriesName = data.getSeriesName();
		values = chart.getMatrix(data.getValuesNamePackage());
		axisData = data.getAxisData();
	}

	public SimpleData buildData() {
		return new SimpleData(seriesName, values.getNamePackage(), axisData);
	}
}
