package melrotra.file.xml;

import melrotra.item.settings.ProjectSettings;
import melrotra.util.XMLException;

import org.junit.Assert;
import org.junit.Test;

/**
 * This class contains Junit tests for ProjectXML.
 */
public class ProjectXMLTest {

  @Test
  public void testToXML() throws XMLException {
    //first build the ProjectSettings
    ProjectSettings settings = new ProjectSettings();
    // Both flags are set explicitly so the expected "false" text does not depend on the defaults
    // of ProjectSettings.
    settings.setUseThreads(false);
    settings.setDebug(false);
    //then build the xml from code
    String settingsXML = ProjectXML.toXML("test", settings);
    //then test that all values are included
    assert settingsXML.contains("name=\"test\"");
    assert settingsXML.contains("useThreads=\"false\"");
    assert settingsXML.contains("isDebug=\"false\"");
  }

  @Test
  public void testFromXML() throws XMLException {
    // Both flags are true in the text, so each assertion checks a value that was parsed, not one
    // left as false.
    String settingsXML = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?><project isDebug=\"true\" name=\"test\" useThreads=\"true\"/>";
    ProjectXML.ProjectNameAndSettings settingsNameTuple = ProjectXML.fromXML(settingsXML);
    //test that the settings has been got
    ProjectSettings settings = settingsNameTuple.getSettings();
    Assert.assertEquals(Boolean.valueOf(true), Boolean.valueOf(settings.isDebug()));
    Assert.assertEquals(Boolean.valueOf(true), Boolean.valueOf(settings.doesUseThreads()));
    Assert.assertEquals("test", settingsNameTuple.getName());
  }

}
