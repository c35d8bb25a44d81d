/*
 * Holds the two times of day that bound an excluded daily period, stored as given without any
 * check of their order.
 */
package melrotra.item.timer;

/**
 * Excludes the same period of every day.
 */
public class ExcludeDayPeriod implements IExclude
{
	private TimeOfDay from;
	private TimeOfDay until;

	public ExcludeDayPeriod(TimeOfDay from, TimeOfDay until)
	{
		this.from = from;
		this.until = until;
	}

	public TimeOfDay getMsFrom()
	{
		return from;
	}

	public TimeOfDay getMsUntil()
	{
		return until;
	}
}
