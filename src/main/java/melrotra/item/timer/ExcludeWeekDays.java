package melrotra.item.timer;

/**
 * Excludes whole days of the week, given as java.util.Calendar day constants.
 */
public class ExcludeWeekDays implements IExclude
{
	private int[] weekDays;

	public ExcludeWeekDays(int[] weekDays)
	{
		this.weekDays = weekDays;
	}

	public int[] getWeekDays()
	{
		return weekDays;
	}
}
