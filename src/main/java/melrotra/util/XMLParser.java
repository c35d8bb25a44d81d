/*
 * Turns xml text into a DOM Document, wrapping each parser failure in an XMLException, and finds
 * the element children directly under a parent by tag name. The lookups build on one another:
 * first the list of matching children, then its first entry or null, then that entry or an
 * XMLException when it is absent.
 */
package melrotra.util;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parses xml text into DOM documents and finds the direct children of an element by tag.
 */
public class XMLParser
{
	public static Document buildDocumentFromXML(String xml) throws XMLException
	{
		try
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		}
		catch (ParserConfigurationException e)
		{
			throw new XMLException("Parsing the xml got", e);
		}
		catch (SAXException e)
		{
			throw new XMLException("Parsing the xml got", e);
		}
		catch (IOException e)
		{
			throw new XMLException("Parsing the xml got", e);
		}
	}

	public static List<Element> getChildrenWithTag(Element parent, String tag)
	{
		List<Element> children = new ArrayList<Element>();
		// Only direct children are walked, so a matching element nested deeper is not found; text,
		// comment and other non-element nodes are skipped.
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element && ((Element) node).getTagName().equals(tag))
				children.add((Element) node);
		return children;
	}

	/**
	 * @return the first direct child with the tag, or null when there is none
	 */
	public static Element getFirstChildWithTag(Element parent, String tag)
	{
		List<Element> children = getChildrenWithTag(parent, tag);
		return children.isEmpty() ? null : children.get(0);
	}

	/**
	 * Unlike getFirstChildWithTag, an absent child is an error, and the message names both the tag
	 * and the parent's tag.
	 */
	public static Element getTheChildWithTag(Element parent, String tag) throws XMLException
	{
		Element child = getFirstChildWithTag(parent, tag);
		if (child == null)
			throw new XMLException("No element with tag " + tag + " was found in " + parent.getTagName());
		return child;
	}
}
