package melrotra.item;

import melrotra.item.chart.ChartException;
import melrotra.item.matrix.Matrix;
import melrotra.item.project.IProjectContent;
import melrotra.item.project.ProjectException;
import melrotra.item.type.ChartType;

/**
 * Base of the charts. A chart saves the names of the matrices it shows; its items resolve them
 * through the project with getMatrix.
 */
public abstract class Chart extends Item {
	private final IProjectContent content;

	public Chart(NameAndPackage nap, IProjectContent content) {
		super(nap);
		this.content = content;
	}

	public abstract ChartType getChartType();

	public abstract void removeAll() throws ChartException;

	public abstract Object[] getData() throws ChartException;

	public abstract Object[] getItems();

	/**
	 * Called when the chart is dropped. The base chart holds nothing that needs releasing.
	 */
	public void destroy() {
	}

	/**
	 * The matrix of the chart's project with this name, or ChartException when the project has
	 * none.
	 */
	public Matrix getMatrix(NameAndPackage nap) throws ChartException {
		try {
			return content.getMatrix(nap);
		} catch (ProjectException e) {
			throw new ChartException("The chart "+getNamePackage()+" did not find the matrix "+nap, e);
		}
	}
}
