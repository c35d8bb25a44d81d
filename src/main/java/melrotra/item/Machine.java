package melrotra.item;

import java.awt.Paint;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import melrotra.file.FileLoader;
import melrotra.file.FileSaver;
import melrotra.file.FileWriteException;
import melrotra.file.IItemsSaver;
import melrotra.file.IProjectLoader;
import melrotra.file.ITemplateLoader;
import melrotra.file.ItemsFileLoader;
import melrotra.file.config.ConfigPathException;
import melrotra.file.config.IConfigPath;
import melrotra.file.xml.ProjectXML;
import melrotra.file.xml.TemplateXML;
import melrotra.item.events.functionerror.IFunctionErrorListener;
import melrotra.item.events.machine.IMachineListener;
import melrotra.item.events.machine.IMachineMessagesListener;
import melrotra.item.events.machine.IMachineProjectsEventsListener;
import melrotra.item.events.machine.MachineEvent;
import melrotra.item.events.machine.MachineEventsNotifier;
import melrotra.item.events.machine.MachineMessagesNotifier;
import melrotra.item.events.machine.MachineProjectEvent;
import melrotra.item.events.machine.MachineProjectsEventsNotifier;
import melrotra.item.project.IProjectLocation;
import melrotra.item.project.LocalProjectLocation;
import melrotra.item.project.Project;
import melrotra.item.settings.IMachineSettingsHandler;
import melrotra.item.settings.MachineSettings;
import melrotra.item.settings.ProjectSettings;
import melrotra.item.template.IScriptFunctionFactory;
import melrotra.item.type.ItemType;
import melrotra.item.type.OperationType;
import melrotra.util.XMLException;

/**
 * Holds the templates and the open projects in memory, fires template and project events to
 * listeners, and runs submitted tasks on one fixed thread pool.
 */
public class Machine
{
	private static Logger log = Logger.getLogger("machine");
	
	/**
	 * The TreeMap keeps templates sorted by NameAndPackage, so keys must be mutually comparable,
	 * and the getTemplates arrays come out in key order.
	 */
	private Map<NameAndPackage, Template> mapTemplate = new TreeMap<NameAndPackage, Template>();
	/**
	 * Projects are keyed by name, so opening or creating a second project with the same name
	 * replaces the first one in the map.
	 */
	private Map<String, Project> mapProject = new TreeMap<String, Project>();
	
	/** Notifies the listeners for the events occurring on Templates */
	private MachineEventsNotifier eventsNotifier = new MachineEventsNotifier();
	
	/** The messages sent during the loading and other circumstances */
	private MachineMessagesNotifier messagesNotifier = new MachineMessagesNotifier();
	
	/** Notifies the listeners for the events occurring on Projects */
	private MachineProjectsEventsNotifier projectsEventsNotifier = new MachineProjectsEventsNotifier();
	
	/** The listener for problems occurred running the functions */
	private IFunctionErrorListener functionErrorListener;
	
	/** The thread pool shared between the projects */
	private ExecutorService executor;
	
	/** The saver of the templates */
	private IItemsSaver saver;
	private ITemplateLoader templateLoader;
	private IProjectLoader projectLoader;
	private IScriptFunctionFactory scriptFunctionFactory;
	private IConfigPath directories;
	private Paint[] arrDefaultChartSeriesColor;
	
	private IMachineSettingsHandler settingsHandler;
	private String id;
	
	public Machine(String id, IItemsSaver saver, 
			          ITemplateLoader templateLoader, 
			          IProjectLoader projectLoader,
			          IScriptFunctionFactory scriptFunctionFactory,
			          IConfigPath directories,
			          Paint[] arrDefaultChartSeriesColor,
			          IMachineSettingsHandler settingsHandler)
	{
		this.id = id;
		this.saver = saver;
		this.templateLoader = templateLoader;
		this.projectLoader = projectLoader;
		this.scriptFunctionFactory = scriptFunctionFactory;
		this.directories = directories;
		// The clone is shallow: the array is private, but the Paint objects are shared with the
		// caller.
		this.arrDefaultChartSeriesColor = arrDefaultChartSeriesColor.clone();
		
		// The pool size is read once here, so later settings changes never resize the pool. A size
		// below one makes newFixedThreadPool throw.
		executor = Executors.newFixedThreadPool(settingsHandler.getSettings().getNumberOfThreadsInPool());
		this.settingsHandler = settingsHandler;
	}
	
