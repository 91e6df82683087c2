/*
 * Spin control whose text field accepts typed numbers as well as arrow and page keys. The field
 * created in getDefaultField reports each text change through changeValue, which parses the text,
 * caps it at the maximum and stores it. onKeyPressed turns Up and Down into steps of 1 and Page Up
 * and Page Down into steps of 10, with the minimum as floor, and passes any other key on to this
 * spin through transferKeyEvent. m_clsField is set only when getDefaultField runs, and finalize
 * unregisters this spin from it.
 */
package lanvivan.client.ecopy.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.JTextComponent;

public class 	RJECopyEditableSpin		extends RJECopyBaseSpin
	implements 	RJECopyEditableSpinField.EditableSpinFieldListener
{
	private RJECopyEditableSpinField		m_clsField;


	protected void initInstance()
	{
		super.initInstance();
	}

	protected void finalize() throws Throwable
	{
		try
		{
			m_clsField.removeFieldListener( this );
			m_clsField = null;
		}
		catch( Exception e )
		{;}

		super.finalize();
	}

	protected JTextComponent getDefaultField()
	{
		// Registering this spin as the field's listener ties document edits to changeValue. The
		// key listener adds the stepping keys on top of that.
		m_clsField = new RJECopyEditableSpinField();
		m_clsField.setHorizontalAlignment( RJECopyEditableSpinField.RIGHT );
		m_clsField.setForeground( RJECopyDefine.getColor( 2000 ) );
		m_clsField.setSelectionColor( RJECopyDefine.getColor( 1000 ) );
		m_clsField.setSelectedTextColor( RJECopyDefine.getColor( 2003 ) );
		m_clsField.addFieldListener( this );
		m_clsField.addKeyListener(
			new KeyAdapter()
			{
				public void keyPressed( KeyEvent evt )
				{
					onKeyPressed( evt );
				}
			}
		);

		return	m_clsField;
	}

	public void 	changeValue( String strValue )
	{
		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  changeValue( )" );

		int		l_iValue;

		try
		{
			// Unparsable text, including an empty string, counts as the minimum.
			l_iValue = Integer.parseInt( strValue );
		}
		catch( NumberFormatException e )
		{
			l_iValue = getMinimum();
		}

		int		l_iMax = getMaximum();

		// The comparison uses the value before clamping, so text equal to the current value causes
		// no setValue or doLayout call.
		if( l_iValue != getValue() )
		{
			// Only values above the maximum are clamped. For example, with a maximum of 100 the
			// text "250" stores 100. Values below the minimum go to setValue unchanged, and any
			// IllegalArgumentException it throws is ignored.
			if( l_iValue > l_iMax )
			{
				l_iValue = l_iMax;
			}

			try
			{
				setValue( l_iValue );
			}
			catch( IllegalArgumentException e )
			{;}

			doLayout();
		}
	}

	public void 	transferKeyEvent( KeyEvent evt )
	{
		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  transferKeyEvent( )" );

		// Re-targeting the event to this spin lets keys other than the stepping ones reach
		// listeners on the spin instead of the field.
		evt.setSource( this );
		dispatchEvent( evt );
	}

	public void 	onKeyPressed( KeyEvent evt )
	{
		RJECopyDefine.putEventLog( getClass().getName(), "  Event Call :  onKeyPressed( )" );

		int					l_iKeyVal			= evt.getKeyCode();
		JTextComponent		l_ClsTxt			= ( JTextComponent )evt.getSource();
		String				l_strValue			= l_ClsTxt.getText();
		int					l_iOriVal;

		try
		{
			l_iOriVal = Integer.parseInt( l_strValue );
		}
		catch( NumberFormatException e )
		{
			l_iOriVal = getMinimum();
		}

		if( l_iKeyVal == KeyEvent.VK_UP )
		{
			int	l_iMin	= getMinimum();

			// A value below the minimum jumps to the minimum instead of adding 1. For example,
			// with a minimum of 5, the text 2 becomes 5 and the text 7 becomes 8.
			if( l_iOriVal < l_iMin )
			{
				l_iOriVal = l_iMin;
			}
			else
			{
				++l_iOriVal;
			}

			changeValue( Integer.toString( l_iOriVal ) );
		}
		else if( l_iKeyVal == KeyEvent.VK_DOWN )
		{
			int	l_iMin	= getMinimum();

			// Down subtracts first and then floors, so with a minimum of 5 the text 5 stays at 5.
			--l_iOriVal;

			if( l_iOriVal < l_iMin )
			{
				l_iOriVal = l_iMin;
			}

			changeValue( Integer.toString( l_iOriVal ) );
		}
		else if( l_iKeyVal == KeyEvent.VK_PAGE_UP )
		{
			int	l_iMin	= getMinimum();

			if( l_iOriVal < l_iMin )
			{
				l_iOriVal = l_iMin;
			}
			else
			{
				l_iOriVal += 10;
			}

			changeValue( Integer.toString( l_iOriVal ) );
		}
		else if( l_iKeyVal == KeyEvent.VK_PAGE_DOWN )
		{
			int	l_iMin	= getMinimum();

			// Page Down works the same way with a step of 10. For example, with a minimum of 0,
			// the text 4 gives 0.
			l_iOriVal -= 10;

			if( l_iOriVal < l_iMin )
			{
				l_iOriVal = l_iMin;
			}

			changeValue( Integer.toString( l_iOriVal ) );
		}
		else
		{
			transferKeyEvent( evt );

			return;
		}

		// The field text is rewritten with the stepped value capped at the maximum. For example,
		// with a maximum of 100, Page Up from 95 shows 100, which matches what changeValue stored.
		if( m_clsText != null )
		{
			m_clsText.setText( Integer.toString( Math.min( l_iOriVal, getMaximum() ) ) );
		}
	}
}
