package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;

/**
 * Categories named by a prefix instead of a matrix.
 */
public class CategoryDataByPrefix implements ICategoryData {
	private String prefix;
	private int step;

	public CategoryDataByPrefix(String prefix, int step) {
		this.prefix = prefix;
		this.step = step;
	}

	public String getPrefix() {
		return prefix;
	}

	@Override
	public int getStep() {
		return step;
	}

	/**
	 * Categories by prefix name no matrix, so the array is empty.
	 */
	@Override
	public NameAndPackage[] getMatrices() {
		return new NameAndPackage[0];
	}
}
