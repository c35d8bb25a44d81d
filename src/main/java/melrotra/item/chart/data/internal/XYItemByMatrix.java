/*
 * A numeric XY series whose x values come from their own matrix; x and y are resolved through the
 * chart, x first, and buildData recreates NumericXYDataByMatrix from both names at call time with
 * the same axis data.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.Chart;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.extract.AxisData;
import melrotra.item.chart.data.shared.IXYData;
import melrotra.item.chart.data.shared.NumericXYDataByMatrix;
import melrotra.item.matrix.Matrix;

public class XYItemByMatrix implements INumericXYItem {
	private String name;
	private Matrix x;
	private Matrix y;
	private AxisData axisData;

	public XYItemByMatrix(NumericXYDataByMatrix data, Chart chart) throws ChartException {
		name = data.getName();
		x = chart.getMatrix(data.getXNamePackage());
		y = chart.getMatrix(data.getYNamePackage());
		axisData = data.getAxisData();
	}

	@Override
	public IXYData buildData() {
		return new NumericXYDataByMatrix(name, x.getNamePackage(), y.getNamePackage(), axisData);
	}
}
