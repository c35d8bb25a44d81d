package melrotra.item.project;

import melrotra.item.Chart;
import melrotra.item.FunctionHandler;
import melrotra.item.Machine;
import melrotra.item.NameAndPackage;
import melrotra.item.Presentation;
import melrotra.item.Template;
import melrotra.item.Timer;
import melrotra.item.chart.specific.CategoryChart;
import melrotra.item.chart.specific.ChartTime;
import melrotra.item.chart.specific.ChartXY;
import melrotra.item.chart.specific.HighLowChart;
import melrotra.item.chart.specific.Lego3DChart;
import melrotra.item.chart.specific.PieChart;
import melrotra.item.chart.specific.Surface3DChart;
import melrotra.item.functions.FunctionBuildingException;
import melrotra.item.matrix.BooleanMatrix;
import melrotra.item.matrix.DateMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.type.ChartType;
import melrotra.item.type.MatrixType;

/**
 * Factory class to create new items. To each type of item there is a
 * method to build it.
 */
public class InternalItemFactory {
	/**
	 * Every item this factory builds receives this same project reference. Items are not tied to
	 * whichever project is current at build time.
	 */
	IProjectContent project;

	/**
	 * Creates a factory building items for the given project.
	 */
	public InternalItemFactory(IProjectContent project) {
		this.project = project;
	}

	/**
	 * @param nap
	 * @param type
	 * @return A new matrix according to type.
	 * @throws ProjectException
	 *             If type is not recognized.
	 */
	public Matrix newMatrix(NameAndPackage nap, MatrixType type,
			boolean fromImport) throws ProjectException {
		// A null type fails here with a NullPointerException from the enum switch, not with the
		// ProjectException below.
		switch (type) {
		case NUMERIC:
			return newNumericMatrix(nap, fromImport);
		case TEXT:
			return newTextMatrix(nap, fromImport);
		case DATE:
			return newDateMatrix(nap, fromImport);
		case BOOLEAN:
			return newBooleanMatrix(nap, fromImport);
		// Reached by any MatrixType constant not listed above, so a new constant needs its own
		// case here.
		default:
			throw new ProjectException("Matrix type " + type
					+ " not recognized");
		}
	}

	/**
	 * @param nap
	 * @return A new NumericMatrix with name and package according to nap.
	 */
	public NumericMatrix newNumericMatrix(NameAndPackage nap,
			boolean fromImport) {
		// The fromImport flag is passed through unchanged. The matrix constructor decides what it
		// changes.
		return new NumericMatrix(nap, project, fromImport);
	}

	/**
	 * @param nap
	 * @return A new TextMatrix with name and package according to nap.
	 */
	public TextMatrix newTextMatrix(NameAndPackage nap, boolean fromImport) {
		return new TextMatrix(nap, project, fromImport);
	}

	/**
	 * @param nap
	 * @return A new DateMatrix with name and package according to nap.
	 */
	public DateMatrix newDateMatrix(NameAndPackage nap, boolean fromImport) {
		return new DateMatrix(nap, project, fromImport);
	}

	/**
	 * @param nap
	 * @return A new BooleanMatrix with name and package according to nap.
	 */
	public BooleanMatrix newBooleanMatrix(NameAndPackage nap, boolean fromImport) {
		return new BooleanMatrix(nap, project, fromImport);
	}

	/**
	 * @param nap
	 * @return A new CategoryChart with name and package according to nap.
	 */
	public CategoryChart newCategoryChart(NameAndPackage nap) {
		return new CategoryChart(nap, project);
	}

	/**
	 * @param nap
	 * @return A new ChartTime with name and package according to nap.
	 */
	public ChartTime newChartTime(NameAndPackage nap) {
		return new ChartTime(nap, project);
	}

	/**
	 * @param nap
	 * @return A new ChartXY with name and package according to nap.
	 */
	public ChartXY newChartXY(NameAndPackage nap) {
		return new ChartXY(nap, project);
	}

	/**
	 * @param nap
	 * @return A new HighLowChart with name and package according to nap.
	 */
	public HighLowChart newHighLowChart(NameAndPackage nap) {
		return new HighLowChart(nap, project);
	}

	/**
	 * @param nap
	 * @return A new Lego3DChart with name and package according to nap.
	 */
	public Lego3DChart newLego3DChart(NameAndPackage nap) {
		return new Lego3DChart(nap, project);
	}

	/**
	 * @param nap
	 * @return A new PieChart with name and package according to nap.
	 */
	public PieChart newPieChart(NameAndPackage nap) {
		return new PieChart(nap, project);
	}

	/**
	 * @param nap
	 * @return A new Surface3DChart with name and package according to nap.
	 */
	public Surface3DChart newSurface3DChart(NameAndPackage nap) {
		return new Surface3DChart(nap, project);
	}

	/**
	 * @param nap
	 * @return A new FunctionHandler with given name.
	 * @throws FunctionBuildingException
	 */
	public FunctionHandler newFunctionHandler(NameAndPackage nap,
			Template template, Machine machine)
			throws FunctionBuildingException {
		// Argument order differs from the other items: template comes before project. A
		// FunctionBuildingException from the constructor propagates to the caller.
		return new FunctionHandler(nap, template, project, machine);
	}

	/**
	 * @param nap
	 * @return A new Presentation with given name.
	 */
	public Presentation newPresentation(NameAndPackage nap) {
		return new Presentation(nap, project);
	}

	/**
	 * @param nap
	 * @return A new Timer with given name.
	 */
	public Timer newTimer(NameAndPackage nap) {
		return new Timer(nap, project);
	}

	/**
	 * @param nap
	 * @param type
	 * @return A new chart according to type, with name and package according
	 *         to nap.
	 * @throws ProjectException
	 *             If type is not recognized
	 */
	public Chart newChart(NameAndPackage nap, ChartType type)
			throws ProjectException {
		// A null type fails here with a NullPointerException from the enum switch, not with the
		// ProjectException below.
		switch (type) {
		case PIE:
			return newPieChart(nap);
		case CATEGORY:
			return newCategoryChart(nap);
		case XY:
			return newChartXY(nap);
		case TIME:
			return newChartTime(nap);
		case HIGHLOW:
			return newHighLowChart(nap);
		case LEGO3D:
			return newLego3DChart(nap);
		case SURFACE3D:
			return newSurface3DChart(nap);
		// Reached by any ChartType constant not listed above, so a new chart type needs its own
		// case here as well as a builder method.
		default:
			throw new ProjectException("Not possible to build chart of type "
					+ type + ". Type not recognized");
		}
	}
}
