/*
 * Scrolls a component and repaints it whenever either scroll bar moves, keeping a reference to it
 * for getComponent. When built around an RJECopyBaseTable it also repaints the table header on
 * horizontal scrolling, so the header follows the columns.
 */
package lanvivan.client.ecopy.gui;

import java.awt.Component;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollPane;

public class RJECopyBaseScrollPane extends JScrollPane
{
	private Component m_clsComponent;
	
	public RJECopyBaseScrollPane(RJECopyBaseTable table)
	{
		// The cast selects the general constructor, which styles the viewport and adds the repaint
		// listeners before the table-only listener is added.
		this((Component)table);
		getHorizontalScrollBar().addAdjustmentListener(new TableRepaintObject());
	}
	
	public RJECopyBaseScrollPane(Component comp)
	{
		super(comp);
		m_clsComponent = comp;
		initInstance();
	}
	
	protected void initInstance()
	{
		getViewport().setBackground(RJECopyDefine.getColor(1));
		getHorizontalScrollBar().addAdjustmentListener(new ComponentRepaintObject());
		getVerticalScrollBar().addAdjustmentListener(new ComponentRepaintObject());
	}
	
	protected void finalize()
	throws Throwable
	{
		m_clsComponent = null;
		super.finalize();
	}
	
	public final Component getComponent()
	{
		return m_clsComponent;
	}
	
	protected class TableRepaintObject implements AdjustmentListener
	{
		public void adjustmentValueChanged(AdjustmentEvent evt)
		{
			RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  adjustmentValueChanged( )");
			// The cast holds because this listener is attached only by the table constructor,
			// where the component is an RJECopyBaseTable.
			RJECopyBaseTable table = (RJECopyBaseTable)m_clsComponent;
			table.repaintHeader();
		}
	}
	
	protected class ComponentRepaintObject implements AdjustmentListener
	{
		public void adjustmentValueChanged(AdjustmentEvent evt)
		{
			RJECopyDefine.putEventLog(getClass().getName(), "  Event Call :  adjustmentValueChanged( )");
			m_clsComponent.repaint();
		}
	}
}
