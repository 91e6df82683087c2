/*
 * A numeric spinner built from a read-only, right-aligned text field and a vertical scroll bar,
 * keeping a value between min and max. The bar runs top to bottom while values grow upwards, so
 * rebuildLayout writes max+min-value into the bar and adjustmentValueChanged maps it back the same
 * way. doLayout re-reads the panel size and rebuilds the split between field and bar. setValue
 * rejects out-of-range values with IllegalArgumentException, while accept clamps whatever text the
 * field holds.
 */
package lanvivan.client.ecopy.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class RJECopyBaseSpin extends JPanel implements AdjustmentListener
{
	private int		 width,	   height, value,   max,
		   			 min;
	/**
	 * Added to the bar's maximum; a JScrollBar created with only an orientation has a visible
	 * extent of 10, so with this padding the bar's value can reach max.
	 */
	private static final int adjust = 10;

	protected JTextComponent m_clsText;
	protected JScrollBar m_clsScroll;
  
	public RJECopyBaseSpin()
	{
		initInstance();
		buildLayout();
	}
  
	protected void initInstance()
	{
		width = 60;
		height = 21;
		
		// Order matters: max is raised to 100 before setValue(0) checks the range. m_clsText is
		// still null here, so these calls leave the field text unset.
		setMaximum(100);
		setMinimum(0);
		setValue(0);

		setPreferredSize(new Dimension(width, height));
		m_clsText = getDefaultField();
		m_clsText.setBorder(BorderFactory.createEmptyBorder());
		m_clsScroll = new JScrollBar(JScrollBar.VERTICAL);
	}
  
	protected void finalize()
	throws Throwable
	{
		m_clsText = null;
		m_clsScroll.removeAdjustmentListener(this);
		m_clsScroll = null;
		super.finalize();
	}
  
	protected void buildLayout()
	{
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createLoweredBevelBorder());
		rebuildLayout();
		add(m_clsText, BorderLayout.CENTER);
		add(m_clsScroll, BorderLayout.EAST);
	}
	
	protected void rebuildLayout()
	{
		// Detached while the bar's range and value are set so those changes do not call back into
		// setValue; reattaching at the end keeps a single registration.
		m_clsScroll.removeAdjustmentListener(this);
		// The bar takes half the height as its width and the field the rest; at the default 60x21
		// the bar is 10 wide and the field 50.
		int fix = height/2;
		int step = height;
		m_clsText.setPreferredSize(new Dimension(width-fix, height));
		m_clsScroll.setMaximum(max + adjust);
		m_clsScroll.setMinimum(min);
		// The scroll bar grows downwards, so its position mirrors the value
		m_clsScroll.setValue(max+min-value);
		m_clsScroll.setPreferredSize(new Dimension(fix, height));
		m_clsScroll.addAdjustmentListener(this);
	}
  
	protected JTextComponent getDefaultField()
	{
		JTextField text = new JTextField();
		text.setEditable(false);
		text.setHorizontalAlignment(JTextField.RIGHT);
		text.setForeground(RJECopyDefine.getColor(2000));
		text.setSelectionColor(RJECopyDefine.getColor(1000));
		text.setSelectedTextColor(
		RJECopyDefine.getColor(2003));
		return(text);
	}
  
	public void doLayout()
	{
		Dimension size = getSize((Dimension)null);
		width = size.width;
		height	= size.height;
		rebuildLayout();
		super.doLayout();
	}
  
	/**
	 * Clamps the bar position into [min, max] and then mirrors it. Example with min 0 and max 100:
	 * a bar value of 70 gives setValue(30).
	 */
	public void adjustmentValueChanged(AdjustmentEvent evt)
	{
		JScrollBar scroll = (JScrollBar)evt.getAdjustable();
		int value = scroll.getValue();
		
		if (value < min)
		{
			value = min;
		}
		else if (value > max)
		{
			value = max;
		}
		setValue(max+min-value);
	}
  
	public void setValue(int value)
		throws IllegalArgumentException
	{
		if (value < getMinimum())
		{
			String msg = "The setting value was less than the minimum value."
						 + "(" + value + ")";
			throw(new IllegalArgumentException(msg));
		}
		else if (value > getMaximum())
		{
			String msg = "The setting value exceeded maximum."
						 + "(" + value + ")";
			throw(new IllegalArgumentException(msg));
		}
		
		this.value = value;
		if (m_clsText != null)
		{
			m_clsText.setText(new Integer(value).toString());
		}
	}
  
	public int getValue()
	{
		return(this.value);
	}
  
	/**
	 * A new maximum below the current value pulls the value down to it; setMinimum likewise pushes
	 * the value up, and throws if the new minimum exceeds the maximum.
	 */
	public void setMaximum(int max)
	{
		this.max = max;
		if (this.max < getValue())
		{
			setValue(this.max);
		}
	}
  
	public int getMaximum()
	{
		return(this.max);
	}
  
	public void setMinimum(int min)
	{
		this.min = min;
		if (this.min > getValue())
		{
			setValue(this.min);
		}
	}
  
	public int getMinimum()
	{
		return(this.min);
	}
  
	/**
	 * Text that is not an integer becomes min and anything else is clamped to [min, max], so this
	 * throws only if min exceeds max.
	 */
	public void accept()
	{
		int max = getMaximum();
		int min = getMinimum();
		int value;
		try
		{
			value = Integer.parseInt(m_clsText.getText());
		}
		catch(NumberFormatException numberexcep)
		{
			value = min;
		}
		if (value > max)
		{
			value = max;
		}
		if (value < min)
		{
			value = min;
		}
		setValue(value);
	}
}
