package melrotra.item.chart.data.extract;

import java.io.Serializable;

import melrotra.item.type.AxisChartItemType;

/**
 * How a series is drawn and whether it gets its own axes. Serializable because the time data
 * holding it is.
 */
public class AxisData implements Serializable {
	private static final long serialVersionUID = -6902312868406129574L;
	private boolean ownXAxis;
	private boolean ownYAxis;
	private AxisChartItemType type;

	public AxisData(boolean ownXAxis, boolean ownYAxis, AxisChartItemType type) {
		this.ownXAxis = ownXAxis;
		this.ownYAxis = ownYAxis;
		this.type = type;
	}

	public boolean hasOwnXAxis() {
		return ownXAxis;
	}

	public boolean hasOwnYAxis() {
		return ownYAxis;
	}

	public AxisChartItemType getType() {
		return type;
	}
}
