/*
 * A time series whose x values come from a dates matrix; both matrices are resolved through the
 * chart, dates before y, so a failing getMatrix on either stops construction. buildData recreates
 * TimeDataByMatrix from their names at call time, reusing the same AxisData.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.Chart;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.extract.AxisData;
import melrotra.item.chart.data.shared.ITimeData;
import melrotra.item.chart.data.shared.TimeDataByMatrix;
import melrotra.item.matrix.Matrix;

public class TimeItemByDates implements ITimeItem {
	private String name;
	private Matrix dates;
	private Matrix y;
	private AxisData axisData;

	public TimeItemByDates(TimeDataByMatrix data, Chart chart) throws ChartException {
		name = data.getName();
		dates = chart.getMatrix(data.getDatesNamePackage());
		y = chart.getMatrix(data.getYNamePackage());
		axisData = data.getAxisData();
	}

	@Override
	public ITimeData buildData() {
		return new TimeDataByMatrix(name, dates.getNamePackage(), y.getNamePackage(), axisData);
	}
}
