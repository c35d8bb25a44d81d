package melrotra.item.chart.data.shared;

import java.io.Serializable;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.data.extract.AxisData;

/**
 * One series of a time chart.
 */
public interface ITimeData extends Serializable {
	NameAndPackage[] getMatrices();

	AxisData getAxisData();
}
