/*
 * Describes a parameter's value type together with its text type and, when built with the
 * three-argument constructor, a list of allowed choices; the constructor chosen alone decides
 * hasChoices.
 */
package melrotra.item;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import melrotra.item.type.ParameterTextType;
import melrotra.item.type.ParameterType;

public class ParameterExtendedType implements Serializable
{
	private static final long serialVersionUID = -6549880900216666689L;
	
	/** The type of the parameter */
	private ParameterType type;
	
	private ParameterTextType textType;
	
	/** T if this parameter should be associated to a set of values */
	private boolean hasChoices;
	
	/** The associated values if hasChoices is true */
	private List<String> lstChoices;

	public ParameterExtendedType(ParameterType type, ParameterTextType textType)
	{
		this.type = type;
		this.textType = textType;
		hasChoices = false;
	}
	
	public ParameterExtendedType(ParameterType type, ParameterTextType textType,
							               List<String> lstChoices)
	{
		this.type = type;
		this.textType = textType;
		this.lstChoices = lstChoices;
		// hasChoices becomes true even for an empty list; the list is stored as given, so later
		// changes by the caller show through getChoices.
		hasChoices = true;
	}

	public List<String> getChoices()
	{
		// Check isHasChoices first: after the two-argument constructor lstChoices is null and
		// Collections.unmodifiableList throws NullPointerException.
		return Collections.unmodifiableList(lstChoices);
	}
	
	public ParameterTextType getTextType()
	{
		return textType;
	}
	
	public ParameterType getType()
	{
		return type;
	}

	public boolean isHasChoices()
	{
		return hasChoices;
	}

	public String toString()
	{
		StringBuilder b = new StringBuilder();
		b.append("ParameterExtendedType[").append(" type=").append(type).append(", hasChoices=").append(hasChoices)
		.append(", textType=").append(textType);
		if(hasChoices)
			b.append(", lstChoices=").append(Arrays.toString(lstChoices.toArray(new String[lstChoices.size()])));
		b.append("]");
		return b.toString();
	}
}
