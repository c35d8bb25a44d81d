/*
 * A numeric XY series whose buildData gives back its data form.
 */
package melrotra.item.chart.data.internal;

import melrotra.item.chart.data.shared.IXYData;

public interface INumericXYItem {
	IXYData buildData();
}
