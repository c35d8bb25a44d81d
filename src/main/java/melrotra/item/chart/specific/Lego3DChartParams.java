/*
 * Holds two drawing flags and an integer threshold for a lego 3D chart, set once in the
 * constructor and read through getters.
 */
package melrotra.item.chart.specific;

public class Lego3DChartParams {
	private boolean drawBlocks;
	private boolean linesWhileAmin;
	/**
	 * Stored as given, with no range check, so zero or negative values reach the reader unchanged.
	 */
	private int sparsifyThreshold;

	public Lego3DChartParams(boolean drawBlocks, boolean linesWhileAmin, int sparsifyThreshold) {
		this.drawBlocks = drawBlocks;
		this.linesWhileAmin = linesWhileAmin;
		this.sparsifyThreshold = sparsifyThreshold;
	}

	public boolean isDrawBlocks() {
		return drawBlocks;
	}

	public boolean isLinesWhileAmin() {
		return linesWhileAmin;
	}

	public int getSparsifyThreshold() {
		return sparsifyThreshold;
	}
}
