package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.data.TimeStepInterval;

/**
 * A series whose dates come from a time step instead of a date matrix.
 */
public interface IDataByTimeStep {
	NameAndPackage getYNamePackage();

	TimeStepInterval getStep();
}
