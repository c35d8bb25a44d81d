/*
 * Shifts arrays of week days between Calendar constants, where SUNDAY is 1, and zero-based
 * indexes. It subtracts or adds Calendar.SUNDAY, each time into a new array of the same length.
 */
package melrotra.util;

import java.util.Calendar;

/**
 * Converts between java.util.Calendar day constants and the indexes of DateTimeStrings.getWeekDays.
 */
public class DayOfWeekHelper
{
	/**
	 * Example: {MONDAY, SATURDAY}, that is {2, 7}, becomes {1, 6}.
	 */
	public static int[] weekDayBasedToZeroBasedArray(int[] weekDays)
	{
		int[] zeroBased = new int[weekDays.length];
		for (int i = 0; i < weekDays.length; i++)
			zeroBased[i] = weekDays[i] - Calendar.SUNDAY;
		return zeroBased;
	}

	public static int[] zeroBasedToWeekDayBasedArray(int[] zeroBased)
	{
		int[] weekDays = new int[zeroBased.length];
		for (int i = 0; i < zeroBased.length; i++)
			weekDays[i] = zeroBased[i] + Calendar.SUNDAY;
		return weekDays;
	}
}
