package melrotra.file.xml;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.List;

import melrotra.item.NameAndPackage;
import melrotra.item.Presentation;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.MatrixData;
import melrotra.item.presentation.PresentationException;
import melrotra.item.presentation.attributes.PresentedAttributes;
import melrotra.item.presentation.attributes.PresentedAttributesAbsolute;
import melrotra.item.presentation.attributes.PresentedAttributesRelative;
import melrotra.item.presentation.object.IPresentedObjectData;
import melrotra.item.presentation.object.PresentedMatrixData;
import melrotra.item.presentation.object.PresentedText;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.item.type.Alignment;
import melrotra.item.type.PresentedType;
import melrotra.item.type.Side;
import melrotra.util.AWTColorText;
import melrotra.util.XMLException;
import melrotra.util.XMLParser;
import melrotra.util.XMLWriter;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class contains methods to transform a Presentation in a xml and vice-versa.
 */
public class PresentationXML {

  /**
   * Private method called by <code>addSubTree</code>. It appends the information which constitutes that presented (namely its attributes and the object it presents)
   * as a child of the given parent element.
   * @param attributes the attributes of the presented object
   * @param data the IPresentedObjectData representing the presented object
   * @param parent the Element to which the presented must be appended
   * @return the Element representing the presented object being added, of the form 'presented'
   * @throws XMLException if something goes wrong
   */
  private static Element addPresented(PresentedAttributes attributes, IPresentedObjectData data, Element parent) throws XMLException {
    // The element is attached to its parent before it is filled, so a child presented always ends
    // up nested inside its parent's element.
    Document d = parent.getOwnerDocument();
    Element presented = d.createElement("presented");
    parent.appendChild(presented);
    presented.setAttribute("x", String.valueOf(attributes.getX()));
    presented.setAttribute("y", String.valueOf(attributes.getY()));
    presented.setAttribute("background", AWTColorText.colorToHexString(attributes.getBackground()));
    presented.setAttribute("foreground", AWTColorText.colorToHexString(attributes.getForeground()));
    // Read back with Alignment.valueOf, so the text written here must match the constant's name
    // exactly, since valueOf is case sensitive.
    presented.setAttribute("alignment", attributes.getAlignment().toString());
    presented.setAttribute("transposed", String.valueOf(attributes.isTransposed()));
    //Based on the presented type set the object attributes and append nodes
    if (data.getType() == PresentedType.MATRIX) {
      PresentedMatrixData presentedMatrix = (PresentedMatrixData) data;
      MatrixData matrixData = presentedMatrix.getMatrixData();
      Element matrix = d.createElement("matrix");
      presented.appendChild(matrix);
      NameAndPackage namePackage = matrixData.getNamePackage();
      matrix.setAttribute("name", namePackage.getName());
      matrix.setAttribute("package", namePackage.getPackage());
      // When no cell format is set, no cellFormat attribute is written, and reading leaves the
      // format unset.
      Format cellFormat = attributes.getCellFormat();
      if (cellFormat != null) {
        String pattern;
        // Only the pattern is stored, not the format object, so other settings of the format do
        // not survive a round trip. The matrix type decides which Format subclass the cast
        // expects.
        switch (matrixData.getMatrixType()) {
          case NUMERIC:
            pattern = ((DecimalFormat) cellFormat).toPattern();
            break;
          case DATE:
            pattern = ((SimpleDateFormat) cellFormat).toPattern();
            break;
          default:
            // A cell format on a matrix that is neither NUMERIC nor DATE cannot be saved, because
            // fromXML could not rebuild it.
            throw new XMLException("The cell format "+cellFormat+"of the presented matrix "+presentedMatrix+" was not recognized");
        }
        matrix.setAttribute("cellFormat", pattern);
      }
    } else {
      Element text = d.createElement("text");
      presented.appendChild(text);
      text.setAttribute("text", ((PresentedText) data).getText());
    }
    //Also add the side attribute in the case of PresentedAttributesRelative
    if (attributes instanceof PresentedAttributesRelative) {
      presented.setAttribute("side", ((PresentedAttributesRelative) attributes).getSide().toString());
    }
    return presented;
  }

