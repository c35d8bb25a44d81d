/*
 * Converts high-low data naming five matrices into Matrix objects resolved through
 * Chart.getMatrix, keeping the series name and item type; subclasses add the dates and rebuild the
 * data from the matrices' names in buildData.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.Chart;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.shared.HighLowDataAbstract;
import melrotra.item.matrix.Matrix;
import melrotra.item.type.HighLowChartItemType;

/**
 * Resolves the open, high, low, close and volume matrices; the subclasses add the dates.
 */
public abstract class HighLowItemAbstract {
	protected String name;
	protected HighLowChartItemType itemType;
	protected Matrix open, high, low, close, volume;

	public HighLowItemAbstract(HighLowDataAbstract data, Chart chart) throws ChartException {
		name = data.getName();
		itemType = data.getItemType();
		// Resolved in the order open, high, low, close, volume; the first getMatrix failure aborts
		// construction with its ChartException.
		open = chart.getMatrix(data.getOpenNamePackage());
		high = chart.getMatrix(data.getHighNamePackage());
		low = chart.getMatrix(data.getLowNamePackage());
		close = chart.getMatrix(data.getCloseNamePackage());
		volume = chart.getMatrix(data.getVolumeNamePackage());
	}

	public abstract HighLowDataAbstract buildData();
}
