/*
 * A time series that rebuilds its data form, possibly failing with ChartException.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.shared.ITimeData;

public interface ITimeItem {
	ITimeData buildData() throws ChartException;
}
