package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.data.extract.AxisData;

/**
 * Time series given by a date matrix and a y matrix.
 */
public class TimeDataByMatrix implements ITimeData {
	private static final long serialVersionUID = 7342264861916853150L;
	private String name;
	private NameAndPackage dates;
	private NameAndPackage y;
	private AxisData axisData;

	public TimeDataByMatrix(String name, NameAndPackage dates, NameAndPackage y, AxisData axisData) {
		this.name = name;
		this.dates = dates;
		this.y = y;
		this.axisData = axisData;
	}

	public String getName() {
		return name;
	}

	public NameAndPackage getDatesNamePackage() {
		return dates;
	}

	public NameAndPackage getYNamePackage() {
		return y;
	}

	/**
	 * The date matrix, then the y matrix.
	 */
	@Override
	public NameAndPackage[] getMatrices() {
		return new NameAndPackage[] {dates, y};
	}

	@Override
	public AxisData getAxisData() {
		return axisData;
	}
}
