/*
 * Keeps the dates as a time step interval instead of a matrix, passing that same interval object
 * back in buildData alongside the current names of the five price matrices.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.Chart;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.TimeStepInterval;
import melrotra.item.chart.data.shared.HighLowDataAbstract;
import melrotra.item.chart.data.shared.HighLowDataByStep;

public class HighLowItemByStep extends HighLowItemAbstract {
	private TimeStepInterval step;

	public HighLowItemByStep(HighLowDataByStep data, Chart chart) throws ChartException {
		super(data, chart);
		step = data.getStep();
	}

	@Override
	public HighLowDataAbstract buildData() {
		return new HighLowDataByStep(name, itemType, open.getNamePackage(), high.getNamePackage(), low.getNamePackage(), close.getNamePackage(), volume.getNamePackage(), step);
	}
}
