package melrotra.item.chart.data;

import java.awt.Color;
import java.awt.Paint;

/**
 * The colours set for the series, in series order, over the machine's default colours. Only the
 * set colours are saved.
 */
public class SeriesColors {
	private Color[] colors;
	private Paint[] defaultColors;

	public SeriesColors(Color[] colors, Paint[] defaultColors) {
		this.colors = colors;
		this.defaultColors = defaultColors;
	}

	public Color[] getColors() {
		return colors;
	}
}