	/**
	 * Adds a template to this machine and saves it. If the template is already added it is not added again
	 * @param template The new template to add
	 * @throws MachineException If the template cannot be transformed to XML or saved
	 */
	public void addTemplate(Template template) throws MachineException 
	{
		// The map change and the ADD event come before the write, so on a save failure the
		// template stays in memory. If the key already exists, the map keeps the old instance, but
		// the given one is still written.
		addTemplateInternal(template);
		try
		{
			saveTemplate(template);
		}
		catch (XMLException e)
		{
			throw new MachineException("Saving the added template "+template+" got", e);
		}
		catch (FileWriteException e)
		{
			throw new MachineException("Saving the added template "+template+" got", e);
		} 
	}
	
	/**
	 * Updates a template and saves it
	 * @param template the template to update
	 * @throws MachineException If the template cannot be transformed to XML or saved
	 */
	public void updateTemplate(Template template)  throws MachineException
	{
		// The put is unconditional, so a template not yet present is inserted too, with an UPDATE
		// event rather than ADD.
		updateTemplateInternal(template);
		try
		{
			saveTemplate(template);
		}
		catch (XMLException e)
		{
			throw new MachineException("Saving the updated template "+template+" got", e);
		}
		catch (FileWriteException e)
		{
			throw new MachineException("Saving the updated template "+template+" got", e);
		} 
	}
	
	/**
	 * Adds a template to this machine WITHOUT saving it
	 * @param template The new template to add
	 */
	private void addTemplateInternal(Template template)
	{
		NameAndPackage napTemplate = template.getNamePackage();
		// A duplicate key is only logged: no replacement and no event.
		if(! mapTemplate.containsKey(napTemplate))
		{
			mapTemplate.put(napTemplate, template);
			eventsNotifier.notifyEvent(new MachineEvent(OperationType.ADD, napTemplate));
		}
		else
			log.warning("Template "+ napTemplate+" has already been loaded.");
	}
	
	/** 
	 * The given template is deleted, its files removed and also the listeners notified
	 * @param napTemplateToDelete the package+name of the template to delete
	 * @throws MachineException if cannot delete the files
	 */
	public void deleteTemplate(NameAndPackage napTemplateToDelete) throws MachineException
	{
		// The template leaves memory and the DELETE event fires before the file is removed. A
		// failed removal leaves the file on disk while the map no longer holds it.
		deleteTemplateInternal(napTemplateToDelete);
		
		try
		{
			saver.removeItem(".", ItemType.TEMPLATE, napTemplateToDelete);
		}
		catch (FileWriteException e)
		{
			throw new MachineException("Deleting the template "+napTemplateToDelete+" got", e);
		}
	}
	
	/**
	 * Removes a template from this machine WITHOUT saving it
	 * @param napTemplateToDelete the package+name of the template to remove
	 */
	private void deleteTemplateInternal(NameAndPackage napTemplateToDelete)
	{
		mapTemplate.remove(napTemplateToDelete);
		// The DELETE event fires even when the key was not present.
		eventsNotifier.notifyEvent(new MachineEvent(OperationType.DELETE, napTemplateToDelete));
	}
	
	/**
	 * Gives the template asked
	 * @param napTemplate name of the template
	 * @return the template named as the given argument or null if not found
	 */
	public Template getTemplate(NameAndPackage napTemplate)
	{
		return mapTemplate.get(napTemplate);
	}
	
	/**
	 * Saves a template
	 * @param template the template to save
	 * @throws XMLException if the template cannot be transformed to XML
	 * @throws FileWriteException if the template cannot be written
	 */
	private void saveTemplate(Template template) throws XMLException, FileWriteException
	{
		// The XML is built before anything is written, so an XMLException means no file was
		// touched.
		String sContent = TemplateXML.toXML(template);
		saver.saveItem(".", ItemType.TEMPLATE, template.getNamePackage(), sContent);
	}
	
	public Item[] getTemplatesAsItems()
	{
		return mapTemplate.values().toArray(new Item[mapTemplate.size()]);
	}
	
	/**
	 * Gives an array of the templates
	 * @return an array of Template elements
	 */
	public Template[] getTemplates()
	{
		return mapTemplate.values().toArray(new Template[mapTemplate.size()]);
	}
	
	public Template[] findTemplatesContainingText(String s)
	{
		// The match is case-insensitive on the name or the info. An empty string matches every
		// template, and a null string throws NullPointerException.
		s = s.toLowerCase();
		List<Template> lst = new ArrayList<Template>();
		for(Template template: mapTemplate.values())
			if(template.getNamePackage().getName().toLowerCase().contains(s) || 
				template.getInfo().toLowerCase().contains(s))
				lst.add(template);
		return lst.toArray(new Template[lst.size()]);
	}
	
	public String getId()
	{
		return id;
	}
	
