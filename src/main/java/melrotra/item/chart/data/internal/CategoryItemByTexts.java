/*
 * Resolves the descriptions matrix through the chart when constructed, and buildData rebuilds the
 * data from that matrix's name at call time with the same step.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.Chart;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.shared.CategoryDataByTexts;
import melrotra.item.chart.data.shared.ICategoryData;
import melrotra.item.matrix.Matrix;

public class CategoryItemByTexts implements ICategoryItem {
	private Matrix descriptions;
	private int step;

	public CategoryItemByTexts(CategoryDataByTexts data, Chart chart) throws ChartException {
		// Only the first named matrix is used; CategoryDataByTexts names exactly one, its
		// descriptions.
		descriptions = chart.getMatrix(data.getMatrices()[0]);
		step = data.getStep();
	}

	@Override
	public ICategoryData buildData() {
		return new CategoryDataByTexts(descriptions.getNamePackage(), step);
	}

	/**
	 * The item holds no resource beyond its matrix, so there is nothing to release.
	 */
	@Override
	public void destroy() throws ChartException {
	}
}
