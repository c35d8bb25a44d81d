/*
 * fromXML parses the string through XMLParser, reads the root's "threads" attribute and replaces
 * the held settings. toXML writes the settings it is given, not necessarily the held ones, back as
 * that attribute through XMLWriter. For example, settings of 4 threads produce a "machine" root
 * with threads="4".
 */
package melrotra.item.settings;

import melrotra.util.XMLException;
import melrotra.util.XMLParser;
import melrotra.util.XMLWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Keeps the machine settings as one 'machine' element holding the thread count.
 */
public class MachineSettingsHandler implements IMachineSettingsHandler
{
	/**
	 * Volatile so a thread calling getSettings sees the object most recently stored by fromXML; a
	 * failed read leaves the previous settings in place.
	 */
	private volatile MachineSettings settings;

	public MachineSettingsHandler(MachineSettings settings)
	{
		this.settings = settings;
	}

	@Override
	public MachineSettings getSettings()
	{
		return settings;
	}

	@Override
	public void fromXML(String xml) throws XMLException
	{
		// The root element's name is not checked, so any root with an integer "threads" attribute
		// is accepted.
		Element root = XMLParser.buildDocumentFromXML(xml).getDocumentElement();
		try
		{
			// A missing attribute yields an empty string, which parseInt rejects like "four",
			// "2.5" or a value past int range; each becomes an XMLException with the original as
			// cause. Zero and negative numbers parse and are stored.
			settings = new MachineSettings(Integer.parseInt(root.getAttribute("threads")));
		}
		catch (NumberFormatException e)
		{
			throw new XMLException("Reading the number of threads of the machine settings got", e);
		}
	}

	@Override
	public String toXML(MachineSettings settings) throws XMLException
	{
		Document d = XMLWriter.buildDocument();
		Element root = d.createElement("machine");
		d.appendChild(root);
		root.setAttribute("threads", String.valueOf(settings.getNumberOfThreadsInPool()));
		return XMLWriter.documentToString(d);
	}
}
