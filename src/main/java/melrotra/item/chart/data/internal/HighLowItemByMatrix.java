/*
 * Adds a dates matrix to the five price matrices; buildData reads each matrix's name at call time
 * to recreate HighLowDataByMatrix.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.Chart;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.shared.HighLowDataAbstract;
import melrotra.item.chart.data.shared.HighLowDataByMatrix;
import melrotra.item.matrix.Matrix;

public class HighLowItemByMatrix extends HighLowItemAbstract {
	private Matrix dates;

	public HighLowItemByMatrix(HighLowDataByMatrix data, Chart chart) throws ChartException {
		super(data, chart);
		// Looked up after the super constructor, so a bad price matrix name fails before the dates
		// are resolved.
		dates = chart.getMatrix(data.getDatesNamePackage());
	}

	@Override
	public HighLowDataAbstract buildData() {
		return new HighLowDataByMatrix(name, itemType, open.getNamePackage(), high.getNamePackage(), low.getNamePackage(), close.getNamePackage(), volume.getNamePackage(), dates.getNamePackage());
	}
}
