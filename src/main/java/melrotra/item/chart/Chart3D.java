/*
 * Holds the single values matrix of a 3D chart with its x and y intervals, plus axis labels and a
 * log-z flag. setData resolves the matrix by name through Chart.getMatrix and stores the
 * intervals; get3DData and getData turn the matrix back into its name. Data fields and display
 * parameters use separate locks, so changing labels does not wait on data changes.
 */
package melrotra.item.chart;

import melrotra.item.Chart;
import melrotra.item.NameAndPackage;
import melrotra.item.chart.data.Label3D;
import melrotra.item.chart.data.shared.Chart3DData;
import melrotra.item.matrix.Matrix;
import melrotra.item.project.IProjectContent;

import net.jcip.annotations.GuardedBy;

/**
 * A chart of one values matrix drawn over two intervals. Like the pie chart it holds at most one
 * data: getData gives an empty array without it, while get3DData throws.
 */
public abstract class Chart3D extends Chart {
	@GuardedBy("lockItem") private Matrix values;
	@GuardedBy("lockItem") private IntervalByStep xInterval, yInterval;
	private Object lockItem = new Object();
	@GuardedBy("lockParams") private Label3D labels = new Label3D("", "", "");
	@GuardedBy("lockParams") private boolean logZScaling;
	private Object lockParams = new Object();

	public Chart3D(NameAndPackage nap, IProjectContent content) {
		super(nap, content);
	}

	public void setData(Chart3DData data) throws ChartException {
		synchronized(lockItem) {
			// getMatrix runs before any assignment, so if it throws ChartException the chart keeps
			// its previous matrix and intervals.
			values = getMatrix(data.getValuesNamePackage());
			xInterval = data.getXInterval();
			yInterval = data.getYInterval();
		}
	}

	public Chart3DData get3DData() throws ChartException {
		synchronized(lockItem) {
			if (values==null) throw new ChartException("No data in the 3D chart "+getNamePackage());
			return new Chart3DData(values.getNamePackage(), xInterval, yInterval);
		}
	}

	@Override
	public Chart3DData[] getData() throws ChartException {
		synchronized(lockItem) {
			// Calling get3DData while already holding lockItem works because Java monitors are
			// reentrant, and the null check here means its exception cannot occur.
			if (values!=null) return new Chart3DData[]{get3DData()}; else return new Chart3DData[0];
		}
	}

	/**
	 * The values matrix, the only item of a 3D chart.
	 */
	@Override
	public Matrix[] getItems() {
		synchronized(lockItem) {
			if (values!=null) return new Matrix[]{values}; else return new Matrix[0];
		}
	}

	@Override
	public void removeAll() throws ChartException {
		synchronized(lockItem) {
			// Only values is cleared; the intervals stay, but with values null, getData, getItems
			// and get3DData all behave as for an empty chart.
			values = null;
		}
	}

	public Label3D getLabels() {
		synchronized(lockParams) {
			return labels;
		}
	}

	public void setLabels(Label3D labels) {
		synchronized(lockParams) {
			this.labels = labels;
		}
	}

	public boolean isLogZScaling() {
		synchronized(lockParams) {
			return logZScaling;
		}
	}

	public void setLogZScaling(boolean logZScaling) {
		synchronized(lockParams) {
			this.logZScaling = logZScaling;
		}
	}
}
