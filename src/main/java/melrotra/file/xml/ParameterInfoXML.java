/*
 * Maps a ParameterDefinition onto attributes of a 'parameterInfo' element and rebuilds it. The
 * type and text type are stored as enum names. The hasChoices flag decides whether the reader
 * collects 'choice' children and which ParameterExtendedType constructor it calls.
 */
package melrotra.file.xml;

import java.util.ArrayList;
import java.util.List;

import melrotra.item.ParameterDefinition;
import melrotra.item.ParameterExtendedType;
import melrotra.item.type.ParameterTextType;
import melrotra.item.type.ParameterType;
import melrotra.util.XMLParser;

import org.w3c.dom.Element;

/**
 * Writes a parameter definition into a 'parameterInfo' element and reads it back; the choices, if
 * any, are 'choice' children.
 */
public class ParameterInfoXML {

  public static void toElement(Element parameterInfo, ParameterDefinition definition) {
    ParameterExtendedType extendedType = definition.getExtendedType();
    parameterInfo.setAttribute("name", definition.getName());
    parameterInfo.setAttribute("info", definition.getInfo());
    parameterInfo.setAttribute("optional", String.valueOf(definition.isOptional()));
    parameterInfo.setAttribute("type", extendedType.getType().name());
    parameterInfo.setAttribute("textType", extendedType.getTextType().name());
    // The flag is written even when false, so the reader knows whether to look for choice
    // children.
    parameterInfo.setAttribute("hasChoices", String.valueOf(extendedType.isHasChoices()));
    if (extendedType.isHasChoices()) {
      for (String choice : extendedType.getChoices()) {
        // Each choice gets its own element, appended in list order. The reader collects them in
        // document order, so the order of the choices survives.
        Element choiceE = parameterInfo.getOwnerDocument().createElement("choice");
        parameterInfo.appendChild(choiceE);
        choiceE.setAttribute("value", choice);
      }
    }
  }

  public static ParameterDefinition fromElement(Element parameterInfo) {
    // valueOf throws IllegalArgumentException when the stored name is missing or not a constant of
    // the enum.
    ParameterType type = ParameterType.valueOf(parameterInfo.getAttribute("type"));
    ParameterTextType textType = ParameterTextType.valueOf(parameterInfo.getAttribute("textType"));
    ParameterExtendedType extendedType;
    // A missing hasChoices reads as false, and then any choice children are ignored.
    if (Boolean.parseBoolean(parameterInfo.getAttribute("hasChoices"))) {
      List<String> choices = new ArrayList<String>();
      for (Element choiceE : XMLParser.getChildrenWithTag(parameterInfo, "choice")) {
        choices.add(choiceE.getAttribute("value"));
      }
      // For example, choices "low" and "high" come back as a two-item list in that order.
      extendedType = new ParameterExtendedType(type, textType, choices);
    } else {
      extendedType = new ParameterExtendedType(type, textType);
    }
    // The optional attribute goes through Boolean.parseBoolean, so anything other than "true"
    // reads as false.
    return new ParameterDefinition(parameterInfo.getAttribute("name"), extendedType, parameterInfo.getAttribute("info"),
        Boolean.parseBoolean(parameterInfo.getAttribute("optional")));
  }
}
