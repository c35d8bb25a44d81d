/*
 * Holds one template parameter's name, descriptive info, optional flag and extended type as a
 * serializable value set once in the constructor, with only getters after that.
 */
package melrotra.item;

import java.io.Serializable;

/**
 * Defines a parameter inside a template, its type, and also its text representation
 * for UI
 */
public class ParameterDefinition implements Serializable
{
	private static final long serialVersionUID = -8584965017272793050L;

	private String name;
	private String info;
	
	private boolean optional;
	
	private ParameterExtendedType extendedType;
	
	public ParameterDefinition(String name, ParameterExtendedType extendedType, String info, boolean optional)
	{
		this.extendedType = extendedType;
		this.name = name;
		this.info = info;
		this.optional = optional;
	}

	public String getInfo()
	{
		return info;
	}

	public String getName()
	{
		return name;
	}

	public boolean isOptional()
	{
		return optional;
	}
	
	public String toString()
	{
		StringBuilder b = new StringBuilder();
		// The extended type is appended last and prints its own bracketed block, so one line shows
		// every field of the definition.
		b.append("PARAMETERDEFINITION").append(" Name:").append(name).append(" Info:").append(info).append(" Optional:").append(optional)
		.append(extendedType);
		
		return b.toString();
	}

	public ParameterExtendedType getExtendedType()
	{
		return extendedType;
	}

}
