/*
 * Number field whose document passes the whole field text to each registered
 * EditableSpinFieldListener after every insert or removal, sending "0" in place of empty text.
 * SpinFieldDocument keeps the owning field so it can reach that field's listener list.
 * m_clsListener is created in initInstance and cleared in finalize, so add and remove calls need
 * initInstance to have run.
 */
package lanvivan.client.ecopy.gui;

import java.util.Vector;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class RJECopyEditableSpinField	extends RJECopyNumberField
{
	private Vector		m_clsListener;


	protected void initInstance()
	{
		super.initInstance();

		m_clsListener = new Vector();
	}

	protected void finalize() throws Throwable
	{
		m_clsListener.removeAllElements();
		m_clsListener = null;

		super.finalize();
	}

	protected Document createDefaultModel()
	{
		return ( new SpinFieldDocument( this ) );
	}

	public void addFieldListener( EditableSpinFieldListener clsListener )
	{
		m_clsListener.addElement( clsListener );
	}

	public void removeFieldListener( EditableSpinFieldListener clsListener )
	{
		m_clsListener.remove( clsListener );
	}

	private static class SpinFieldDocument	extends PlainDocument
	{
		private final RJECopyEditableSpinField	spinField;

		/**
		 * True only while insertString is notifying. postRemoveUpdate skips its own notification
		 * while this flag is set.
		 */
		private boolean		m_bInserted;

		private SpinFieldDocument( RJECopyEditableSpinField sf )
		{
			spinField = sf;

			m_bInserted = false;
		}

		public void insertString( int offset, String strString, AttributeSet as ) throws BadLocationException
		{
			// Listeners are notified after the text is in place, so they see the full new text.
			// For example, typing 5 after 12 sends "125".
			super.insertString( offset, strString, as );

			m_bInserted = true;
			setValue();
			m_bInserted = false;
		}

		protected void postRemoveUpdate( AbstractDocument.DefaultDocumentEvent ev )
		{
			super.postRemoveUpdate( ev );

			// Exceptions from reading the text or from a listener are swallowed, so a failing
			// listener stops the remaining listeners for this removal without undoing the edit.
			try
			{
				if( !m_bInserted )
				{
					setValue();
				}
			}
			catch( Exception e )
			{;}
		}

		protected void setValue() throws BadLocationException
		{
			String	l_strText = getText( 0, getLength() );

			// An empty field is reported as "0", so deleting every digit still sends a number.
			if( l_strText != null && l_strText.equals( "" ) )
			{
				l_strText = "0";
			}

			if( spinField.m_clsListener != null )
			{
				int				l_index;
				int				l_iSize;
				EditableSpinFieldListener	l_clsListener;

				l_iSize = spinField.m_clsListener.size();

				// Listeners are called in registration order, and the size is read once before the
				// loop.
				for( l_index = 0; l_index < l_iSize; ++l_index )
				{
					l_clsListener = ( EditableSpinFieldListener )spinField.m_clsListener.get( l_index );

					l_clsListener.changeValue( l_strText );
				}
			}
		}
	}

	public interface EditableSpinFieldListener
	{
		public void changeValue( String strValue );
	}
}
