/*
 * Maps an InputMatrixInfo or OutputMatrixInfo onto the attributes of a given element and reads
 * them back. Both kinds share the name, type and info attributes through toElement. Output infos
 * add an optional attribute.
 */
package melrotra.file.xml;

import melrotra.item.template.InputMatrixInfo;
import melrotra.item.template.MatrixInfo;
import melrotra.item.template.OutputMatrixInfo;
import melrotra.item.type.MatrixType;

import org.w3c.dom.Element;

/**
 * Writes the input and output matrix infos of a template into 'matrixInfo' elements and reads them
 * back.
 */
public class MatrixInfoXML {

  /**
   * Shared by both writers, so inputs and outputs keep the same attribute names that the readers
   * expect.
   */
  private static void toElement(Element matrixInfo, MatrixInfo info) {
    matrixInfo.setAttribute("name", info.getName());
    // The enum name is stored so that MatrixType.valueOf can read it back. An unknown or empty
    // type makes valueOf throw IllegalArgumentException.
    matrixInfo.setAttribute("type", info.getType().name());
    matrixInfo.setAttribute("info", info.getInfo());
  }

  public static void inputToElement(Element matrixInfo, InputMatrixInfo info) {
    toElement(matrixInfo, info);
  }

  public static void outputToElement(Element matrixInfo, OutputMatrixInfo info) {
    toElement(matrixInfo, info);
    // Written as "true" or "false". Only outputs carry this attribute.
    matrixInfo.setAttribute("optional", String.valueOf(info.isOptional()));
  }

  public static InputMatrixInfo inputFromElement(Element matrixInfo) {
    // Inputs have no optional flag, so only the three shared attributes are read.
    return new InputMatrixInfo(matrixInfo.getAttribute("name"), MatrixType.valueOf(matrixInfo.getAttribute("type")),
        matrixInfo.getAttribute("info"));
  }

  /** A missing optional attribute reads as false. */
  public static OutputMatrixInfo outputFromElement(Element matrixInfo) {
    // Boolean.parseBoolean gives true only for "true" ignoring case, so a missing attribute, which
    // getAttribute returns as empty text, gives false.
    return new OutputMatrixInfo(matrixInfo.getAttribute("name"), MatrixType.valueOf(matrixInfo.getAttribute("type")),
        matrixInfo.getAttribute("info"), Boolean.parseBoolean(matrixInfo.getAttribute("optional")));
  }
}
