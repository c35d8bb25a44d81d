package melrotra.item.presentation.attributes;

import java.awt.Color;
import java.text.Format;

import melrotra.item.type.Alignment;

/**
 * Position and look of a presented object. Subclasses say what the position is relative to.
 */
public abstract class PresentedAttributes
{
	private int x;
	private int y;
	private Color background = Color.WHITE;
	private Color foreground = Color.BLACK;
	private Alignment alignment = Alignment.LEFT;
	private boolean transposed = false;
	private Format cellFormat;

	public PresentedAttributes(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public Color getBackground()
	{
		return background;
	}

	public void setBackground(Color background)
	{
		this.background = background;
	}

	public Color getForeground()
	{
		return foreground;
	}

	public void setForeground(Color foreground)
	{
		this.foreground = foreground;
	}

	public Alignment getAlignment()
	{
		return alignment;
	}

	public void setAlignment(Alignment alignment)
	{
		this.alignment = alignment;
	}

	public boolean isTransposed()
	{
		return transposed;
	}

	public void setTransposed(boolean transposed)
	{
		this.transposed = transposed;
	}

	/**
	 * @return the format of the cells of a presented matrix, or null if none is set
	 */
	public Format getCellFormat()
	{
		return cellFormat;
	}

	public void setCellFormat(Format cellFormat)
	{
		this.cellFormat = cellFormat;
	}
}
