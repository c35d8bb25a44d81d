/*
 * Stores the series of a numeric XY chart as items built from step-based or matrix-based XY data,
 * all under one lock. setData replaces the whole array, getData rebuilds shared data from each
 * item, and removeAll clears it. The array field has no initializer, so it starts null and getData
 * throws until setData runs.
 */
package melrotra.item.chart.specific;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.ChartWithAxes;
import melrotra.item.chart.data.internal.INumericXYItem;
import melrotra.item.chart.data.internal.XYItemByMatrix;
import melrotra.item.chart.data.internal.XYItemByStep;
import melrotra.item.chart.data.shared.IXYData;
import melrotra.item.chart.data.shared.NumericXYDataByMatrix;
import melrotra.item.chart.data.shared.NumericXYDataByStep;
import melrotra.item.project.IProjectContent;
import melrotra.item.type.ChartType;

import net.jcip.annotations.GuardedBy;

public class ChartXY extends ChartWithAxes {
	@GuardedBy("lockItem") private INumericXYItem[] arrItem;
	private Object lockItem = new Object();
	
	public void setData(IXYData[] datas) throws ChartException {
		synchronized(lockItem) {
			arrItem = new INumericXYItem[datas.length];
			for (int i=0; i<datas.length; i++) {
				IXYData data =  datas[i];
				// Any non-step input is cast to NumericXYDataByMatrix. Because arrItem is already
				// replaced before the loop, a ClassCastException at entry i leaves null slots from
				// i onward.
				if (data instanceof NumericXYDataByStep) arrItem[i] = new XYItemByStep((NumericXYDataByStep)data, this);
				else arrItem[i] = new XYItemByMatrix((NumericXYDataByMatrix)data, this);
			}
		}
	}

	public ChartXY(NameAndPackage nap, IProjectContent content) {
		super(nap, content);
	}
	
	@Override
	public void removeAll() throws ChartException {
		synchronized(lockItem)    {
			arrItem = null;
		}
	}
	
	@Override
	public IXYData[] getData() throws ChartException {
		synchronized(lockItem) {
			if (arrItem==null) throw new ChartException("No series in the xy chart");
			IXYData[] datas = new IXYData[arrItem.length];
			// Builds one IXYData per item in the same order, so an empty stored array yields an
			// empty result rather than an exception.
			for (int i=0; i<arrItem.length; i++) datas[i] = arrItem[i].buildData();
			return datas;
		}
	}


	@Override
	public INumericXYItem[] getItems() {
		synchronized(lockItem) {
			return arrItem;
		}
	}

	@Override
	public ChartType getChartType() {
		return ChartType.XY;
	}	
}
