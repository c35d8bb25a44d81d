/*
 * Holds a category chart's series and its category description as internal items built from shared
 * data objects, and rebuilds shared data from them on request. Series and category item sit behind
 * separate locks, so each can be set and read independently. setData and setCategoryData turn
 * incoming data into items, while getData and getCategoryData rebuild data from those items and
 * throw when nothing is set. removeAll takes both locks, and destroy releases the category item
 * before the parent's teardown.
 */
package melrotra.item.chart.specific;

import java.util.logging.Level;
import java.util.logging.Logger;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.ChartException;
import melrotra.item.chart.ChartWithAxes;
import melrotra.item.chart.data.internal.CategoryItemByPrefix;
import melrotra.item.chart.data.internal.CategoryItemByTexts;
import melrotra.item.chart.data.internal.ICategoryItem;
import melrotra.item.chart.data.internal.SimpleItem;
import melrotra.item.chart.data.shared.CategoryDataByPrefix;
import melrotra.item.chart.data.shared.CategoryDataByTexts;
import melrotra.item.chart.data.shared.ICategoryData;
import melrotra.item.chart.data.shared.SimpleData;
import melrotra.item.project.IProjectContent;
import melrotra.item.type.ChartType;

import net.jcip.annotations.GuardedBy;

public class CategoryChart extends ChartWithAxes {
	private static Logger log = Logger.getLogger("Chart");
	@GuardedBy("lockSimpleItem") private SimpleItem[] arrItem = null;
	@GuardedBy("lockCategoryItem") private ICategoryItem categoryItem;
	/**
	 * Two separate monitors. Code that needs both takes lockSimpleItem first and then
	 * lockCategoryItem, as removeAll does, so the lock order stays the same everywhere.
	 */
	private Object lockSimpleItem = new Object(), lockCategoryItem = new Object();
	
	public CategoryChart(NameAndPackage nap, IProjectContent content) {
		super(nap, content);
	}	
	
	@Override
	public void removeAll() throws ChartException {
		synchronized(lockSimpleItem)   {
			synchronized(lockCategoryItem) {
				arrItem = null;
				categoryItem = null;
			}
		}
	}

	@Override
	public SimpleData[] getData() throws ChartException {
		synchronized(lockSimpleItem) {
			// Null means setData was never called or removeAll cleared the series; an empty array
			// from setData passes and yields an empty result.
			if (arrItem==null) throw new ChartException("No series in the category chart");
			SimpleData[] datas = new SimpleData[arrItem.length];
			for (int i=0; i<arrItem.length; i++) datas[i] = arrItem[i].buildData();
			return datas;
		}
	}	
	
	public ICategoryData getCategoryData() throws ChartException {
		synchronized(lockCategoryItem) {
			if (categoryItem==null) throw new ChartException("No category data in the category chart");
			return categoryItem.buildData();
		}
	}		
	

	public void setData(SimpleData[] datas) throws ChartException {
		synchronized(lockSimpleItem) {
			arrItem = new SimpleItem[datas.length];
			// The old array is replaced whole rather than merged, and each new item receives this
			// chart as its owner.
			for (int i=0; i<datas.length; i++) arrItem[i] = new SimpleItem(datas[i], this);
		}
	}	
	
	public void setCategoryData(ICategoryData data) throws ChartException {
		synchronized(lockCategoryItem) {
			// Any input that is not a CategoryDataByPrefix is cast to CategoryDataByTexts, so
			// another ICategoryData kind throws ClassCastException; only the texts variant is
			// given this chart.
			if (data instanceof CategoryDataByPrefix)
				categoryItem = new CategoryItemByPrefix((CategoryDataByPrefix) data);
			else categoryItem = new CategoryItemByTexts((CategoryDataByTexts) data, this);
		}
	}
	
	@Override
	public SimpleItem[] getItems() {
		synchronized(lockSimpleItem) {
			// Returns the stored array itself, not a copy, so the lock covers only the read of the
			// reference; the result is null when nothing is set.
			return arrItem;
		}
	}	

	public ICategoryItem getCategoryItem() {
		synchronized(lockCategoryItem) {
			return categoryItem;
		}
	}	
	

	@Override
	public ChartType getChartType() {
		return ChartType.CATEGORY;
	}	

	@Override
	public void destroy() { 
		// A failure while destroying the category item is logged and swallowed, so super.destroy
		// still runs.
		try {
			synchronized(lockCategoryItem) {
				if (categoryItem != null) categoryItem.destroy();
			}
		} catch (ChartException e) {
			log.log(Level.SEVERE, new StringBuilder("Destroying the category item of the chart ").append(getNamePackage()).append(" got").toString(), e);
		}
		super.destroy();
	}
}
