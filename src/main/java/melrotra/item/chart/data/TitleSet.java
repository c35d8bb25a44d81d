/*
 * Immutable chart title and axis labels; ChartWithAxes starts with three empty strings and swaps
 * in a new set to change any one.
 */
package melrotra.item.chart.data;

public class TitleSet {
	private String title;
	private String xLabel;
	private String yLabel;

	public TitleSet(String title, String xLabel, String yLabel) {
		this.title = title;
		this.xLabel = xLabel;
		this.yLabel = yLabel;
	}

	public String getTitle() {
		return title;
	}

	public String getXLabel() {
		return xLabel;
	}

	public String getYLabel() {
		return yLabel;
	}
}
