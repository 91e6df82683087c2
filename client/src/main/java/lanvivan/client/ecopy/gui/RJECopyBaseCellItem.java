/*
 * Table cell value that adds a horizontal-alignment setting, 0 by default, to the value held by
 * RJECopyBaseItem.
 */
package lanvivan.client.ecopy.gui;

public class RJECopyBaseCellItem
	extends RJECopyBaseItem
{
	
	
	public int m_iHorizontalAlignment = 0;
	
		//  public RJECopyBaseCellItem(Object)
	public RJECopyBaseCellItem(Object value)
	{
		super(value);
	}

	public int getItemHorizontalAlignment()
	{
		return m_iHorizontalAlignment;
	}
	
	
	public void setItemHorizontalAlignment(int a)
	{
		m_iHorizontalAlignment = a;
	}
	
}
