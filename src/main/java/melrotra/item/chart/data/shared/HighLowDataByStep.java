/*
 * Adds a TimeStepInterval to the inherited high-low fields, so the series carries a step instead
 * of a date matrix key; the other seven arguments go unchanged to HighLowDataAbstract.
 */
package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.data.TimeStepInterval;
import melrotra.item.type.HighLowChartItemType;

/**
 * High-low series whose dates come from a time step.
 */
public class HighLowDataByStep extends HighLowDataAbstract {
	private TimeStepInterval step;

	public HighLowDataByStep(String name, HighLowChartItemType itemType, NameAndPackage open, NameAndPackage high, NameAndPackage low, NameAndPackage close, NameAndPackage volume, TimeStepInterval step) {
		super(name, itemType, open, high, low, close, volume);
		this.step = step;
	}

	public TimeStepInterval getStep() {
		return step;
	}
}
