/*
 * Immutable axis labels of a 3D chart; Chart3D starts with all three empty and replaces the whole
 * object to change any one.
 */
package melrotra.item.chart.data;

public class Label3D {
	private String xLabel;
	private String yLabel;
	private String zLabel;

	public Label3D(String xLabel, String yLabel, String zLabel) {
		this.xLabel = xLabel;
		this.yLabel = yLabel;
		this.zLabel = zLabel;
	}

	public String getXLabel() {
		return xLabel;
	}

	public String getYLabel() {
		return yLabel;
	}

	public String getZLabel() {
		return zLabel;
	}
}