  /**
   * Private method which is responsible for adding to the given parent a presented for each presented in the given sub-tree.
   * @param subTree the List of String cointaining the ids of all the objects to be added
   * @param parent the Element to whom the sub-tree must be added
   * @param presentation the presentation the objects must be retrieved from
   * @throws XMLException if something goes wrong
   */
  private static void addSubTree(List<String> subTree, Element parent, Presentation presentation) throws XMLException {
    // An empty list adds nothing; each id may lead to a recursive call for its children.
    if (subTree.size() > 0) {
      for (String id : subTree) {
        try {
          // Children are appended under the element just created, so the tree shape is kept by
          // nesting rather than by stored parent ids.
          Element presentedElement = addPresented(presentation.getAttributes(id), presentation.getObject(id), parent);
          List<String> children = presentation.getChildrenOf(id);
          if (children.size() > 0) {
            addSubTree(children, presentedElement, presentation);
          }
        } catch (PresentationException e) {
          // The id is added to the message so a failing lookup can be traced to one presented.
          throw new XMLException("Getting the presented with id "+id+" got", e);
        }
      }
    }
  }
  
  /**
   * Returns the xml of the given presentation.
   * @param presentation the presentation whose xml representation is to be built
   * @return the String representing the xml text
   */
  public static String toXML(Presentation presentation) throws XMLException {
    // Both DOM and XML failures are rewrapped with the presentation in the message.
    try {
      Document d = XMLWriter.buildDocument();
      Element root = d.createElement("presentation");
      d.appendChild(root);
      String comment = presentation.getComment();
      // The comment attribute is written only when a comment exists; fromXML sets it only when the
      // attribute is present.
      if (comment != null) {
        root.setAttribute("comment", comment);
      }
      // Each root becomes a direct child of the presentation element and is read back as
      // absolutely positioned.
      addSubTree(presentation.getRoots(), root, presentation);
      return XMLWriter.documentToString(d);
    } catch (DOMException de) {
      throw new XMLException("Transforming the presentation "+presentation+" got ", de);
    } catch (XMLException xe) {
      throw new XMLException("Transforming the presentation "+presentation+" got ", xe);
    } 
  }

  /**
   * Private method called by <code>getSubTree(String, Element, Project, Presentation)</code>; is responsible for getting the
   * presented described by the given presentedElement from the project and adds it to the given presentation. In case the parentId
   * is null the presented added must be independent; if not, its position will be relative to that of the presented with parentId.
   * @param parentId the id of the parent presented or null if this in independent
   * @param presentedElement an Element of the form 'presented'
   * @param project the project the matrix is to be retrieved from
   * @param presentation the presentation to which the presented must be added
   * @return the id assigned to the presented being added
   * @throws XMLException if something goes wrong
   */
  private static String addPresented(String parentId, Element presentedElement, Project project, Presentation presentation) throws XMLException {
    // x and y are required. A missing or non-numeric value raises NumberFormatException here, not
    // XMLException.
    int x = Integer.parseInt(presentedElement.getAttribute("x"));
    int y = Integer.parseInt(presentedElement.getAttribute("y"));
    Color backgroundColor = AWTColorText.colorFromHexString(presentedElement.getAttribute("background"));
    Color textColor = AWTColorText.colorFromHexString(presentedElement.getAttribute("foreground"));
    // A presented without an alignment attribute is read as LEFT, and one without transposed as
    // false.
    Alignment alignment = Alignment.LEFT;
    if (presentedElement.hasAttribute("alignment")) {
      alignment = Alignment.valueOf(presentedElement.getAttribute("alignment"));
    }
    boolean transposed = false;
    if (presentedElement.hasAttribute("transposed")) {
      transposed = Boolean.parseBoolean(presentedElement.getAttribute("transposed"));
    }
    PresentedAttributes attributes;
    //If the parentId is null the attributes must be absolute, else relative
    if (parentId == null) {
      attributes = new PresentedAttributesAbsolute(x, y);
    } else {
      Side side;
      try {
        // The side is upper-cased before lookup, so "bottom" and "BOTTOM" both work. A missing or
        // unknown side becomes an XMLException.
        side = Side.valueOf(presentedElement.getAttribute("side").toUpperCase());
        attributes = new PresentedAttributesRelative(x, y, parentId, side);
      } catch (IllegalArgumentException ex) {
        throw new XMLException("Converting the side text for a child of the presented "+parentId+" got ", ex);
      }
    }
    // Colours, alignment and transposition are set the same way for absolute and relative
    // attributes.
    attributes.setForeground(textColor);
    attributes.setBackground(backgroundColor);
    attributes.setAlignment(alignment);
    attributes.setTransposed(transposed);
    //If the child of the element is a matrix get the matrix
    List<Element> matrixElements = XMLParser.getChildrenWithTag(presentedElement, "matrix");
    // If any matrix child exists, only the first is used and any text child is ignored. Otherwise
    // a text child is expected.
    if (matrixElements.size() > 0) {
      Element matrixElement = matrixElements.get(0);
      NameAndPackage namePackage = new NameAndPackage(matrixElement.getAttribute("name"), matrixElement.getAttribute("package"));
      try {
        // The matrix must already be in the project, so matrices have to be loaded before the
        // presentations that show them.
        Matrix matrix = project.getMatrix(namePackage);
        //if the matrix element has a cell format assign it
        if (matrixElement.hasAttribute("cellFormat")) {
          String cellFormatPattern = matrixElement.getAttribute("cellFormat");
          Format cellFormat;
          // The Format subclass is chosen from the matrix type in the project, since the XML
          // stores only the pattern.
          switch (matrix.getMatrixType()) {
            case NUMERIC:
              cellFormat = new DecimalFormat(cellFormatPattern);
              break;             
            case DATE:
              cellFormat = new SimpleDateFormat(cellFormatPattern);
              break;
            default:
              // A pattern on a matrix that is neither NUMERIC nor DATE is rejected rather than
              // ignored.
              throw new XMLException("The matrix "+matrix.getNamePackage()+" cannot have a format with pattern "+cellFormatPattern);
          }
          attributes.setCellFormat(cellFormat);
        }
        return presentation.addMatrix(matrix, attributes);
      } catch (ProjectException pe) {
        throw new XMLException("Getting the matrix "+namePackage+" got", pe);
      } catch (PresentationException pe) {
        throw new XMLException("Adding the presented with matrix "+namePackage+" got", pe);
      }
    } else {
      String text = XMLParser.getTheChildWithTag(presentedElement, "text").getAttribute("text");
      try {
        return presentation.addText(text, attributes);
      } catch (PresentationException pe) {
        throw new XMLException("Adding the presented with text "+text+" got", pe);
      }
    }
  }