	/**
	 * Tries to change the name of an item
	 * @param item the item to rename
	 * @param newName the new name
	 * @throws MachineException if cannot change its name
	 */
	public void renameTemplate(Template item, NameAndPackage newName) throws MachineException
	{
		// The target name is checked before any state changes, so renaming to the current name
		// also throws.
		if(mapTemplate.containsKey(newName))
			throw new MachineException("A template with package "+newName+" already exists");
		
		NameAndPackage oldName = item.getNamePackage();
		
		// The entry has to leave the map under its old key before the rename. Re-adding it
		// afterwards files it under the new key, and listeners see DELETE then ADD.
		deleteTemplateInternal(oldName);
		item.rename(newName);
		
		addTemplateInternal(item);
		
		try
		{
			// The file is renamed last, so if this fails, memory already uses the new name.
			saver.renameItem(".", ItemType.TEMPLATE, oldName, newName);
		}
		catch (FileWriteException e)
		{
			throw new MachineException("Renaming the tempalte "+oldName+" to "+newName+" got", e);
		}
	}
	
	/**
	 * Adds a listener for the template events
	 * @param listener the listener to add
	 */
	public void addEventsListener(IMachineListener listener)
	{
		eventsNotifier.addListener(listener);
	}
	
	/**
	 * Tells the templateLoader to load the templates into this instance. It can be any IO operation
	 */
	public void loadTemplates()
	{
		// The loader calls addItem once per stored template. Parsed templates are added without
		// saving, duplicates are only logged, and XMLException propagates back to the loader.
		templateLoader.loadTemplates(messagesNotifier,
																 new IItemAdder()
		{
			@Override
			public void addItem(NameAndPackage nap, String str) throws XMLException
			{
				Template template = TemplateXML.fromXML(nap, str, scriptFunctionFactory);
				addTemplateInternal(template);
			}
			
			@Override
			public void itemsToAdd(int n)
			{
				log.fine("Loading "+n+" templates");
			}
		});
	}

	public void removeEventsListener(IMachineListener listener)
	{
		eventsNotifier.removeListener(listener);
	}
	
	/**
	 * Adds a listener for Messages produced by this machine, for example during operations (just message)
	 * @param listener the listener to add
	 */
	public void addMessagesListener(IMachineMessagesListener listener)
	{
		messagesNotifier.addListener(listener);
	}

	public void removeMessagesListener(IMachineMessagesListener listener)
	{
		messagesNotifier.removeListener(listener);
	}
	
	public void addProjectsEventsListener(IMachineProjectsEventsListener listener)
	{
		projectsEventsNotifier.addListener(listener);
	}

	public void removeProjectsEventsListener(IMachineProjectsEventsListener listener)
	{
		projectsEventsNotifier.removeListener(listener);
	}
	
	/**
	 * Extracts the packages found in the templates
	 * @return the packages of the templates
	 */
	public String[] extractTemplatesPackages()
	{
		return MapOfItemsHelper.extractPackages(mapTemplate.values());
	}
	
	/**
	 * Creates a new project with a name in the given path
	 * @param typedName the name of the project
	 * @param path the parent path
	 * @return the newly created project
	 */
	public Project newProject(String typedName, String path)
	{
		// For example, the path "/work" with the name "p1" becomes "/work" + separator + "p1".
		// Nothing is written to disk here.
		path = path + File.separator + typedName;
		Project prj = new Project(typedName, path, this, new ProjectSettings());
		mapProject.put(typedName, prj);
		projectsEventsNotifier.notifyEvent(new MachineProjectEvent(OperationType.ADD, typedName));
		return prj;
	}
	
	/**
	 * Opens a local project
	 * @param sPath the path of the project file
	 * @return the project instantiated and opened
	 * @throws MachineException if cannot open the project file
	 */
	public Project openProjectWithPath(String sPath) throws MachineException
	{
		try
		{
			String sContent = ItemsFileLoader.loadProject(sPath);
			// The project's path is the directory holding the project file, and the map key is the
			// name read from the XML, not the file path.
			String path = new File(sPath).getParent();
			ProjectXML.ProjectNameAndSettings prjDef = ProjectXML.fromXML(sContent);
			Project prj = new Project(prjDef.getName(), path, this,  
					prjDef.getSettings());
			mapProject.put(prj.getName(), prj);
			projectsEventsNotifier.notifyEvent(new MachineProjectEvent(OperationType.ADD, prj.getName()));
			
			return prj;
		}
		catch (IOException e)
		{
			throw new MachineException("Opening the project "+sPath+" got",e);
		}
		catch (XMLException e)
		{
			throw new MachineException("Opening the project "+sPath+" got",e);
		}
	}
	
