package melrotra.item.type;

/**
 * How a series of a chart with axes is drawn.
 */
public enum AxisChartItemType
{
	BAR, BAR3D, LINE3D, SCATTERED
}
