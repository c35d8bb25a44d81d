/*
 * buildData hands back the very object given to the constructor, and destroy does nothing, since
 * nothing was resolved through a chart.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.shared.CategoryDataByPrefix;
import melrotra.item.chart.data.shared.ICategoryData;

/**
 * Names no matrix, so it keeps its data as given.
 */
public class CategoryItemByPrefix implements ICategoryItem {
	private CategoryDataByPrefix data;

	public CategoryItemByPrefix(CategoryDataByPrefix data) {
		this.data = data;
	}

	@Override
	public ICategoryData buildData() {
		return data;
	}

	@Override
	public void destroy() throws ChartException {
	}
}
