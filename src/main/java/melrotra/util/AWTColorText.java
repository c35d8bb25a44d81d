package melrotra.util;

import java.awt.Color;

/**
 * Converts colours to and from the "#rrggbb" text used in the xml files.
 */
public class AWTColorText
{
	public static String colorToHexString(Color color)
	{
		return String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
	}

	public static Color colorFromHexString(String text)
	{
		return Color.decode(text);
	}
}
