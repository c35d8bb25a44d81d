package melrotra.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import melrotra.item.matrix.Matrix;
import melrotra.item.presentation.PresentationException;
import melrotra.item.presentation.attributes.PresentedAttributes;
import melrotra.item.presentation.attributes.PresentedAttributesRelative;
import melrotra.item.presentation.object.IPresentedObjectData;
import melrotra.item.presentation.object.PresentedMatrixData;
import melrotra.item.presentation.object.PresentedText;
import melrotra.item.project.IProjectContent;

/**
 * A tree of presented matrices and texts. Each presented has an id given when it is added; a
 * presented with relative attributes hangs under the presented whose id they name.
 */
public class Presentation extends Item
{
	private int nextId = 0;
	private List<String> roots = new ArrayList<String>();
	private Map<String, List<String>> children = new HashMap<String, List<String>>();
	private Map<String, PresentedAttributes> attributes = new HashMap<String, PresentedAttributes>();
	private Map<String, Matrix> matrices = new HashMap<String, Matrix>();
	private Map<String, PresentedText> texts = new HashMap<String, PresentedText>();

	public Presentation(NameAndPackage namePackage, IProjectContent project)
	{
		super(namePackage);
	}

	/**
	 * Adds a presented matrix
	 * @param matrix the matrix to present
	 * @param presentedAttributes where and how to present it
	 * @return the id of the new presented
	 * @throws PresentationException if the parent named by relative attributes does not exist
	 */
	public String addMatrix(Matrix matrix, PresentedAttributes presentedAttributes) throws PresentationException
	{
		String id = addPresented(presentedAttributes);
		matrices.put(id, matrix);
		return id;
	}

	/**
	 * Adds a presented text
	 * @param text the text to present
	 * @param presentedAttributes where and how to present it
	 * @return the id of the new presented
	 * @throws PresentationException if the parent named by relative attributes does not exist
	 */
	public String addText(String text, PresentedAttributes presentedAttributes) throws PresentationException
	{
		String id = addPresented(presentedAttributes);
		texts.put(id, new PresentedText(text));
		return id;
	}

	/**
	 * Gives a new id to a presented with the given attributes and puts it among the roots or
	 * among the children of its parent
	 */
	private String addPresented(PresentedAttributes presentedAttributes) throws PresentationException
	{
		List<String> siblings = roots;
		if(presentedAttributes instanceof PresentedAttributesRelative)
		{
			String parentId = ((PresentedAttributesRelative) presentedAttributes).getParentId();
			siblings = children.get(parentId);
			if(siblings == null)
				throw new PresentationException("The parent presented "+parentId+" does not exist");
		}
		String id = String.valueOf(nextId++);
		siblings.add(id);
		children.put(id, new ArrayList<String>());
		attributes.put(id, presentedAttributes);
		return id;
	}

	/**
	 * @return the ids of the presented with absolute attributes, in the order they were added
	 */
	public List<String> getRoots()
	{
		return roots;
	}

	/**
	 * @return the ids of the children of the given presented, in the order they were added
	 */
	public List<String> getChildrenOf(String id)
	{
		return children.get(id);
	}

	public PresentedAttributes getAttributes(String id)
	{
		return attributes.get(id);
	}

	/**
	 * @return what the given presented shows; for a matrix, its data at the time of the call
	 * @throws PresentationException if there is no presented with the given id
	 */
	public IPresentedObjectData getObject(String id) throws PresentationException
	{
		Matrix matrix = matrices.get(id);
		if(matrix != null)
			return new PresentedMatrixData(matrix.getData());
		PresentedText text = texts.get(id);
		if(text == null)
			throw new PresentationException("The presented "+id+" does not exist");
		return text;
	}
}
