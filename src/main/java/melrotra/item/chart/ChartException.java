package melrotra.item.chart;

/**
 * Failure to set or read the data of a chart.
 */
public class ChartException extends Exception
{
	private static final long serialVersionUID = 4789339487328065917L;

	public ChartException(String msg)
	{
		super(msg);
	}

	public ChartException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
