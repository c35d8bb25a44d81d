/*
 * A time series whose dates come from a start and a step rather than a matrix, so only y is
 * resolved through the chart; buildData recreates TimeDataByStep from y's name at call time with
 * the same interval and axis data objects.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.Chart;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.TimeStepInterval;
import melrotra.item.chart.data.extract.AxisData;
import melrotra.item.chart.data.shared.ITimeData;
import melrotra.item.chart.data.shared.TimeDataByStep;
import melrotra.item.matrix.Matrix;

public class TimeItemByStep implements ITimeItem {
	private String name;
	private TimeStepInterval step;
	private Matrix y;
	private AxisData axisData;

	public TimeItemByStep(TimeDataByStep data, Chart chart) throws ChartException {
		name = data.getName();
		step = data.getStep();
		y = chart.getMatrix(data.getYNamePackage());
		axisData = data.getAxisData();
	}

	@Override
	public ITimeData buildData() throws ChartException {
		return new TimeDataByStep(name, step, y.getNamePackage(), axisData);
	}
}
