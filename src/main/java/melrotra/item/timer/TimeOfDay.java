package melrotra.item.timer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * A time of the day, kept as the milliseconds since midnight and written as "HH:mm:ss".
 */
public class TimeOfDay
{
	private long ms;

	private TimeOfDay(long ms)
	{
		this.ms = ms;
	}

	private static SimpleDateFormat format()
	{
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		format.setLenient(false);
		return format;
	}

	public static TimeOfDay fromString(String text) throws ParseException
	{
		return new TimeOfDay(format().parse(text).getTime());
	}

	@Override
	public String toString()
	{
		return format().format(new Date(ms));
	}
}
