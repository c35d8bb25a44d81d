/*
 * Sets up a Machine on the folder in args[0], with one ItemsFileLoader serving as both template
 * and project loader and an ItemsFileSaver on the same folder. It adds a Plus template only when
 * the machine has none, then prints every template. It then parses the csv file in args[1] into a
 * Double matrix and adds that matrix to a new project. Finally it prints the XML of a bar category
 * chart that refers to the matrix by name.
 */
package melrotra.example;

import java.awt.Color;
import java.awt.Paint;
import java.io.File;

import melrotra.file.ItemsFileLoader;
import melrotra.file.ItemsFileSaver;
import melrotra.file.config.ConfigPath;
import melrotra.file.xml.chart.ChartXML;
import melrotra.fun.sys.standard.Plus;
import melrotra.imports.CsvSheetTable;
import melrotra.item.Machine;
import melrotra.item.NameAndPackage;
import melrotra.item.ParameterDefinition;
import melrotra.item.Template;
import melrotra.item.chart.data.extract.AxisData;
import melrotra.item.chart.data.shared.CategoryDataByPrefix;
import melrotra.item.chart.data.shared.SimpleData;
import melrotra.item.chart.specific.CategoryChart;
import melrotra.item.functions.FunctionBuildingException;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.InternalItemFactory;
import melrotra.item.project.Project;
import melrotra.item.settings.MachineSettings;
import melrotra.item.settings.MachineSettingsHandler;
import melrotra.item.template.FunctionBuilderFromClass;
import melrotra.item.template.InputMatrixInfo;
import melrotra.item.template.OutputMatrixInfo;
import melrotra.item.type.AxisChartItemType;
import melrotra.item.type.MatrixType;

/**
 * Runs a machine over a working folder: keeps a Plus template there, reads a comma-separated file
 * of numbers into a matrix of a new project and prints the XML of a category chart on it.
 * Arguments: the working folder and the csv file.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		// The folder argument is the root for the saver, the loader and the "config" subfolder of
		// the ConfigPath.
		File folder = new File(args[0]);
		ItemsFileLoader loader = new ItemsFileLoader(folder);
		// The function builder handed to the machine throws on every call, so any template that
		// needs a script cannot be built in this example.
		Machine machine = new Machine("example", new ItemsFileSaver(folder), loader, loader, (type, script, output) -> {
			throw new FunctionBuildingException("This example has no script engine");
		}, new ConfigPath(new File(folder, "config")), new Paint[] { Color.BLUE }, new MachineSettingsHandler(new MachineSettings(1)));
		// Settings and templates are loaded before the Plus check below, so the check sees
		// whatever the loader read from the folder.
		machine.loadMachineSettings();
		machine.loadTemplates();
		NameAndPackage plus = NameAndPackage.fromText("standard.Plus");
		// Plus is added only when getTemplate returns null, so a run that finds the template does
		// not add it a second time.
		if (machine.getTemplate(plus) == null)
			machine.addTemplate(new Template(plus, "Adds two matrices", new FunctionBuilderFromClass(Plus.class.getName()), 2, 1, 2, 1,
					new InputMatrixInfo[] { new InputMatrixInfo("a", MatrixType.NUMERIC, "first"), new InputMatrixInfo("b", MatrixType.NUMERIC, "second") },
					new OutputMatrixInfo[] { new OutputMatrixInfo("sum", MatrixType.NUMERIC, "a + b", false) }, new ParameterDefinition[0]));
		// Lists every template the machine holds: the loaded ones and the Plus template if it was
		// just added.
		for (Template template : machine.getTemplates())
			System.out.println("Template " + template + ": " + template.getInfo());

		Project project = machine.newProject("example", folder.getPath());
		InternalItemFactory factory = project.getFactory();
		CsvSheetTable table = new CsvSheetTable(args[1], ',');
		// The array is sized from the table, and each row must have at most getColumns cells.
		// Cells a row does not fill stay null.
		Double[][] values = new Double[table.getRows()][table.getColumns()];
		for (int row = 0; row < values.length; row++)
		{
			String[] cells = table.getRow(row);
			// Double.valueOf throws NumberFormatException on any cell that is not a number, and
			// that ends main through its throws clause.
			for (int column = 0; column < cells.length; column++)
				values[row][column] = Double.valueOf(cells[column]);
		}
		// The table is closed only once every row has been read into values.
		table.close();
		NumericMatrix matrix = factory.newNumericMatrix(NameAndPackage.fromText("example.values"), true);
		// The values are set before the matrix goes into the project.
		matrix.setValues(values);
		project.addMatrix(matrix);

		CategoryChart chart = factory.newCategoryChart(NameAndPackage.fromText("example.chart"));
		// The series keeps only the matrix's name and package, not the numbers, so the matrix must
		// stay in the project under that name.
		chart.setData(new SimpleData[] { new SimpleData("values", matrix.getNamePackage(), new AxisData(false, false, AxisChartItemType.BAR)) });
		// Categories come from the prefix "row" with step 1. ChartXMLHelper writes this as a
		// prefix attribute and reads it back as CategoryDataByPrefix.
		chart.setCategoryData(new CategoryDataByPrefix("row", 1));
		System.out.println(ChartXML.toXML(chart));
	}
}
