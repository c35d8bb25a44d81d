/*
 * Checks how dotted text splits into a package and a name, and how partial timestamp text is
 * completed.
 */
package melrotra.util;

import java.sql.Timestamp;

import melrotra.item.NameAndPackage;

import org.junit.Assert;
import org.junit.Test;

/**
 * The rules that item names and timestamps are read by.
 */
public class TextRulesTest
{
	@Test
	public void testNamesAndTimestampsFromText() throws TimestampUtil.TimestampParseException
	{
		// Only the last dot separates the name, and the earlier dots stay in the package.
		NameAndPackage nap = NameAndPackage.fromText("test.threed.rnd10x10");
		Assert.assertEquals("test.threed", nap.getPackage());
		Assert.assertEquals("rnd10x10", nap.getName());
		nap = NameAndPackage.fromText("alone");
		Assert.assertEquals("", nap.getPackage());
		Assert.assertEquals("alone", nap.toString());

		Assert.assertEquals(Timestamp.valueOf("2008-10-21 12:30:15"), TimestampUtil.fromPartialString("2008-10-21 12:30:15"));
		// Missing parts get their lowest values: an hour alone gives minute and second 0, and a
		// year with a month gives day 1 at midnight.
		Assert.assertEquals(Timestamp.valueOf("2008-10-21 12:00:00"), TimestampUtil.fromPartialString("2008-10-21 12"));
		Assert.assertEquals(Timestamp.valueOf("2008-10-01 00:00:00"), TimestampUtil.fromPartialString("2008-10"));
		try
		{
			// Month 13 and day 45 are out of range, so parsing throws instead of rolling over into
			// later dates.
			TimestampUtil.fromPartialString("2008-13-45");
			Assert.fail();
		}
		catch (TimestampUtil.TimestampParseException expected)
		{
		}
	}
}
