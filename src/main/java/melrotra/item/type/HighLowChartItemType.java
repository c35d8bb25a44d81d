package melrotra.item.type;

/**
 * How a series of a high-low chart is drawn.
 */
public enum HighLowChartItemType
{
	CANDLESTICK
}
