/*
 * Drives a Machine over a temporary folder through its template, project, settings, script and
 * task jobs, checking both the files it writes and the events it reports. JUnit creates a new
 * instance for each test, so each test starts with a new folder and a new machine. A second
 * machine built over the same folder checks what the first one saved by loading it again. The
 * listeners are added before any operation, so the recorded event lists hold the full order of
 * operations.
 */
package melrotra.item;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import melrotra.file.FileSaver;
import melrotra.file.xml.ProjectXML;
import melrotra.fun.sys.standard.Plus;
import melrotra.item.project.LocalProjectLocation;
import melrotra.item.settings.MachineSettings;
import melrotra.item.settings.ProjectSettings;
import melrotra.item.template.InputMatrixInfo;
import melrotra.item.template.OutputMatrixInfo;
import melrotra.test.MockFile;
import melrotra.test.MockObjects;

import org.junit.Assert;
import org.junit.Test;

/**
 * The jobs of a Machine built over a temporary folder with the project's own file classes.
 */
public class MachineTest
{
	private File folder = MockFile.createTempDirectory();
	private Machine machine = MockObjects.getMockMachine(folder);

	private File templateFile(String name)
	{
		// Templates are saved as template/<package>.<name>.xml under the machine folder, which is
		// where the file checks below look.
		return new File(folder, "template/" + name + ".xml");
	}

	@Test
	public void testTemplates() throws Exception
	{
		List<String> events = new ArrayList<String>();
		machine.addEventsListener(e -> events.add(e.getOperationType() + " " + e.getNamePackage()));
		Template plus = MockObjects.getMockTemplate(Plus.class);
		machine.addTemplate(plus);
		machine.addTemplate(MockObjects.getMockTemplate("other.Minus", Plus.class, new InputMatrixInfo[0],
				new OutputMatrixInfo[0], new ParameterDefinition[0]));
		Assert.assertTrue(templateFile("test.Plus").exists());
		machine.updateTemplate(plus);
		// The result lists "other" ahead of "test" even though test.Plus was added first.
		Assert.assertArrayEquals(new String[] { "other", "test" }, machine.extractTemplatesPackages());
		// The search for "MINUS" finds the template other.Minus, so this search does not depend on
		// letter case.
		Assert.assertEquals(1, machine.findTemplatesContainingText("MINUS").length);

		// Renaming moves the file and keeps the same Template object under the new name.
		machine.renameTemplate(plus, NameAndPackage.fromText("test.Sum"));
		Assert.assertFalse(templateFile("test.Plus").exists());
		Assert.assertTrue(templateFile("test.Sum").exists());
		Assert.assertSame(plus, machine.getTemplate(NameAndPackage.fromText("test.Sum")));
		try
		{
			// A rename onto a name that another template already holds is refused with
			// MachineException.
			machine.renameTemplate(plus, NameAndPackage.fromText("other.Minus"));
			Assert.fail();
		}
		catch (MachineException expected)
		{
		}

		// An unfinished XML file sits beside the two valid ones, so loading must skip it with one
		// message that names it instead of failing.
		FileSaver.saveFile(templateFile("test.Broken").getPath(), "<template");
		Machine second = MockObjects.getMockMachine(folder);
		List<String> messages = new ArrayList<String>();
		second.addMessagesListener(messages::add);
		second.loadTemplates();
		Assert.assertEquals(2, second.getTemplates().length);
		Assert.assertEquals(1, messages.size());
		Assert.assertTrue(messages.get(0).contains("test.Broken"));

		machine.deleteTemplate(NameAndPackage.fromText("test.Sum"));
		Assert.assertFalse(templateFile("test.Sum").exists());
		Assert.assertEquals(1, machine.getTemplates().length);
		// UPDATE comes from the explicit updateTemplate call, and the rename appears as DELETE
		// test.Plus followed by ADD test.Sum.
		Assert.assertEquals(List.of("ADD test.Plus", "ADD other.Minus", "UPDATE test.Plus", "DELETE test.Plus", "ADD test.Sum", "DELETE test.Sum"),
				events);
	}

	@Test
	public void testProjects() throws Exception
	{
		List<String> events = new ArrayList<String>();
		machine.addProjectsEventsListener(e -> events.add(e.getOperationType() + " " + e.getProjectName()));
		// newProject registers the project, so getProject returns the same instance.
		Assert.assertSame(machine.newProject("p1", folder.getPath()), machine.getProject("p1"));
		ProjectSettings settings = new ProjectSettings();
		String path = new File(folder, "p2.xml").getPath();
		FileSaver.saveFile(path, ProjectXML.toXML("p2", settings));
		Assert.assertEquals("p2", machine.openProjectWithPath(path).getName());
		// Opening p2 a second time, this time by location, adds a second ADD p2 to the expected
		// events.
		Assert.assertSame(machine, machine.openProject(new LocalProjectLocation(path)).getMachine());
		machine.closeProject("p1");
		Assert.assertNull(machine.getProject("p1"));
		Assert.assertEquals(List.of("ADD p1", "ADD p2", "ADD p2", "DELETE p1"), events);
		try
		{
			// A project file that does not exist is reported as MachineException.
			machine.openProjectWithPath(new File(folder, "none.xml").getPath());
			Assert.fail();
		}
		catch (MachineException expected)
		{
		}
	}

	@Test
	public void testSettingsScriptsAndTasks() throws Exception
	{
		// The value 5 differs from the 2 that getMockMachine starts with, so reading 5 on a new
		// machine proves that the settings were saved and loaded again.
		machine.updateMachineSettings(new MachineSettings(5));
		Machine second = MockObjects.getMockMachine(folder);
		second.loadMachineSettings();
		Assert.assertEquals(5, second.getSettings().getNumberOfThreadsInPool());

		String script = new File(folder, "s.js").getPath();
		machine.saveScript(script, "return 1;");
		Assert.assertEquals("return 1;", machine.loadScript(script));
		try
		{
			machine.loadScript(new File(folder, "none.js").getPath());
			Assert.fail();
		}
		catch (MachineException expected)
		{
		}

		CountDownLatch ran = new CountDownLatch(1);
		// The task runs on the machine's pool, and the 10-second bound on the latch makes the test
		// fail instead of hanging if the task never runs.
		machine.submit(ran::countDown);
		Assert.assertTrue(ran.await(10, TimeUnit.SECONDS));
	}
}