  /**
   * Private method; it's called by the exposed <code>fromXML</code> method to get the the presented described by the given element to 
   * the given presentation and then do the same for all its children.
   * @param parentId the id of the parent presented or null if this in independent
   * @param presentedElement an Element of the form 'presented'
   * @param project the project from which the matrices of the presented and its children will be got
   * @param presentation the presentation to which the presented must be added
   * @throws XMLException if something goes wrong
   * @throws PresentationException if something goes wrong
   */
  private static void getSubTree(String parentId, Element presentedElement, Project project, Presentation presentation) throws XMLException, PresentationException {
    // The parent is added first so its new id can be passed to the children, whose relative
    // attributes refer to it.
    String newObjectId = addPresented(parentId, presentedElement, project, presentation);
    for (Element child : XMLParser.getChildrenWithTag(presentedElement, "presented")) {
      getSubTree(newObjectId, child, project, presentation);
    }
  }

  /**
   * Returns the Presentation described by the given xmlText and belonging to the given
   * Project, with the given name and package.
   * @param namePackage the NameAndPackage identifying the new Presentation to build
   * @param xmlText the String representing the information of the Presentation being built
   * @param project the Project to which this Presentation belongs
   * @return the Presentation described by the given information
   * @throws XMLException if something goes wrong
   */
  public static Presentation fromXML(NameAndPackage namePackage, String xmlText, Project project) throws XMLException {
    try {
      Document d = XMLParser.buildDocumentFromXML(xmlText);
      Element root = d.getDocumentElement();
      // The presentation is created through the project's factory before any presented is added to
      // it.
      Presentation presentation = project.getFactory().newPresentation(namePackage);
      //Check if the given Presentation has a comment and if so set it
      if (root.hasAttribute("comment")) {
        presentation.setComment(root.getAttribute("comment"));
      }
      // Every child node of the root element is read as a root presented, with no parent id.
      NodeList nl = root.getChildNodes();
      for (int i = 0; i < nl.getLength(); i++) {
        getSubTree(null, (Element) nl.item(i), project, presentation);
      }
      return presentation;
    } catch (XMLException ex) {
      throw new XMLException("Reading the xml file describing the function "+namePackage+" got ", ex);
    } catch (PresentationException ex) {
      throw new XMLException("Reading the xml file describing the function "+namePackage+" got ", ex);
    }
  }
}
