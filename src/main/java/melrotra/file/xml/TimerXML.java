/*
 * Converts a Timer to and from an XML string whose root element is "timer". toXML writes the
 * delays, fixed-rate flag and optional comment as attributes, then an "excluded" child holding day
 * periods and named week days and a "scheduled" child listing functions by name and package.
 * fromXML reads the same attributes and elements back and turns week-day names into numbers
 * through the same name array. It looks each scheduled function up in the given Project, so those
 * functions must be added to the project first. The timer's own name is never written; the caller
 * supplies it when reading.
 */
package melrotra.file.xml;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import melrotra.item.FunctionHandler;
import melrotra.item.NameAndPackage;
import melrotra.item.Timer;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.item.timer.ExcludeDayPeriod;
import melrotra.item.timer.ExcludeWeekDays;
import melrotra.item.timer.IExclude;
import melrotra.item.timer.TimeOfDay;
import melrotra.util.DateTimeStrings;
import melrotra.util.DayOfWeekHelper;
import melrotra.util.XMLException;
import melrotra.util.XMLParser;
import melrotra.util.XMLWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TimerXML {

	public static String toXML(Timer timer) throws XMLException {
		// Builds the document
		Document domTimer = XMLWriter.buildDocument();

		// Node timer
		Element nodeTimer = domTimer.createElement("timer");
		domTimer.appendChild(nodeTimer);

		// Add attributes
		String comment = timer.getComment();
		// A null comment leaves the attribute out, and fromXML only sets a comment when the
		// attribute exists, so null survives a round trip.
		if (comment != null) {
			nodeTimer.setAttribute("comment", comment);
		}

		// Written as the literal "true" or "false"; on reading, any other value, including a
		// missing attribute, counts as false.
		nodeTimer.setAttribute("isFixedRate", timer.isFixedRate() ? "true" : "false");
		nodeTimer.setAttribute("initialDelay", String.valueOf(timer.getInitialDelay()));
		nodeTimer.setAttribute("delay", String.valueOf(timer.getDelay()));	
		
		excludedToXML(domTimer, nodeTimer, timer.getExcluded());				
		scheduledToXML(domTimer, nodeTimer, timer.getScheduled());
		
		return XMLWriter.documentToString(domTimer);
	}

	private static void scheduledToXML(Document domTimer,
			Node nodeTimer, List<FunctionHandler> scheduled) {
		
		Node nodeScheduled = domTimer.createElement("scheduled");
		nodeTimer.appendChild(nodeScheduled);
		
		for (FunctionHandler h: scheduled) {
			
			Element elmFunction = domTimer.createElement("function");
			nodeScheduled.appendChild(elmFunction);
			
			NameAndPackage namePackage = h.getNamePackage();			
			elmFunction.setAttribute("name", namePackage.getName());
			elmFunction.setAttribute("package", namePackage.getPackage());			
		}
	}

	private static void excludedToXML(Document domTimer,
			Node nodeTimer, List<IExclude> excluded) {
				
		Node nodeExcluded = domTimer.createElement("excluded");
		nodeTimer.appendChild(nodeExcluded);
		
		for (IExclude e : excluded) {
	
			// Only ExcludeDayPeriod and ExcludeWeekDays are written; any other IExclude
			// implementation is skipped without output.
			if (e instanceof ExcludeDayPeriod) {
			
				ExcludeDayPeriod period = (ExcludeDayPeriod) e;					
				Element elmPeriod = domTimer.createElement("excludedDayPeriod");
				nodeExcluded.appendChild(elmPeriod);
				
				elmPeriod.setAttribute("from", period.getMsFrom().toString());
				elmPeriod.setAttribute("until", period.getMsUntil().toString());					
			} else if (e instanceof ExcludeWeekDays) {
			
				ExcludeWeekDays week = (ExcludeWeekDays) e;
				
				Node nodeWeek = domTimer.createElement("excludedWeekDays");
				nodeExcluded.appendChild(nodeWeek);
				
				// daynames
				String[] days = DateTimeStrings.getWeekDays();
				// Days are stored by name, not number: the converted values are used as indexes
				// into the DateTimeStrings name array, and fromXML maps each name back to its
				// position in that same array.
				int[] iweek = DayOfWeekHelper.weekDayBasedToZeroBasedArray(week.getWeekDays());
				for (int d : iweek) {					
					Node nodeWeekDay = domTimer.createElement("weekDay");
					nodeWeek.appendChild(nodeWeekDay); 
					nodeWeekDay.setTextContent(days[d]);
				}				
			}
		}
	}

	public static Timer fromXML(NameAndPackage namePackage, String xml, Project project) throws XMLException  {
		
		try {			
			// build xml document
			Document dom = XMLParser.buildDocumentFromXML(xml);
			Element elmTimer = dom.getDocumentElement();

			if (!elmTimer.getTagName().equals("timer")) {
				throw new XMLException("The root of the document is not called 'timer'");
			}
	
			boolean isFixed = elmTimer.getAttribute("isFixedRate").equals("true");
			long initialDelay = Long.parseLong(elmTimer.getAttribute("initialDelay"));
			long delay = Long.parseLong(elmTimer.getAttribute("delay"));
			
			//  excludeds					
			List<IExclude> excludeds = new ArrayList<IExclude>();

			// excludedDayPeriod
			NodeList listExcludeds = elmTimer.getElementsByTagName("excludedDayPeriod");	
			// getElementsByTagName searches all descendants of the root, so these elements are
			// found wherever they sit, not only under "excluded"; the same holds for the "weekDay"
			// and "function" searches below.
			for (int i = 0; i < listExcludeds.getLength(); i++) {
				 
				Element elmExcluded = (Element) listExcludeds.item(i);
				String sfrom = elmExcluded.getAttribute("from");
				String suntil = elmExcluded.getAttribute("until");

				ExcludeDayPeriod exclude = new ExcludeDayPeriod(TimeOfDay.fromString(sfrom), TimeOfDay.fromString(suntil));
				excludeds.add(exclude);
			}

			// excludedWeekDays
			String[] days = DateTimeStrings.getWeekDays();
			
			NodeList listWeeks = elmTimer.getElementsByTagName("excludedWeekDays");			
			for (int i = 0; i < listWeeks.getLength(); i++) {
				 
				Element elmWeek = (Element) listWeeks.item(i);
				NodeList listWeeksNodes = elmWeek.getElementsByTagName("weekDay");
				
				int[] weeks = new int[listWeeksNodes.getLength()];
				
				for (int j = 0; j < listWeeksNodes.getLength(); j++) {
					 
					Element elmExcluded = (Element) listWeeksNodes.item(j);
					String dayName = elmExcluded.getTextContent();
					
					// find number for dayName
					for (int k = 0; k < days.length; k++) {						
						if (dayName.equals(days[k])) {
							weeks[j] = k;
						}
					}
				}

				// transform it to week days based
				int[] weeksBased = DayOfWeekHelper.zeroBasedToWeekDayBasedArray(weeks);				
				ExcludeWeekDays exclude = new ExcludeWeekDays(weeksBased);
				excludeds.add(exclude);
			}			
			
			// scheduleds
			List<FunctionHandler> scheduleds = new ArrayList<FunctionHandler>();
			NodeList listScheduleds = elmTimer.getElementsByTagName("function");			
			for (int i = 0; i < listScheduleds.getLength(); i++) {				 
				Element elmFunction = (Element) listScheduleds.item(i);
				
				String sname = elmFunction.getAttribute("name");
				String spackage = elmFunction.getAttribute("package");
				NameAndPackage npScheduled = new NameAndPackage(sname, spackage);
				
				// The scheduled list holds the project's own handlers, found by name and package,
				// so the project must already contain them.
				FunctionHandler scheduled = project.getFunction(npScheduled);
				scheduleds.add(scheduled);
			}
			
			// No timer is created until every element above has been read, so a failure while
			// parsing leaves nothing half built.
			Timer timer = project.getFactory().newTimer(namePackage);
			timer.setInitialDelay(initialDelay);
			timer.setDelay(delay);
			timer.setIsFixedRate(isFixed);
			timer.setExcluded(excludeds);
			timer.setScheduled(scheduleds);
			
			if (elmTimer.hasAttribute("comment")) {
				timer.setComment(elmTimer.getAttribute("comment"));
			}
			
			return timer;
			
		} catch (XMLException e) {
			throw new XMLException("Reading the xml file describing the timer " + namePackage + " got ", e);
		} catch (ParseException e) {
			throw new XMLException("Reading the xml file describing the timer " + namePackage + " got ", e);
		} catch (ProjectException e) {
			throw new XMLException("Reading the xml file describing the timer " + namePackage + " got ", e);
		}
	}
	
}
