package melrotra.item.chart.data;

import java.io.Serializable;
import java.sql.Timestamp;

import melrotra.item.type.PeriodUnit;

/**
 * The dates of a series: from, then one step of stepQuantity stepUnits after the other.
 * Serializable because the time data holding it is.
 */
public class TimeStepInterval implements Serializable {
	private static final long serialVersionUID = 4208813250342306315L;
	private Timestamp from;
	private int stepQuantity;
	private PeriodUnit stepUnit;

	public TimeStepInterval(Timestamp from, int stepQuantity, PeriodUnit stepUnit) {
		this.from = from;
		this.stepQuantity = stepQuantity;
		this.stepUnit = stepUnit;
	}

	public Timestamp getFrom() {
		return from;
	}

	public int getStepQuantity() {
		return stepQuantity;
	}

	public PeriodUnit getStepUnit() {
		return stepUnit;
	}
}
