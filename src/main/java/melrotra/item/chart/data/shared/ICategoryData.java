package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;

/**
 * The categories of a category chart.
 */
public interface ICategoryData {
	int getStep();

	NameAndPackage[] getMatrices();
}
