/*
 * A numeric XY series whose x values are startX, startX+stepX and so on, so only y is resolved
 * through the chart; start 0 and step 0.5 give x values 0, 0.5, 1. buildData reuses the same
 * interval and axis data.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.Chart;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.NumericStepInterval;
import melrotra.item.chart.data.extract.AxisData;
import melrotra.item.chart.data.shared.IXYData;
import melrotra.item.chart.data.shared.NumericXYDataByStep;
import melrotra.item.matrix.Matrix;

public class XYItemByStep implements INumericXYItem {
	private String name;
	private NumericStepInterval step;
	private Matrix y;
	private AxisData axisData;

	public XYItemByStep(NumericXYDataByStep data, Chart chart) throws ChartException {
		name = data.getName();
		step = data.getStep();
		y = chart.getMatrix(data.getYNamePackage());
		axisData = data.getAxisData();
	}

	@Override
	public IXYData buildData() {
		return new NumericXYDataByStep(name, step, y.getNamePackage(), axisData);
	}
}
