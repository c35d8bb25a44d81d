package melrotra.util;

/**
 * Names of the week days, the first being Sunday.
 */
public class DateTimeStrings
{
	public static String[] getWeekDays()
	{
		return new String[] { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };
	}
}
