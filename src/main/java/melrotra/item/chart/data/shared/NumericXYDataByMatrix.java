/*
 * Pairs an x matrix key and a y matrix key with a series name and AxisData. All four are set once
 * by the constructor and then only read back through the getters.
 */
package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.data.extract.AxisData;

/**
 * Xy series given by an x matrix and a y matrix.
 */
public class NumericXYDataByMatrix implements IXYData {
	private String name;
	private NameAndPackage x;
	private NameAndPackage y;
	/**
	 * Axis data kept with the series, as TimeDataByMatrix and SimpleData also do.
	 */
	private AxisData axisData;

	public NumericXYDataByMatrix(String name, NameAndPackage x, NameAndPackage y, AxisData axisData) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.axisData = axisData;
	}

	public String getName() {
		return name;
	}

	public NameAndPackage getXNamePackage() {
		return x;
	}

	public NameAndPackage getYNamePackage() {
		return y;
	}

	public AxisData getAxisData() {
		return axisData;
	}
}
