/*
 * Keeps four concurrent maps from NameAndPackage to matrices, function handlers, timers and
 * presentations; each map is filled by an add method and read by key. Lookups go through find,
 * which turns a missing key into a ProjectException naming the kind of item. Functions are built
 * by the InternalItemFactory tied to this project, once their matrix and parameter counts fit the
 * template. Timers resolve their scheduled names against the function map, so those functions have
 * to be added first.
 */
package melrotra.item.project;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import melrotra.item.FunctionHandler;
import melrotra.item.Machine;
import melrotra.item.NameAndPackage;
import melrotra.item.Presentation;
import melrotra.item.Template;
import melrotra.item.Timer;
import melrotra.item.build.timer.TimerBuild;
import melrotra.item.errors.WrongMatricesNumber;
import melrotra.item.errors.WrongParametersNumber;
import melrotra.item.functions.FunctionBuildingException;
import melrotra.item.matrix.Matrix;
import melrotra.item.settings.ProjectSettings;

/**
 * Holds the matrices, functions, timers and presentations of one project of a machine.
 */
public class Project implements IProjectContent
{
	private String name;
	private String path;
	private Machine machine;
	private ProjectSettings settings;
	/**
	 * Field initialisers run before the constructor body, so the factory receives this project
	 * before name, path, machine and settings are assigned.
	 */
	private InternalItemFactory factory = new InternalItemFactory(this);

	/**
	 * ConcurrentHashMap rejects null keys and values, so an item with a null NameAndPackage throws
	 * NullPointerException. A put with an equal key replaces the earlier item without any error.
	 */
	private Map<NameAndPackage, Matrix> mapMatrix = new ConcurrentHashMap<NameAndPackage, Matrix>();
	private Map<NameAndPackage, FunctionHandler> mapFunction = new ConcurrentHashMap<NameAndPackage, FunctionHandler>();
	private Map<NameAndPackage, Timer> mapTimer = new ConcurrentHashMap<NameAndPackage, Timer>();
	private Map<NameAndPackage, Presentation> mapPresentation = new ConcurrentHashMap<NameAndPackage, Presentation>();

	public Project(String name, String path, Machine machine, ProjectSettings settings)
	{
		this.name = name;
		this.path = path;
		this.machine = machine;
		this.settings = settings;
	}

	public String getName()
	{
		return name;
	}

	public Machine getMachine()
	{
		return machine;
	}

	public InternalItemFactory getFactory()
	{
		return factory;
	}

	/**
	 * Example: getFunction with an unknown key throws ProjectException with the text "The function
	 * <key> is not in the project", where the key appears through its toString. A null key throws
	 * NullPointerException from the map instead.
	 */
	private static <T> T find(Map<NameAndPackage, T> map, NameAndPackage namePackage, String kind) throws ProjectException
	{
		T item = map.get(namePackage);
		if (item == null)
			throw new ProjectException("The " + kind + " " + namePackage + " is not in the project");
		return item;
	}

	@Override
	public Matrix getMatrix(NameAndPackage namePackage) throws ProjectException
	{
		return find(mapMatrix, namePackage, "matrix");
	}

	public FunctionHandler getFunction(NameAndPackage namePackage) throws ProjectException
	{
		return find(mapFunction, namePackage, "function");
	}

	public void addMatrix(Matrix matrix)
	{
		// Keyed by the matrix's own NameAndPackage; getMatrix, and so every IProjectContent
		// caller, reads from this map.
		mapMatrix.put(matrix.getNamePackage(), matrix);
	}

	/**
	 * Builds and adds a function for each data, after checking its counts of matrices and
	 * parameters against its template.
	 */
	public void addFunctions(FunctionAddData[] datas) throws FunctionBuildingException, WrongMatricesNumber, WrongParametersNumber
	{
		// Each data is checked and stored before the next one is read. A failure stops the loop
		// there, so functions already added stay in the map and the rest are skipped.
		for (FunctionAddData data : datas)
		{
			Template template = data.getTemplate();
			int ins = data.getInputs().length;
			int outs = data.getOutputs().length;
			// Bounds are inclusive: with minIn 1 and maxIn 2, one or two inputs pass, while zero
			// or three throw WrongMatricesNumber.
			if (ins < template.getMinIn() || ins > template.getMaxIn() || outs < template.getMinOut() || outs > template.getMaxOut())
				throw new WrongMatricesNumber("The function " + data.getNamePackage() + " has " + ins + " inputs and " + outs
						+ " outputs, outside the limits of the template " + template);
			// The count must match exactly; a template with three parameter-info entries rejects
			// both two and four parameters.
			if (data.getParameters().length != template.getParametersInfo().length)
				throw new WrongParametersNumber("The function " + data.getNamePackage() + " has " + data.getParameters().length
						+ " parameters, the template " + template + " defines " + template.getParametersInfo().length);
			// The handler is built from the name, template and machine alone; inputs, outputs and
			// parameter values serve only for the checks above.
			mapFunction.put(data.getNamePackage(), factory.newFunctionHandler(data.getNamePackage(), template, machine));
		}
	}

	public Timer addTimer(TimerBuild build) throws ProjectException
	{
		// Every scheduled name is resolved before the timer exists, so an unknown function throws
		// ProjectException and no timer is created or stored.
		List<FunctionHandler> scheduled = new ArrayList<FunctionHandler>();
		for (NameAndPackage function : build.getScheduled())
			scheduled.add(getFunction(function));
		// Delays and schedule are set before the timer goes into the map, so lookups through
		// mapTimer find it already configured.
		Timer timer = factory.newTimer(build.getNamePackage());
		timer.setInitialDelay(build.getInitialDelay());
		timer.setDelay(build.getDelay());
		timer.setScheduled(scheduled);
		mapTimer.put(timer.getNamePackage(), timer);
		return timer;
	}

	/**
	 * Returns its argument so the caller can add and use the presentation in one expression; an
	 * equal key replaces any presentation already stored.
	 */
	public Presentation addPresentation(Presentation presentation)
	{
		mapPresentation.put(presentation.getNamePackage(), presentation);
		return presentation;
	}
}
