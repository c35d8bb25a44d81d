/*
 * Adds a single replaceable parameter object to a 3D chart, read and written under its own lock,
 * and reports LEGO3D as the chart type.
 */
package melrotra.item.chart.specific;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.Chart3D;
import melrotra.item.project.IProjectContent;
import melrotra.item.type.ChartType;

import net.jcip.annotations.GuardedBy;

public class Lego3DChart extends Chart3D {
	/**
	 * Has no default, so getParams returns null until setParams is called.
	 */
	@GuardedBy("lockParams") private Lego3DChartParams params;
	private Object lockParams = new Object();	
	
	public Lego3DChart(NameAndPackage nap, IProjectContent content) {
		super(nap, content);
	}

	public void setParams(Lego3DChartParams params) {
		synchronized(lockParams) {
			this.params = params;
		}
	}

	public Lego3DChartParams getParams() {
		synchronized(lockParams) {
			return params;
		}
	}

	@Override
	public ChartType getChartType() {
		return ChartType.LEGO3D;
	}
}
