package melrotra.file.xml;

import java.io.OutputStreamWriter;
import java.util.List;

import melrotra.item.NameAndPackage;
import melrotra.item.ParameterDefinition;
import melrotra.item.Template;
import melrotra.item.template.FunctionBuilderFromClass;
import melrotra.item.template.FunctionBuilderFromScript;
import melrotra.item.template.IFunctionBuilder;
import melrotra.item.template.IScriptFunctionFactory;
import melrotra.item.template.InputMatrixInfo;
import melrotra.item.template.OutputMatrixInfo;
import melrotra.util.XMLException;
import melrotra.util.XMLParser;
import melrotra.util.XMLWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class contains methods to transform a Template in a xml and vice-versa.
 */
public class TemplateXML {

  /**
   * Returns the xml of the given Template.
   * @param template the Template whose xml representation is to be built
   * @return the String representing the xml text
   * @throws XMLException if something goes wrong
   */
  public static String toXML(Template template) throws XMLException {
    Document d = XMLWriter.buildDocument();
    Element root = d.createElement("template");
    d.appendChild(root);
    //set info attribute and the function type
    root.setAttribute("info", template.getInfo());
    IFunctionBuilder builder = template.getBuilder();
    // Only class and script builders can be saved; any other builder raises an XMLException.
    if (builder instanceof FunctionBuilderFromClass) {
      FunctionBuilderFromClass classBuilder = (FunctionBuilderFromClass) builder;
      // fromXML checks for exactly "class"; any other functionType value is read as a script.
      root.setAttribute("functionType", "class");
      Element functionClass = d.createElement("functionClass");
      root.appendChild(functionClass);
      functionClass.setAttribute("name", classBuilder.getClassName());
    } else if (builder instanceof FunctionBuilderFromScript) {
      FunctionBuilderFromScript scriptBuilder = (FunctionBuilderFromScript) builder;
      root.setAttribute("functionType", "script");
      Element functionScript = d.createElement("functionScript");
      root.appendChild(functionScript);
      functionScript.setAttribute("type", scriptBuilder.getScriptType());
      functionScript.setAttribute("path", scriptBuilder.getScriptPath());
    } else {
      throw new XMLException("The function builder is neither from class nor from script");
    }
    //append the parameterInfos
    Element parameterInfos = d.createElement("parameterInfos");
    root.appendChild(parameterInfos);
    // Parameters are written in the template's order, and fromXML rebuilds the array in document
    // order.
    for (ParameterDefinition pi : template.getParametersInfo()) {
      Element parameterInfo = d.createElement("parameterInfo");
      parameterInfos.appendChild(parameterInfo);
      ParameterInfoXML.toElement(parameterInfo, pi);
    }
    //append the matrixinfoIns
    Element matrixinfoIns = d.createElement("matrixInfoIns");
    root.appendChild(matrixinfoIns);
    // min and max are written as decimal integers and parsed with Integer.parseInt when read.
    matrixinfoIns.setAttribute("min", String.valueOf(template.getMinIn()));
    matrixinfoIns.setAttribute("max", String.valueOf(template.getMaxIn()));
    setInputMatrixInfoList(matrixinfoIns, template.getInputMatricesInfo());
    //append the matrixinfoOuts
    Element matrixinfoOuts = d.createElement("matrixInfoOuts");
    root.appendChild(matrixinfoOuts);
    root.appendChild(matrixinfoIns);
    matrixinfoOuts.setAttribute("min", String.valueOf(template.getMinOut()));
    matrixinfoOuts.setAttribute("max", String.valueOf(template.getMaxOut()));
    setOutputMatrixInfoList(matrixinfoOuts, template.getOutputMatricesInfo());
    return XMLWriter.documentToString(d);
  }

  /**
   * Private method used to build the sub-tree relative to the given array of inputInfos.
   * @param matrixinfoIns the element of the form 'matrixInfoIns'
   * @param inputMatricesInfo the array of the infos to be turned into xml
   * @throws XMLException if something goes wrong
   */
  private static void setInputMatrixInfoList(Element matrixinfoIns, InputMatrixInfo[] inputMatricesInfo) throws XMLException {
    Document d = matrixinfoIns.getOwnerDocument();
    for (int i = 0; i < inputMatricesInfo.length; i++) {
      Element matrixInfo = d.createElement("matrixInfo");
      matrixinfoIns.appendChild(matrixInfo);
      MatrixInfoXML.inputToElement(matrixInfo, inputMatricesInfo[i]);
    }
  }

  /**
   * Private method used to build the sub-tree relative to the given array of outputInfos.
   * @param matrixinfoOuts the element of the form 'matrixInfoOuts'
   * @param matrixInfoOuts the array of the infos to be turned into xml
   * @throws XMLException if something goes wrong
   */
  private static void setOutputMatrixInfoList(Element matrixinfoOuts, OutputMatrixInfo[] matrixInfoOuts) throws XMLException {
    Document d = matrixinfoOuts.getOwnerDocument();
    for (int i = 0; i < matrixInfoOuts.length; i++) {
      Element matrixInfo = d.createElement("matrixInfo");
      matrixinfoOuts.appendChild(matrixInfo);
      MatrixInfoXML.outputToElement(matrixInfo, matrixInfoOuts[i]);
    }
  }

