package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;

/**
 * Categories described by the texts of one matrix.
 */
public class CategoryDataByTexts implements ICategoryData {
	private NameAndPackage descriptions;
	private int step;

	public CategoryDataByTexts(NameAndPackage descriptions, int step) {
		this.descriptions = descriptions;
		this.step = step;
	}

	@Override
	public int getStep() {
		return step;
	}

	/**
	 * The descriptions matrix alone.
	 */
	@Override
	public NameAndPackage[] getMatrices() {
		return new NameAndPackage[] {descriptions};
	}
}
