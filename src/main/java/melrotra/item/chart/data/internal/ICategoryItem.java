/*
 * A category item that can rebuild its data form and be destroyed, where destroying may fail with
 * ChartException.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.shared.ICategoryData;

public interface ICategoryItem {
	ICategoryData buildData();

	void destroy() throws ChartException;
}
