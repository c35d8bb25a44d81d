/*
 * Keeps the series of a high-low chart as items built from step or matrix high-low data, plus a
 * parameter object, each behind its own lock. The parameters start as a default with a shared
 * domain axis and gray, blue and red colors, and setParams replaces them whole. Data comes in
 * through setData, which converts each entry by type, and goes out through getData, which throws
 * when no series are present.
 */
package melrotra.item.chart.specific;

import java.awt.Color;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.ChartWithAxes;
import melrotra.item.chart.data.internal.HighLowItemAbstract;
import melrotra.item.chart.data.internal.HighLowItemByMatrix;
import melrotra.item.chart.data.internal.HighLowItemByStep;
import melrotra.item.chart.data.shared.HighLowDataAbstract;
import melrotra.item.chart.data.shared.HighLowDataByMatrix;
import melrotra.item.chart.data.shared.HighLowDataByStep;
import melrotra.item.project.IProjectContent;
import melrotra.item.type.AxisShared;
import melrotra.item.type.ChartType;

import net.jcip.annotations.GuardedBy;

public class HighLowChart extends ChartWithAxes {
	@GuardedBy("lockItem") private HighLowItemAbstract[] arrItem;
	private Object lockItem = new Object();
	/**
	 * Defaults exist from construction, so getParams returns null only if setParams was given
	 * null.
	 */
	@GuardedBy("lockParams") private HighLowChartParams params = new HighLowChartParams(AxisShared.DOMAIN, Color.GRAY, Color.BLUE, Color.RED);
	private Object lockParams = new Object();

	public HighLowChart(NameAndPackage nap, IProjectContent content) {
		super(nap, content);
	}

	@Override
	public ChartType getChartType() {
		return ChartType.HIGHLOW;
	}

	@Override
	public HighLowDataAbstract[] getData() throws ChartException {
		synchronized(lockItem)  {
			if (arrItem==null) throw new ChartException("No series in the high low chart");
			HighLowDataAbstract[] hldas = new HighLowDataAbstract[arrItem.length];
			for (int i=0; i<arrItem.length; i++) hldas[i] = arrItem[i].buildData();
			return hldas;
		}
	}

	@Override
	public HighLowItemAbstract[] getItems() {
		synchronized(lockItem)   {
			return arrItem;
		}
	}

	@Override
	public void removeAll() throws ChartException {
		synchronized(lockItem)   {
			arrItem = null;
		}
	}

	public void setData(HighLowDataAbstract[] hldas) throws ChartException {
		synchronized(lockItem)  {
			arrItem = new HighLowItemAbstract[hldas.length];
			for (int i=0; i<hldas.length; i++) {
				HighLowDataAbstract hlda = hldas[i];
				// Each entry is converted with this chart as owner; any entry that is not a step
				// entry is cast to HighLowDataByMatrix and fails with ClassCastException if it is
				// another kind.
				if (hlda instanceof HighLowDataByStep) arrItem[i] = new HighLowItemByStep((HighLowDataByStep) hlda, this);
				else arrItem[i] = new HighLowItemByMatrix((HighLowDataByMatrix)hlda, this);
			}
		}
	}

	public HighLowChartParams getParams() {
		synchronized(lockParams)  {
			// Returns the stored object itself; the lock only covers reading or swapping the
			// reference.
			return params;
		}
	}

	public void setParams(HighLowChartParams params) {
		synchronized(lockParams)   {
			this.params = params;
		}
	}
}
