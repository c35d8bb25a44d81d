package melrotra.item.settings;

import melrotra.util.XMLException;

/**
 * Holds the settings of a machine and converts them to and from XML.
 */
public interface IMachineSettingsHandler
{
	MachineSettings getSettings();

	/** Replaces the held settings with the ones read from the xml. */
	void fromXML(String xml) throws XMLException;

	String toXML(MachineSettings settings) throws XMLException;
}
