/*
 * Adds a date matrix key to the inherited high-low fields; the constructor passes its first seven
 * arguments unchanged to HighLowDataAbstract.
 */
package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;
import melrotra.item.type.HighLowChartItemType;

/**
 * High-low series whose dates come from a date matrix.
 */
public class HighLowDataByMatrix extends HighLowDataAbstract {
	/**
	 * Key of the date matrix, in the same NameAndPackage form as the price and volume keys.
	 */
	private NameAndPackage dates;

	public HighLowDataByMatrix(String name, HighLowChartItemType itemType, NameAndPackage open, NameAndPackage high, NameAndPackage low, NameAndPackage close, NameAndPackage volume, NameAndPackage dates) {
		super(name, itemType, open, high, low, close, volume);
		this.dates = dates;
	}

	public NameAndPackage getDatesNamePackage() {
		return dates;
	}
}
