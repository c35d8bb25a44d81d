package melrotra.file.xml;

import melrotra.item.settings.ProjectSettings;
import melrotra.util.XMLException;
import melrotra.util.XMLParser;
import melrotra.util.XMLWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class contains methods to transform a Project in a xml string and viz-versa.
 */
public class ProjectXML {

  /**
   * A class to contain both the name String and the ProjectSettings of a Project.
   */
  public static class ProjectNameAndSettings {
    
    private String name;
    private ProjectSettings settings;

    /**
     * Build a class containing the given String and ProjectSettings, as name and settings of a Project.
     * @param name the name of a Project
     * @param settings the settings to be assigned to the Project, once built
     */
    public ProjectNameAndSettings(String name, ProjectSettings settings) {
      this.name = name;
      this.settings = settings;
    }

    /**
     * Getter for the name.
     * @return this instance's name
     */
    public String getName() {
      return name;
    }

    /**
     * Getter for the settings.
     * @return this instance's settings
     */
    public ProjectSettings getSettings() {
      return settings;
    }
  }

  /**
   * Returns the xml from the given Project settings.
   * @param name the name of the Project
   * @param settings the Setttings whose xml representation is to be built
   * @return the String representing the xml text
   */
  public static String toXML(String name, ProjectSettings settings) throws XMLException {
    Document d = XMLWriter.buildDocument();
    Element root = d.createElement("project");
    d.appendChild(root);
    //set the attributes
    root.setAttribute("name", name);
    // The flags are written as "true" or "false", which is the text fromXML parses back.
    root.setAttribute("useThreads", String.valueOf(settings.doesUseThreads()));
    root.setAttribute("isDebug", String.valueOf(settings.isDebug()));
    return XMLWriter.documentToString(d);
  }

  /**
   * Returns the name and settings of the Project described by the given xmlString.
   * @param xmlText the String representing the information of the Project and ProjectSettings being built
   * @return a ProjectNameAndSettings containing both the String representing the project name and the ProjectSettings of the Project being built
   * @throws XMLException if something goes wrong
   */
  public static ProjectNameAndSettings fromXML(String xmlText) throws XMLException {
      // There is no handling here, so parse failures reach the caller as the XMLException from the
      // parser.
      Document d = XMLParser.buildDocumentFromXML(xmlText);
      Element root = d.getDocumentElement();
      ProjectSettings settings = new ProjectSettings();
      String name = root.getAttribute("name");
      // Boolean.valueOf gives true only for "true", ignoring case. Any other value, or a missing
      // attribute, gives false.
      settings.setUseThreads(Boolean.valueOf(root.getAttribute("useThreads")));
      settings.setDebug(Boolean.valueOf(root.getAttribute("isDebug")));
      return new ProjectNameAndSettings(name, settings);
  }
}
