/*
 * Holds at most one pie series as an internal item and converts between it and shared PieData. The
 * generic getData and getItems return zero- or one-element arrays instead of failing when nothing
 * is set. In that case getPieData throws and getPieItem returns null. Parameters are stored
 * separately under their own lock and start null.
 */
package melrotra.item.chart.specific;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.Chart2D;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.data.internal.PieItem;
import melrotra.item.chart.data.shared.PieData;
import melrotra.item.project.IProjectContent;
import melrotra.item.type.ChartType;

import net.jcip.annotations.GuardedBy;

public class PieChart extends Chart2D {
	@GuardedBy("lockItem") private PieItem item;
	private Object lockItem = new Object();
	private PieChartParams params ;
	private Object lockParams = new Object();
	
	public PieChart(NameAndPackage nap, IProjectContent content) {
		super(nap, content);
	}	
	
	@Override
	public PieData[] getData() throws ChartException {
		synchronized(lockItem)  {
			// Returns an empty array instead of throwing, so generic callers that loop over all
			// series simply see none.
			if (item!=null) return new PieData[]{item.buildData()}; else return new PieData[0];
		}
	}	
	
	public PieData getPieData() throws ChartException {
		synchronized(lockItem)  {
			if (item==null) throw new ChartException("No series in the pie chart");
			return item.buildData();
		}
	}	

	@Override
	public ChartType getChartType() {
		return ChartType.PIE;
	}	

	@Override
	public void removeAll() throws ChartException {
		synchronized(lockItem)   {
			item = null;
		}
	}

	public void setData(PieData data) throws ChartException {
		synchronized(lockItem)  {
			// Replaces any previous series, so a pie chart keeps only one.
			item = new PieItem(data, this);
		}
	}	

	@Override
	public PieItem[] getItems() {
		synchronized(lockItem)  {
			// Wraps the item in a new array on each call, with length 1 when a series is set and 0
			// otherwise.
			if (item!=null) return new PieItem[]{item}; else return new PieItem[0];
		}
	}

	public PieItem getPieItem() {
		synchronized(lockItem)    {
			return item;
		}
	}

	public void setParams(PieChartParams params) {
		synchronized(lockParams) {
			this.params = params;
		}
	}

	public PieChartParams getParams() {
		synchronized(lockParams) {
			return params;
		}
	}	
}
