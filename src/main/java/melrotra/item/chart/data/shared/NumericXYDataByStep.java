/*
 * Holds an xy series whose x values come from a NumericStepInterval, so it references only a y
 * matrix. Unlike the high-low pair, it shares no base class with NumericXYDataByMatrix; the two
 * meet only in the empty IXYData interface.
 */
package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.data.NumericStepInterval;
import melrotra.item.chart.data.extract.AxisData;

/**
 * Xy series given by a y matrix, with x values from a step.
 */
public class NumericXYDataByStep implements IXYData {
	private String name;
	/**
	 * Takes the place of the x matrix key that NumericXYDataByMatrix holds.
	 */
	private NumericStepInterval step;
	private NameAndPackage y;
	private AxisData axisData;

	public NumericXYDataByStep(String name, NumericStepInterval step, NameAndPackage y, AxisData axisData) {
		this.name = name;
		this.step = step;
		this.y = y;
		this.axisData = axisData;
	}

	public String getName() {
		return name;
	}

	public NumericStepInterval getStep() {
		return step;
	}

	public NameAndPackage getYNamePackage() {
		return y;
	}

	public AxisData getAxisData() {
		return axisData;
	}
}
