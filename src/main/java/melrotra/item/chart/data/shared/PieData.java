package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;

/**
 * The series of a pie chart: a matrix of section texts and a matrix of their values.
 */
public class PieData {
	private NameAndPackage texts;
	private NameAndPackage values;

	public PieData(NameAndPackage texts, NameAndPackage values) {
		this.texts = texts;
		this.values = values;
	}

	public NameAndPackage getTextsNamePackage() {
		return texts;
	}

	public NameAndPackage getValuesNamePackage() {
		return values;
	}
}
