/*
 * An immutable start value and step, as used for the x and y axes of a 3D chart.
 */
package melrotra.item.chart;

public class IntervalByStep {
	private double from;
	private double step;

	public IntervalByStep(double from, double step) {
		this.from = from;
		this.step = step;
	}

	public double getFrom() {
		return from;
	}

	public double getStep() {
		return step;
	}
}
