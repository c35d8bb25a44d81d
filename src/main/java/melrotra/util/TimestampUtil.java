package melrotra.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Reads timestamps written as "yyyy-MM-dd HH:mm:ss", whose trailing parts may be missing.
 */
public class TimestampUtil
{
	public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
	/** Completes a partial text: its missing tail is taken from here. */
	private static final String EARLIEST = "0001-01-01 00:00:00";

	public static class TimestampParseException extends Exception
	{
		private static final long serialVersionUID = -3561280640381926127L;

		public TimestampParseException(String msg, Throwable cause)
		{
			super(msg, cause);
		}
	}

	public static Timestamp fromPartialString(String text) throws TimestampParseException
	{
		try
		{
			String full = text.length() < EARLIEST.length() ? text + EARLIEST.substring(text.length()) : text;
			SimpleDateFormat format = new SimpleDateFormat(FORMAT);
			format.setLenient(false);
			return new Timestamp(format.parse(full).getTime());
		}
		catch (ParseException e)
		{
			throw new TimestampParseException("Reading the timestamp " + text + " got", e);
		}
	}
}
