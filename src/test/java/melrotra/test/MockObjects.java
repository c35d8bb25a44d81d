/*
 * Builds the objects the tests work with from the real classes: a Machine whose saver, loader and
 * config all use one folder, a Project in a new temporary folder, and matrices, templates,
 * function data, timer builds and presentations for it. The matrix helpers set the values and
 * register each matrix with the project before returning it, so tests can look it up by name.
 * Template names are placed in package "test", and the other tests rely on that for names and file
 * paths.
 */
package melrotra.test;

import java.awt.Color;
import java.awt.Paint;
import java.io.File;

import melrotra.file.ItemsFileLoader;
import melrotra.file.ItemsFileSaver;
import melrotra.file.config.ConfigPath;
import melrotra.item.Machine;
import melrotra.item.NameAndPackage;
import melrotra.item.ParameterDefinition;
import melrotra.item.Presentation;
import melrotra.item.Template;
import melrotra.item.build.timer.TimerBuild;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.MatrixDefinition;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.OutputMatrixDefinition;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.presentation.PresentationException;
import melrotra.item.presentation.attributes.PresentedAttributesAbsolute;
import melrotra.item.project.FunctionAddData;
import melrotra.item.project.Project;
import melrotra.item.settings.MachineSettings;
import melrotra.item.settings.MachineSettingsHandler;
import melrotra.item.template.FunctionBuilderFromClass;
import melrotra.item.template.InputMatrixInfo;
import melrotra.item.template.MockScriptFunctionFactory;
import melrotra.item.template.OutputMatrixInfo;

/**
 * Test helper: machines, projects and items made with the project's own classes.
 */
public class MockObjects
{
	/** A machine over a new temporary folder, built as a caller of the library builds one. */
	public static Machine getMockMachine(File folder)
	{
		// The same loader object is passed as both loader arguments of the Machine constructor.
		ItemsFileLoader loader = new ItemsFileLoader(folder);
		// The script factory ignores the script text and always returns Plus, and the settings
		// start the pool with 2 threads.
		return new Machine("test", new ItemsFileSaver(folder), loader, loader, new MockScriptFunctionFactory(), new ConfigPath(folder),
				new Paint[] { Color.RED, Color.BLUE }, new MachineSettingsHandler(new MachineSettings(2)));
	}

	public static Project getMockProject()
	{
		File folder = MockFile.createTempDirectory();
		// The project uses the same folder as the machine, so its files are written beside the
		// machine's own files.
		return getMockMachine(folder).newProject("test", folder.getAbsolutePath());
	}

	public static NumericMatrix getMockNumericMatrix(Project project, String name, double[][] values)
	{
		// The primitive values are boxed into Double because add takes an Object grid, and rows
		// may differ in length, for example {{1,2},{3}} becomes rows of 2 and 1.
		Double[][] objects = new Double[values.length][];
		for (int i = 0; i < values.length; i++)
		{
			objects[i] = new Double[values[i].length];
			for (int j = 0; j < values[i].length; j++)
				objects[i][j] = values[i][j];
		}
		return add(project, project.getFactory().newNumericMatrix(NameAndPackage.fromText(name), false), objects);
	}

	public static TextMatrix getMockTextMatrix(Project project, String name, String[][] values)
	{
		return add(project, project.getFactory().newTextMatrix(NameAndPackage.fromText(name), false), values);
	}

	private static <M extends Matrix> M add(Project project, M matrix, Object[][] values)
	{
		// The matrix object that is filled and registered is the one returned, so callers hold the
		// instance the project knows.
		matrix.setValues(values);
		project.addMatrix(matrix);
		return matrix;
	}

	public static Template getMockTemplate(Class<?> functionClass) throws ClassNotFoundException
	{
		// The name is built from the class's simple name in package test, so Plus gives test.Plus,
		// the template file name that MachineTest checks for.
		return getMockTemplate("test." + functionClass.getSimpleName(), functionClass, new InputMatrixInfo[0], new OutputMatrixInfo[0],
				new ParameterDefinition[0]);
	}

	/** The template takes exactly as many matrices as it has infos. */
	public static Template getMockTemplate(String name, Class<?> functionClass, InputMatrixInfo[] ins, OutputMatrixInfo[] outs,
			ParameterDefinition[] parameters) throws ClassNotFoundException
	{
		// The input count and the output count are each passed twice, with the same value both
		// times.
		return new Template(NameAndPackage.fromText(name), "info of " + name, new FunctionBuilderFromClass(functionClass.getName()),
				ins.length, outs.length, ins.length, outs.length, ins, outs, parameters);
	}

	/** Null matrices or parameters stand for none. */
	public static FunctionAddData getMockFunctionAddData(String name, Template template, MatrixDefinition[] ins, OutputMatrixDefinition[] outs,
			Object[] parameters)
	{
		// Empty arrays replace nulls, so the FunctionAddData never receives a null array.
		return new FunctionAddData(NameAndPackage.fromText(name), template, ins == null ? new MatrixDefinition[0] : ins,
				outs == null ? new OutputMatrixDefinition[0] : outs, parameters == null ? new Object[0] : parameters);
	}

	public static TimerBuild getMockTimerBuild(String name, String[] functions, long initialDelay, long delay)
	{
		// Each dotted function name is parsed into a NameAndPackage and kept in the order it was
		// given.
		NameAndPackage[] scheduled = new NameAndPackage[functions.length];
		for (int i = 0; i < functions.length; i++)
			scheduled[i] = NameAndPackage.fromText(functions[i]);
		return new TimerBuild(NameAndPackage.fromText(name), scheduled, initialDelay, delay);
	}

	/** Each matrix is a root, one below the other. */
	public static Presentation getMockPresentationBuild(String name, Project project, Matrix[] matrices) throws PresentationException
	{
		Presentation presentation = project.getFactory().newPresentation(NameAndPackage.fromText(name));
		for (int i = 0; i < matrices.length; i++)
			presentation.addMatrix(matrices[i], new PresentedAttributesAbsolute(0, i));
		return presentation;
	}
}
