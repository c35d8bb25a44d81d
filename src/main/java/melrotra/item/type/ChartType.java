package melrotra.item.type;

/**
 * The kinds of chart.
 */
public enum ChartType
{
	PIE, CATEGORY, XY, TIME, HIGHLOW, LEGO3D, SURFACE3D
}
