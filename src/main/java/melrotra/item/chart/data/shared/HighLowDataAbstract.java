/*
 * Stores a high-low series' name, item type and five matrix keys, all set once by the constructor
 * and never changed afterwards because no setters exist. HighLowDataByMatrix and HighLowDataByStep
 * each add their own date source on top of these fields.
 */
package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;
import melrotra.item.type.HighLowChartItemType;

/**
 * One series of a high-low chart: its open, high, low, close and volume matrices. The subclasses
 * add where the dates come from.
 */
public abstract class HighLowDataAbstract {
	private String name;
	private HighLowChartItemType itemType;
	/**
	 * Each matrix is held as a NameAndPackage key rather than as values, the same key type Project
	 * uses to find a matrix in getMatrix.
	 */
	private NameAndPackage open;
	private NameAndPackage high;
	private NameAndPackage low;
	private NameAndPackage close;
	private NameAndPackage volume;

	/**
	 * No argument is checked, so a null passed here comes back unchanged from the matching getter.
	 */
	public HighLowDataAbstract(String name, HighLowChartItemType itemType, NameAndPackage open, NameAndPackage high, NameAndPackage low, NameAndPackage close, NameAndPackage volume) {
		this.name = name;
		this.itemType = itemType;
		this.open = open;
		this.high = high;
		this.low = low;
		this.close = close;
		this.volume = volume;
	}

	public String getName() {
		return name;
	}

	public HighLowChartItemType getItemType() {
		return itemType;
	}

	public NameAndPackage getOpenNamePackage() {
		return open;
	}

	public NameAndPackage getHighNamePackage() {
		return high;
	}

	public NameAndPackage getLowNamePackage() {
		return low;
	}

	public NameAndPackage getCloseNamePackage() {
		return close;
	}

	public NameAndPackage getVolumeNamePackage() {
		return volume;
	}
}
