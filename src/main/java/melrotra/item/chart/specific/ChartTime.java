/*
 * Keeps a time chart's series as internal time items behind one lock. setData converts shared
 * ITimeData into items, and getData converts them back. Step-based data becomes a step item, and
 * every other input is treated as matrix-dated data. After removeAll and before the next setData,
 * getData throws and getItems returns null.
 */
package melrotra.item.chart.specific;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.ChartWithAxes;
import melrotra.item.chart.data.internal.ITimeItem;
import melrotra.item.chart.data.internal.TimeItemByDates;
import melrotra.item.chart.data.internal.TimeItemByStep;
import melrotra.item.chart.data.shared.ITimeData;
import melrotra.item.chart.data.shared.TimeDataByMatrix;
import melrotra.item.chart.data.shared.TimeDataByStep;
import melrotra.item.project.IProjectContent;
import melrotra.item.type.ChartType;

import net.jcip.annotations.GuardedBy;

public class ChartTime extends ChartWithAxes {
	@GuardedBy("lockItem") private ITimeItem[] arrItem = null;
	private Object lockItem = new Object();
	
	public ChartTime(NameAndPackage nap, IProjectContent content) {
		super(nap, content);
	}
	
	@Override
	public void removeAll() throws ChartException {
		synchronized(lockItem) {
			arrItem = null;
		}
	}
	
	@Override
	public ITimeData[] getData() throws ChartException {
		synchronized(lockItem) {
			if (arrItem==null) throw new ChartException("No series in the time chart");
			ITimeData[] datas = new ITimeData[arrItem.length];
			// Each entry is rebuilt from its item on every call, so the returned array is new,
			// while its order matches the order passed to setData.
			for (int i=0; i<arrItem.length; i++) datas[i] = arrItem[i].buildData();
			return datas;
		}
	}	

	public void setData(ITimeData[] datas) throws ChartException {
		synchronized(lockItem)  {
			arrItem = new ITimeItem[datas.length];
			for (int i=0; i<datas.length; i++) {
				ITimeData data =  datas[i];
				// Dispatch is by type: anything that is not a TimeDataByStep is cast to
				// TimeDataByMatrix, so a different ITimeData kind throws ClassCastException.
				if (data instanceof TimeDataByStep) arrItem[i] = new TimeItemByStep((TimeDataByStep) data, this);
				else arrItem[i] = new TimeItemByDates((TimeDataByMatrix)data, this);
			}
		}
	}

	@Override
	public ITimeItem[] getItems() {
		synchronized(lockItem)   {
			// Returns the stored array itself, shared with the chart; the result is null when
			// nothing is set.
			return arrItem;
		}
	}
	

	@Override
	public ChartType getChartType() {
		return ChartType.TIME;
	}	
}
