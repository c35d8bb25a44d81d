/*
 * Pairs a grid colour with the series colours so ChartWithAxes can replace both in one assignment
 * under its lock; both are fixed at construction.
 */
package melrotra.item.chart;

import java.awt.Color;

import melrotra.item.chart.data.SeriesColors;

public class SeriesColorsParams {
	private Color gridColor;
	private SeriesColors seriesColors;

	public SeriesColorsParams(Color gridColor, SeriesColors seriesColors) {
		this.gridColor = gridColor;
		this.seriesColors = seriesColors;
	}

	public Color getGridColor() {
		return gridColor;
	}

	public SeriesColors getSeriesColors() {
		return seriesColors;
	}
}
