/*
 * Resolves the texts and values matrices of a pie through the chart, texts first, and rebuilds
 * PieData from their names at the time buildData is called.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.Chart;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.shared.PieData;
import melrotra.item.matrix.Matrix;

public class PieItem {
	private Matrix texts;
	private Matrix values;

	public PieItem(PieData data, Chart chart) throws ChartException {
		texts = chart.getMatrix(data.getTextsNamePackage());
		values = chart.getMatrix(data.getValuesNamePackage());
	}

	public PieData buildData() {
		return new PieData(texts.getNamePackage(), values.getNamePackage());
	}
}
