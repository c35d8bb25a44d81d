/*
 * Names a 3D chart's values matrix together with its x and y intervals; Chart3D.setData resolves
 * the name into a matrix, and get3DData builds a new instance from that matrix's name.
 */
package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.IntervalByStep;

public class Chart3DData {
	private NameAndPackage values;
	private IntervalByStep xInterval;
	private IntervalByStep yInterval;

	public Chart3DData(NameAndPackage values, IntervalByStep xInterval, IntervalByStep yInterval) {
		this.values = values;
		this.xInterval = xInterval;
		this.yInterval = yInterval;
	}

	public NameAndPackage getValuesNamePackage() {
		return values;
	}

	public IntervalByStep getXInterval() {
		return xInterval;
	}

	public IntervalByStep getYInterval() {
		return yInterval;
	}
}
