/*
 * Adds to Chart a background colour, white until set, read and written under its own lock so
 * background access does not contend with the locks guarding a chart's data and parameters.
 */
package melrotra.item.chart;

import java.awt.Color;

import melrotra.item.Chart;
import melrotra.item.NameAndPackage;
import melrotra.item.project.IProjectContent;

import net.jcip.annotations.GuardedBy;

public abstract class Chart2D extends Chart {
	@GuardedBy("lockBackground") private Color background = Color.WHITE;
	/**
	 * A private lock object rather than this, so outside code synchronizing on the chart cannot
	 * block these accessors.
	 */
	private Object lockBackground = new Object();

	public Chart2D(NameAndPackage nap, IProjectContent content) {
		super(nap, content);
	}

	public Color getBackground() {
		synchronized(lockBackground) {
			return background;
		}
	}

	public void setBackground(Color background) {
		synchronized(lockBackground) {
			this.background = background;
		}
	}
}