	/**
	 * Updates a template WITHOUT saving it
	 * @param template the template to update
	 */
	private void updateTemplateInternal(Template template)
	{
		mapTemplate.put(template.getNamePackage(), template);
		eventsNotifier.notifyEvent(new MachineEvent(OperationType.UPDATE, template.getNamePackage()));
	}

	/**
	 * @return the functionErrorListener
	 */
	public IFunctionErrorListener getFunctionErrorListener()
	{
		return functionErrorListener;
	}

	/**
	 * @param functionErrorListener the functionErrorListener to set
	 */
	public void setFunctionErrorListener(IFunctionErrorListener functionErrorListener)
	{
		this.functionErrorListener = functionErrorListener;
	}
	
	/**
	 * @return the settings of this machine
	 */
	public MachineSettings getSettings()
	{
		return settingsHandler.getSettings();
	}
	
	/**
	 * Loads the settings of this machine, if the settings file exists
	 * @throws MachineException if cannot load the settings of this machine
	 */
	public void loadMachineSettings() throws MachineException
	{
		try
		{
			// A missing settings file is not an error; the handler keeps its current settings.
			File file = new File(directories.getPathOf("machine"));
			if(file.exists())
			{
				String content = FileLoader.loadFile(file.getAbsolutePath());
				settingsHandler.fromXML(content);
			}
		}
		catch (ConfigPathException e)
		{
			throw new MachineException("Loading the machine settings got ", e);
		}
		catch (IOException e)
		{
			throw new MachineException("Loading the machine settings got ", e);
		}
		catch (XMLException e)
		{
			throw new MachineException("Loading the machine settings got ", e);
		}
		
	}
	
	/**
	 * Updates the settings of this machine, saving it
	 * @param settings the settings to set to the machine
	 */
	public void updateMachineSettings(MachineSettings settings) throws MachineException
	{
		try
		{
			String content = settingsHandler.toXML(settings);
			// Only the file is written; the executor is not recreated, so the pool size stays as
			// built.
			FileSaver.saveFile(directories.getPathOf("machine"), content);
		}
		catch (XMLException e)
		{
			throw new MachineException("Saving the settings of the machine "+id+" got", e);
		}
		catch (IOException e)
		{
			throw new MachineException("Saving the settings of the machine "+id+" got", e);
		}
		catch (ConfigPathException e)
		{
			throw new MachineException("Saving the settings of the machine "+id+" got", e);
		}
	}
	
	/**
	 * Submits a task to this machine with a fixed pool thread for all the projects and for,
	 * for example, the template running
	 * @param r the runnable to submit
	 */
	public void submit(Runnable r)
	{
		// Every project shares this pool. The returned Future is dropped, so an exception thrown
		// by r stays inside it and is not reported here.
		executor.submit(r);
	}

	public IItemsSaver getSaver()
	{
		return saver;
	}

	public IProjectLoader getProjectLoader()
	{
		return projectLoader;
	}

	public IScriptFunctionFactory getScriptFunctionFactory()
	{
		return scriptFunctionFactory;
	}

	public Project getProject(String prjNamePak)
	{
		return mapProject.get(prjNamePak);
	}
	
	public Project openProject(IProjectLocation projectLocation) throws MachineException
	{
		// Only LocalProjectLocation can be opened; any other location type throws.
		if(projectLocation instanceof LocalProjectLocation)
		{
			return openProjectWithPath(((LocalProjectLocation) projectLocation).getPath());
		}
		else
			throw new MachineException("Cannot open "+projectLocation+" with an internal machine");
	}

	public Paint[] getDefaultChartSeriesColors()
	{
		// Each call returns a new copy, so callers cannot change the stored colors.
		return arrDefaultChartSeriesColor.clone();
	}

	public void closeProject(String sDispName)
	{
		// Listeners are notified only when a project with that name was open; an unknown name does
		// nothing.
		Project prj = mapProject.remove(sDispName);
		if(prj!=null)
		{
			projectsEventsNotifier.notifyEvent(new MachineProjectEvent(OperationType.DELETE, sDispName));
		}
	}

	/**
	 * Loads the script from a local location
	 * @param sLocation the local uri of the script
	 * @return the script
	 */
	public String loadScript(String sLocation) throws MachineException
	{
		try
		{
			return FileLoader.loadFile(sLocation);
		}
		catch (IOException e)
		{
			throw new MachineException("Loading the script "+sLocation+" got",e);
		}
	}
	
	public void saveScript(String sLocation, String sValue) throws MachineException
	{
		try
		{
			FileSaver.saveFile(sLocation, sValue);
		}
		catch (IOException e)
		{
			throw new MachineException("Saving the script "+sLocation+" got", e);
		}
	}
}
