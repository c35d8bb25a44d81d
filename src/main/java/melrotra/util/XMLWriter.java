/*
 * Creates empty DOM documents and serializes a document to a string through a default Transformer.
 * The checked parser and transformer failures are turned into XMLException.
 */
package melrotra.util;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Builds empty DOM documents and writes them as UTF-8 text without indentation.
 */
public class XMLWriter
{
	public static Document buildDocument() throws XMLException
	{
		try
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		}
		catch (ParserConfigurationException e)
		{
			throw new XMLException("Building a new xml document got", e);
		}
	}

	public static String documentToString(Document document) throws XMLException
	{
		try
		{
			StringWriter writer = new StringWriter();
			// A Transformer made without a stylesheet copies the source unchanged into the
			// StringWriter. newTransformer's TransformerConfigurationException is a
			// TransformerException, so the single catch also covers a failing setup.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(writer));
			return writer.toString();
		}
		catch (TransformerException e)
		{
			throw new XMLException("Writing the xml document got", e);
		}
	}
}
