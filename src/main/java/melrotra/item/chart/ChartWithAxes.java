/*
 * Keeps the display parameters of an axis chart, titles, orientation and series colours with the
 * grid colour, as whole objects that are replaced rather than edited, under one lock private to
 * this class. Each setter swaps one reference, so a reader sees either the old or the new object,
 * never a mix.
 */
package melrotra.item.chart;

import java.awt.Color;
import java.awt.Paint;

import melrotra.item.NameAndPackage;
import melrotra.item.chart.data.SeriesColors;
import melrotra.item.chart.data.TitleSet;
import melrotra.item.project.IProjectContent;

import net.jcip.annotations.GuardedBy;

/**
 * A 2D chart with titles, an orientation and series colours. Until they are set the titles are
 * empty, the grid is grey and no series colour is given.
 */
public abstract class ChartWithAxes extends Chart2D {
	@GuardedBy("lockParams") private TitleSet titles = new TitleSet("", "", "");
	@GuardedBy("lockParams") private boolean vertical;
	@GuardedBy("lockParams") private SeriesColorsParams seriesColorsParams = new SeriesColorsParams(Color.GRAY, new SeriesColors(new Color[0], new Paint[0]));
	/**
	 * Distinct from Chart2D's background lock, so reading the background and reading these
	 * parameters never block each other.
	 */
	private Object lockParams = new Object();

	public ChartWithAxes(NameAndPackage nap, IProjectContent content) {
		super(nap, content);
	}

	public TitleSet getTitles() {
		synchronized(lockParams) {
			return titles;
		}
	}

	public void setTitles(TitleSet titles) {
		synchronized(lockParams) {
			this.titles = titles;
		}
	}

	public boolean isVertical() {
		synchronized(lockParams) {
			return vertical;
		}
	}

	public void setVertical(boolean vertical) {
		synchronized(lockParams) {
			this.vertical = vertical;
		}
	}

	public SeriesColorsParams getSeriesColorsParams() {
		synchronized(lockParams) {
			return seriesColorsParams;
		}
	}

	public void setSeriesColorsParams(SeriesColorsParams seriesColorsParams) {
		synchronized(lockParams) {
			this.seriesColorsParams = seriesColorsParams;
		}
	}
}
