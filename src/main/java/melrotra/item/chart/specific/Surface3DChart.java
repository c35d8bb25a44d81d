/*
 * Declares the surface 3D chart kind, adding nothing to the general 3D chart except reporting
 * SURFACE3D as its type.
 */
package melrotra.item.chart.specific;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.Chart3D;
import melrotra.item.project.IProjectContent;
import melrotra.item.type.ChartType;

public class Surface3DChart extends Chart3D {
	public Surface3DChart(NameAndPackage nap, IProjectContent content) {
		super(nap, content);
	}

	@Override
	public ChartType getChartType() {
		return ChartType.SURFACE3D;
	}
}
