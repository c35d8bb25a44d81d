package melrotra.item.chart.specific;

import java.awt.Color;

import melrotra.item.type.AxisShared;

/**
 * The drawing settings of a high-low chart. They are not saved with the chart.
 */
public class HighLowChartParams {
	private AxisShared axisShared;
	private Color lineColor;
	private Color upColor;
	private Color downColor;

	public HighLowChartParams(AxisShared axisShared, Color lineColor, Color upColor, Color downColor) {
		this.axisShared = axisShared;
		this.lineColor = lineColor;
		this.upColor = upColor;
		this.downColor = downColor;
	}
}
