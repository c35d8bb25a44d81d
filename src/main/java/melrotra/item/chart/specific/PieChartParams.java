/*
 * Holds a pie chart's title, 3D and direction flags, start angle and section colors, all set in
 * the constructor and only read afterwards.
 */
package melrotra.item.chart.specific;

import melrotra.item.chart.data.SeriesColors;

public class PieChartParams {
	private String title;
	private boolean as3D;
	private boolean clockwise;
	/**
	 * Kept as a raw double; no unit conversion or range check is applied here.
	 */
	private double startAngle;
	private SeriesColors sectionsColors;

	public PieChartParams(String title, boolean as3D, boolean clockwise, double startAngle, SeriesColors sectionsColors) {
		this.title = title;
		this.as3D = as3D;
		this.clockwise = clockwise;
		this.startAngle = startAngle;
		this.sectionsColors = sectionsColors;
	}

	public String getTitle() {
		return title;
	}

	public boolean isAs3D() {
		return as3D;
	}

	public boolean isClockwise() {
		return clockwise;
	}

	public double getStartAngle() {
		return startAngle;
	}

	public SeriesColors getSectionsColors() {
		return sectionsColors;
	}
}
