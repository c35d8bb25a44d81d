package melrotra.item.chart.data;

/**
 * The x values of a series: startX, startX+stepX, startX+2*stepX and so on.
 */
public class NumericStepInterval {
	private double startX;
	private double stepX;

	public NumericStepInterval(double startX, double stepX) {
		this.startX = startX;
		this.stepX = stepX;
	}

	public double getStartX() {
		return startX;
	}

	public double getStepX() {
		return stepX;
	}
}
