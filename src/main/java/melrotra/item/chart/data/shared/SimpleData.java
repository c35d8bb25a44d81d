package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.data.extract.AxisData;

/**
 * One series of a category chart: its values matrix, drawn over the categories.
 */
public class SimpleData {
	private String seriesName;
	private NameAndPackage values;
	private AxisData axisData;

	public SimpleData(String seriesName, NameAndPackage values, AxisData axisData) {
		this.seriesName = seriesName;
		this.values = values;
		this.axisData = axisData;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public NameAndPackage getValuesNamePackage() {
		return values;
	}

	public AxisData getAxisData() {
		return axisData;
	}
}