  /**
   * Private method that returns an array of InputMatrixInfo described by the given element.
   * @param matrixinfoIns the element of the form 'matrixInfoIns'
   * @return the array of InputInfos which constitute the children of the given element
   * @throws XMLException if something goes wrong
   */
  private static InputMatrixInfo[] getInputMatrixInfoList(Element matrixinfoIns) throws XMLException {
    List<Element> matrixInfos = XMLParser.getChildrenWithTag(matrixinfoIns, "matrixInfo");
    // The array is sized from the number of matrixInfo children, and entries keep document order.
    InputMatrixInfo[] inputMatricesInfo = new InputMatrixInfo[matrixInfos.size()];
    int i = 0;
    for (Element matrixInfo : matrixInfos) {
      inputMatricesInfo[i] = MatrixInfoXML.inputFromElement(matrixInfo);
      i++;
    }
    return inputMatricesInfo;
  }

  /**
   * Private method that returns an array of OutputMatrixInfo described by the given element.
   * @param matrixinfoOuts the element of the form 'matrixInfoOuts'
   * @return the array of OutputInfos which constitute the children of the given element
   * @throws XMLException if something goes wrong
   */
  private static OutputMatrixInfo[] getOutputMatrixInfoList(Element matrixinfoOuts) throws XMLException {
    List<Element> matrixInfos = XMLParser.getChildrenWithTag(matrixinfoOuts, "matrixInfo");
    OutputMatrixInfo[] matrixInfoOuts = new OutputMatrixInfo[matrixInfos.size()];
    int i = 0;
    for (Element matrixInfo : matrixInfos) {
      matrixInfoOuts[i] = MatrixInfoXML.outputFromElement(matrixInfo);
      i++;
    }
    return matrixInfoOuts;
  }

  /**
   * Returns the Template described in the given xmlText and with the given function package and name.
   * @param namePackage the NameAndPackage of the Template to get
   * @param xmlText the String with the xml which define the Template
   * @param factory the factory used to create scriptable functions
   * @return the Template described by the xml file
   * @throws XMLException if something goes wrong
   */
  public static Template fromXML(NameAndPackage namePackage, String xmlText, IScriptFunctionFactory factory) throws XMLException {
      Document d = XMLParser.buildDocumentFromXML(xmlText);
      Element root = d.getDocumentElement();      
      //get the info atribute
      String info = root.getAttribute("info");
      //determine from the type the builder to create
      IFunctionBuilder builder;
      // Anything other than exactly "class", including a missing attribute, goes to the script
      // branch.
      if (root.getAttribute("functionType").equals("class")) {
        Element functionClass = XMLParser.getFirstChildWithTag(root, "functionClass");
        if (functionClass != null) {
          String className = functionClass.getAttribute("name");
          try {
            // The named class has to be loadable when the template is read, or an XMLException is
            // raised.
            builder = new FunctionBuilderFromClass(className);
          } catch (ClassNotFoundException cnf) {
            throw new XMLException("Creating the builder for class "+className+" got", cnf);
          }
        } else {
          throw new XMLException("Template class structure not found");
        }
      } else {
        Element functionScript = XMLParser.getFirstChildWithTag(root, "functionScript");
        if (functionScript != null) {
          String scriptType = functionScript.getAttribute("type");
          String scriptPath = functionScript.getAttribute("path");
          // Output written by the script function goes to standard output through a new writer.
          builder = new FunctionBuilderFromScript(scriptType, scriptPath, factory, new OutputStreamWriter(System.out));
        } else {
          throw new XMLException("Template script structure not found");
        }
      }
      //get the parameterInfos
      Element parameterInfosE = XMLParser.getFirstChildWithTag(root, "parameterInfos");
      // parameterInfos, matrixInfoIns and matrixInfoOuts are all required, each giving its own
      // XMLException if missing. An empty parameterInfos gives a zero-length array.
      if (parameterInfosE != null) {
        List<Element> pInfoElements = XMLParser.getChildrenWithTag(parameterInfosE, "parameterInfo");
        ParameterDefinition[] pInfos = new ParameterDefinition[pInfoElements.size()];
        int i = 0;
        for (Element pInfoE : pInfoElements) {
          pInfos[i] = ParameterInfoXML.fromElement(pInfoE);
          i++;
        }
        //get the inputInfos
        Element matrixinfoIns = XMLParser.getFirstChildWithTag(root, "matrixInfoIns");
        if (matrixinfoIns != null) {
          // A missing or non-numeric min or max raises NumberFormatException, not XMLException.
          int minIn = Integer.parseInt(matrixinfoIns.getAttribute("min"));
          int maxIn = Integer.parseInt(matrixinfoIns.getAttribute("max"));
          InputMatrixInfo[] inputInfos = getInputMatrixInfoList(matrixinfoIns);
          //get the outputInfos
          Element matrixinfoOuts = XMLParser.getFirstChildWithTag(root, "matrixInfoOuts");
          if (matrixinfoOuts != null) {
            int minOut = Integer.parseInt(matrixinfoOuts.getAttribute("min"));
            int maxOut = Integer.parseInt(matrixinfoOuts.getAttribute("max"));
            OutputMatrixInfo[] outputInfos = getOutputMatrixInfoList(matrixinfoOuts);
            // The constructor takes minIn, minOut, maxIn, maxOut in that order, which is not the
            // order they are read in.
            return new Template(namePackage, info, builder, minIn, minOut, maxIn, maxOut, inputInfos, outputInfos, pInfos);
          } else {
            throw new XMLException("No element with tag matrixInfoOuts was found");
          }
        } else {
          throw new XMLException("No element with tag matrixInfoIns was found");
        }
      } else {
        throw new XMLException("No element with tag parameterInfos was found");
      }
  }
}
