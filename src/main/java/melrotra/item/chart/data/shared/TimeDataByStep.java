/*
 * Carries one time series described by a step interval: a name, a single y matrix reference, axis
 * data and the step. All are set at construction and only read back through getters. It serves
 * both the time-data view and the by-step view, so callers can treat it either way.
 */
package melrotra.item.chart.data.shared;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.TimeStepInterval;
import melrotra.item.chart.data.extract.AxisData;

public class TimeDataByStep implements ITimeData, IDataByTimeStep {
	private static final long serialVersionUID = -1577318431175988570L;
	private String name;
	private NameAndPackage y;
	private AxisData axisData;
	private TimeStepInterval step;

	/**
	 * Stores the four references as given, with no checks; null arguments are kept and later
	 * returned unchanged.
	 */
	public TimeDataByStep(String name, TimeStepInterval step, NameAndPackage y, AxisData axisData) throws ChartException {
		this.name = name;
		this.step = step;
		this.y = y;
		this.axisData = axisData;
	}

	/* (non-Javadoc)
	 * @see melrotra.item.chart.data.shared.IDataByTimeStep#getYNamePackage()
	 */
	@Override
	public NameAndPackage getYNamePackage() {
		return y;
	}

	/* (non-Javadoc)
	 * @see melrotra.item.chart.data.shared.ITimeData#getMatrices()
	 */
	@Override
	public NameAndPackage[] getMatrices() {
		// Wraps the single y matrix in a new one-element array on each call, so callers of the
		// generic matrix list always get exactly one entry.
		return new NameAndPackage[] {y};
	}

	public String getName() {
		return name;
	}	
	
	/* (non-Javadoc)
	 * @see melrotra.item.chart.data.shared.ITimeData#getAxisData()
	 */
	@Override
	public AxisData getAxisData() {
		return axisData;
	}

	@Override
	public TimeStepInterval getStep() {
		return step;
	}

}
