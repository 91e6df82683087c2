/*
 * Edits one WWN entry and its nickname and hands the result back to the caller as a two-element
 * string array. Show sorts the offered WWNs into the combo box, preselects the current WWN, fills
 * the nickname field and waits while the dialog is modal. Every key release or combo action
 * re-runs chengeButtonEnable, which enables OK only for a changed, correctly sized entry. OK then
 * checks format and uniqueness against the list given to the constructor and reports failures
 * through the main panel's message box. Cancel clears the result.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJCRunTime;
import lanvivan.client.data.RJDataPPCWWN;
import lanvivan.client.monitor.com.RJHihAbstractDataSupplier;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPPCSetDialog;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGWwnElement;

public class RJPPCDialogChangeWWN extends RJHihPPCSetDialog implements RJHihDef 
{

	private RJComUty ComUty = new RJComUty();
	private RJCRunTime crt = new RJCRunTime();
	JPanel panel1 = new JPanel();
	JButton jButton1 = newButton("PPCSet/PPCSET_CHGWWNDLG_BUTTON_OK");
	JButton jButton2 = newButton("PPCSet/PPCSET_CHGWWNDLG_BUTTON_CANCEL");
	RJPPCCBox jTextField2  = new RJPPCCBox();
	JTextField jTextField1 = new JTextField();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	/**
	 * Result returned by Show. Index 0 holds the new nickname and index 1 the new WWN without
	 * hyphens or spaces; an empty string means that part was unchanged or the dialog was
	 * cancelled. The same array object is reused, so later button presses overwrite it.
	 */
	String[] retStr = new String[2];
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel4 = new JPanel();
	JLabel jLabel5 = new JLabel();
	JPanel labelPanel1 = new JPanel();
	JPanel labelPanel2 = new JPanel();

	/**
	 * Panel whose MsgBox reports each validation failure found by OK.
	 */
	private RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;
	private RJHihDataSupplier supplier = null;
	/**
	 * Existing entries searched for duplicate WWNs and nicknames; its elements are cast to
	 * RJPPCPPCGWwnElement.
	 */
	private ArrayList m_Al = null;
	/**
	 * Current WWN bytes, converted with btos and compared against the edited text to tell whether
	 * the WWN changed.
	 */
	public byte[] m_bBeforeWWN = null;
	public String m_strBeforeNickName = null;
	
	public RJPPCDialogChangeWWN(Dialog parent, String title, boolean modal, RJPPCPortPriorityWWNPanel panel, 
									RJHihDataSupplier inSupplier, ArrayList al, byte[] bBeforeWWN, String strBeforeNickName )
	{
		super(parent, title, modal);
		m_DlgMainPanel = panel;
		m_Al = al;
		m_bBeforeWWN = bBeforeWWN;
		m_strBeforeNickName = strBeforeNickName;
		supplier = inSupplier;
		try  
		{
			jbInit(); 
			pack();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	void jbInit() throws Exception 
	{
		// Both results start empty, so Show returns empty strings if the dialog is closed without
		// OK or Cancel.
		retStr[0] = new String();
		retStr[1] = new String();
		this.setSize(440, 100);
		this.setResizable(false);
		panel1.setSize(340, 100);
		panel1.setLayout(null);
	
		labelPanel1.setBounds(new Rectangle(10, 2, 103, 26));
		labelPanel1.setLayout(new BorderLayout());
		labelPanel1.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
		labelPanel1.add(jLabel1, BorderLayout.CENTER);
		labelPanel1.setBackground(RJHihGuidance.color("PPCSet/PPCSET_CHGWWNDLG_LABEL1_BACKCOLOR"));

		jLabel1.setFont(boldFont);
		jLabel1.setForeground(RJHihGuidance.color("PPCSet/PPCSET_CHGWWNDLG_LABEL1_FORECOLOR"));
		jLabel1.setOpaque(false);
		jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel1.setText(RJHihGuidance.text("PPCSet/PPCSET_CHGWWNDLG_LABEL1_TITLE"));
	
		jLabel2.setBounds(new Rectangle(183, 0, 196, 26));
		jLabel2.setFont(boldFont);
		jLabel2.setForeground(RJHihGuidance.color("PPCSet/PPCSET_CHGWWNDLG_LABEL2_FORECOLOR"));
		jLabel2.setText(RJHihGuidance.text("PPCSet/PPCSET_CHGWWNDLG_LABEL2_TITLE"));
		
		labelPanel2.setBounds(new Rectangle(10, 38, 103, 26));
		labelPanel2.setLayout(new BorderLayout());
		labelPanel2.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
		labelPanel2.add(jLabel3, BorderLayout.CENTER);
		labelPanel2.setBackground(RJHihGuidance.color("PPCSet/PPCSET_CHGWWNDLG_LABEL3_BACKCOLOR"));

		jLabel3.setFont(boldFont);
		jLabel3.setForeground(RJHihGuidance.color("PPCSet/PPCSET_CHGWWNDLG_LABEL3_FORECOLOR"));
		jLabel3.setOpaque(false);
		jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel3.setText(RJHihGuidance.text("PPCSet/PPCSET_CHGWWNDLG_LABEL3_TITLE"));

		jLabel4.setBounds(new Rectangle(183, 0, 196, 26));
		jLabel4.setFont(boldFont);
		jLabel4.setForeground(RJHihGuidance.color("PPCSet/PPCSET_CHGWWNDLG_LABEL4_FORECOLOR"));
		jLabel4.setText(RJHihGuidance.text("PPCSet/PPCSET_CHGWWNDLG_LABEL4_TITLE"));
		
		RJHihAbstractDataSupplier.setNextFocus(jButton1,jButton2);
		jButton1.setBounds(new Rectangle(138, 77, 90, 24));
		// OK stays disabled until chengeButtonEnable sees a valid change.
		jButton1.setEnabled(false);
		jButton1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButton1_actionPerformed(e);
			}
		});
		
		jButton2.grabFocus();
		jButton2.setBounds(new Rectangle(243, 77, 90, 24));
		jButton2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButton2_actionPerformed(e);
			}
		});
		
		jTextField2.setFont(normalFont);
		RJHihAbstractDataSupplier.setNextFocus(jTextField2,jTextField1);
		jTextField2.setEditable(true);
		jTextField2.setBounds(new Rectangle(2, 3, 175, 20));
		jTextField2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				combochanged(e);
			}
		});
		// The combo box is editable, so keystrokes go to its editor component. Listening there
		// keeps the OK state current while a WWN is typed, not only when an item is picked.
		jTextField2.getEditor().getEditorComponent().addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				this_keyReleased(e);
			}
		});

		jTextField1.setFont(normalFont);
		RJHihAbstractDataSupplier.setNextFocus(jTextField1,jButton1);
		jTextField1.setBounds(new Rectangle(2, 3, 175, 20));
		jTextField1.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				this_keyReleased(e);
			}
		});

		// Null layouts are used throughout, so every child sits at the explicit bounds set above;
		// moving a component means changing its Rectangle.
		this.getContentPane().setLayout( null );
		panel1.setFont(new java.awt.Font("Dialog", 1, 12));
		panel1.setOpaque(false);
		panel1.setBounds(new Rectangle(0, 48, 514, 106));
		jPanel1.setBackground(RJHihGuidance.color("PPCSet/PPCSET_CHGWWNDLG_PANEL1_BACKCOLOR"));
		jPanel1.setBounds(new Rectangle(116, 2, 405, 26));
		jPanel1.setLayout(null);
		jPanel2.setBounds(new Rectangle(116, 38, 405, 26));
		jPanel2.setLayout(null);
		jPanel2.setBackground(RJHihGuidance.color("PPCSet/PPCSET_CHGWWNDLG_PANEL2_BACKCOLOR"));
		jPanel3.setBackground(RJHihGuidance.color("PPCSet/PPCSET_CHGWWNDLG_PANEL3_BACKCOLOR"));
		jPanel3.setBounds(new Rectangle(9, 6, 521, 167));
		jPanel3.setLayout(null);
		jPanel4.setBackground(RJHihGuidance.color("PPCSet/PPCSET_CHGWWNDLG_PANEL4_BACKCOLOR"));
		jPanel4.setBounds(new Rectangle(12, 4, 13, 23));
		jLabel5.setFont(titleFont);
		jLabel5.setText(RJHihGuidance.text("PPCSet/PPCSET_CHGWWNDLG_LABEL5_TITLE"));
		jLabel5.setBounds(new Rectangle(28, 3, 393, 23));
		this.getContentPane().add(jPanel3, null);
		jPanel3.add(jPanel4, null);
		jPanel3.add(panel1, null);
		panel1.add(labelPanel1, null);
		panel1.add(labelPanel2,null);
		panel1.add(jPanel1, null);
		jPanel1.add(jTextField2, null);
		jPanel1.add(jLabel2, null);
		panel1.add(jPanel2, null);
		jPanel2.add(jTextField1, null);
		jPanel2.add(jLabel4, null);
		panel1.add(jButton2, null);
		panel1.add(jButton1, null);
		jPanel3.add(jLabel5, null);
		jPanel3.setOpaque(false);
	}
	
	public String[] Show(ArrayList al)
	{
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((d.width - getSize().width) / 2,(d.height - getSize().height) / 2);
		// WWNの昇順に並べ替える
		ArrayList ral = new ArrayList();
		// Insertion sort into a new list: each WWN string goes before the first already placed
		// string that compares greater or equal. For example "20", "10", "15" become "10", "15",
		// "20", and an equal string lands ahead of the existing one.
		for ( int index = 0; index < al.size(); index++ )
		{
			RJDataPPCWWN element = (RJDataPPCWWN)al.get( index );
			String strCmp = ComUty.btos( element.getPPCWWN() );
			int indexRet = 0;
			for ( indexRet = 0; indexRet < index; indexRet++ )
			{
				RJDataPPCWWN elementRet = (RJDataPPCWWN)ral.get( indexRet );
				String strRetCmp = ComUty.btos( elementRet.getPPCWWN() );
				if ( strRetCmp.compareTo( strCmp ) >= 0 )
				{
					break;
				}
			}
			ral.add( indexRet, element );
		}
		// Only the local parameter is replaced; m_Al is not reordered.
		al = ral;
		String[] strList = new String[ al.size() ];
		for ( int i = 0; i < al.size(); i++ )
		{
			RJDataPPCWWN element = (RJDataPPCWWN)al.get( i );
			strList[ i ] = ComUty.btos( element.getPPCWWN() );
		}
		String strBeforeWWN = ComUty.btos( m_bBeforeWWN );
		setWBox( strList, strBeforeWWN );
		jTextField1.setText( m_strBeforeNickName );
		// When the dialog was created modal this blocks until it is hidden, and retStr is read
		// afterwards.
		setVisible(true);
		return retStr;
	}
	
	void jButton1_actionPerformed(ActionEvent e)
	{
		// jButton1の状態を制御
		this_keyReleased( null );
		// ボタンの状態を確認
		if ( !jButton1.isEnabled() )
		{
			return;
		}
		retStr[0] = new String( "" );
		retStr[1] = new String( "" );
		String strNewWWN = removeHyphen( jTextField2.getText() );
		String strNewNickName = jTextField1.getText();
		boolean bChangeWWN = isChangeWWN( ComUty.btos( m_bBeforeWWN ), strNewWWN );
		boolean bChangeNickName = isChangeNickName( m_strBeforeNickName, strNewNickName );
		// With nothing changed, the results are cleared and the dialog hidden; both flags are
		// false, so the checks below are skipped.
		if ( !bChangeWWN && !bChangeNickName )
		{
			jButton2_actionPerformed( e );
		}
		if ( bChangeWWN )
		{
			// WWN checks run before nickname checks. Any failure shows a message and returns with
			// the dialog still open, so the input can be corrected.
			if ( !checkWWN_Fromat( strNewWWN ) )
			{
				m_DlgMainPanel.MsgBox( supplier.getDataControl(), 5000, 3 );
				return;
			}
			if ( checkWWN_SameWWN( strNewWWN ) )
			{
				m_DlgMainPanel.MsgBox( supplier.getDataControl(), 9331, 3 );
				return;
			}
			// Stored without hyphens or spaces, in the same form the checks used.
			retStr[1] = removeHyphen( jTextField2.getText() );
		}
		if ( bChangeNickName )
		{
			if ( !checkNickName_Fromat( strNewNickName ) )
			{
				m_DlgMainPanel.MsgBox( supplier.getDataControl(), 1110, 3 );
				return;
			}
			if ( checkNickName_SameNickName( strNewNickName ) )
			{
				m_DlgMainPanel.MsgBox( supplier.getDataControl(), 5107, 3 );
				return;
			}
			retStr[0] = jTextField1.getText();
		}
		setVisible(false);
	}
	
	void jButton2_actionPerformed(ActionEvent e)
	{
		retStr[0] = new String( "" );
		retStr[1] = new String( "" );
		setVisible(false);
	}

	private void combochanged( ActionEvent e )
	{
		chengeButtonEnable();
	}
	
	void this_keyReleased(KeyEvent e)
	{
		chengeButtonEnable();
	}

	private String removeHyphen( String val )
	{
		byte[] array = null;
		byte[] retarray = null;
		int z = 0;
		try
		{
			array = val.getBytes( "US-ASCII" );
			retarray = new byte[ array.length ];
			for ( int i = 0; i < array.length ; i++ )
			{
				if ( ( array[ i ] == 0x2d ) || ( array[ i ] == 0x20 ) )
				{
					continue;
				}
				else
				{
					if ( array[ i ] > 0x60 && array[ i ] < 0x67 )
					{
						array[ i ] -= 0x20;
					}
					retarray[ z ] = array[ i ];
					z++;
				}
			}
		}
		catch( UnsupportedEncodingException ue )
		{
			ue.printStackTrace();
		}
		// Copies only the z kept bytes, so the result is shorter than the input by the number of
		// bytes removed.
		byte[] bconvArray = new byte[ z ];
		for ( int i = 0; i < z; i++ )
		{
			bconvArray[ i ] = retarray[ i ];
		}
		return new String( bconvArray );
	}
	
	public void setItems( ArrayList al )
	{
		// Appends every element's WWN as a combo item without clearing the existing items; Show
		// fills the combo through setWBox instead.
		for( int i = 0; i < al.size(); i++ )
		{
			RJDataPPCWWN element = (RJDataPPCWWN)al.get( i );
			String strWWN = ComUty.btos( element.m_bWWN );
			jTextField2.addItem( strWWN );
		}
	}

	// コンボボックスへの設定
	private void setWBox( String[] strList, String strBeforeWWN )
	{
		// 既存の項目をクリアする
		if ( jTextField2.getItemCount() > 0 )
		{
			jTextField2.removeAllItems();
		}
		// The previous WWN is passed along as the preselected entry when one is known.
		if ( strBeforeWWN != null )
		{
			jTextField2.addItems( strList, strBeforeWWN );
		}
		else
		{
			jTextField2.addItems( strList );
		}
		ArrayList alWarn =	new ArrayList();
	}

	private boolean checkWWN_Fromat( String val )
	{
		byte[] tmparray = { 0x5c, 0x2c, 0x2f, 0x3a, 0x3b, 0x2a, 0x3f, 0x22, 0x3c, 0x3e, 0x7c };
		// After a to f are folded to upper case, each byte must be a digit 0 to 9 or A to F, and
		// the first other byte fails the check. Input is expected to be stripped by removeHyphen
		// first, since a hyphen would fail here.
		boolean bFlag = true;
		try
		{
			byte[] array = val.getBytes( "US-ASCII" );
			for( int i = 0; i < array.length; i++ )
			{
				if ( array[ i ] > 0x60 && array[ i ] < 0x67 )
				{
					array[ i ] -= 0x20;
				}
				if ( array[ i ] <= 0x2f || array[ i ] >= 0x3a )
				{
					if ( array[ i ] <= 0x40 || array[ i ] >= 0x47 )
					{
						bFlag = false;
						break;
					}
				}
			}
			// The text is also rejected when RJComUty.WWNAllZeroChecker returns true for it.
			if ( RJComUty.WWNAllZeroChecker( val ) )
			{
				bFlag = false;
			}
		}
		catch( UnsupportedEncodingException ue )
		{
			ue.printStackTrace();
		}
		return bFlag;
	}
	
	private boolean checkWWN_SameWWN( String strNewWWN )
	{
		boolean bFlag = false;
		// Returns true when any existing entry's first 8 WWN bytes match the new WWN converted by
		// stob.
		for ( int i = 0; i < m_Al.size(); i++ )
		{
			RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement)m_Al.get( i );
			if ( crt._memcmp( element.m_bWWN, ComUty.stob( strNewWWN ), 8 ) )
			{
				bFlag = true;
				break;
			}
		}
		return bFlag;
	}

	private boolean checkNickName_Fromat( String val )
	{
		byte[] tmparray = { 0x5c, 0x2c, 0x2f, 0x3a, 0x3b, 0x2a, 0x3f, 0x22, 0x3c, 0x3e, 0x7c };
		// Rejects control bytes below 0x20, any byte listed in tmparray, and text for which
		// HeadTaleSpaceChecker returns true.
		boolean bFlag = true;
		try
		{
			byte[] array = val.getBytes( "US-ASCII" );
			for( int i = 0; i < array.length; i++ )
			{
				if ( array[ i ] < 0x20 )
				{
					bFlag = false;
					break;
				}
				for ( int z = 0; z < tmparray.length; z++ )
				{
					if ( array[ i ] == tmparray[ z ] )
					{
						bFlag = false;
						break;
					}
				}
				// The inner break only leaves the table loop, so the flag is tested again to leave
				// the outer loop.
				if ( !bFlag )
				{
					break;
				}
			}
			if ( ComUty.HeadTaleSpaceChecker( val ) )
			{
				bFlag = false;
			}
		}
		catch( UnsupportedEncodingException ue )
		{
			ue.printStackTrace();
		}
		return bFlag;
	}

	private boolean checkNickName_SameNickName( String strNewNickName )
	{
		boolean bFlag = false;
		// Looks for an exact, case-sensitive match against every existing nickname.
		for ( int i = 0; i < m_Al.size(); i++ )
		{
			if ( ( (RJPPCPPCGWwnElement)m_Al.get( i ) ).m_szNickName.equals( strNewNickName ) )
			{
				bFlag = true;
				break;
			}
		}		
		return bFlag;
	}
	
	public boolean isChangeWWN( String strBeforeWWN, String strNewWWN )
	{
		// The comparison ignores case, so "2a" against "2A" counts as unchanged.
		if ( !strBeforeWWN.equalsIgnoreCase( strNewWWN ) )
		{
			return true;
		}
		return false;
	}
	
	public boolean isChangeNickName( String strBeforeNickName, String strNewNickName )
	{
		// Unlike the WWN comparison, this one is case-sensitive.
		if ( !strBeforeNickName.equals( strNewNickName ) )
		{
			return true;
		}
		return false;
	}
	
	public void chengeButtonEnable()
	{
		// Enables OK only when at least one field differs, the nickname has 1 to 16 characters and
		// the WWN has exactly 16 after stripping. For example, "21-00-00-11-22-33-44-55" (23
		// characters) strips to 16 and passes with the nickname "host1".
		String strNewWWN = removeHyphen( jTextField2.getText() );
		String strBeforeWWN = ComUty.btos( m_bBeforeWWN );
		boolean bChangedWWN = isChangeWWN( strBeforeWWN, strNewWWN );
		String strNewNickName = jTextField1.getText();
		String strBeforeNickName = m_strBeforeNickName;
		boolean bChangedNickName = isChangeNickName( strBeforeNickName, strNewNickName );
		if ( !bChangedWWN && !bChangedNickName )
		{
			jButton1.setEnabled( false );
			return;
		}
		// Both length limits apply even when only one field changed, so an out-of-range value in
		// the unchanged field still keeps OK disabled.
		int strNickName = jTextField1.getText().length();
		int strWWN = removeHyphen( jTextField2.getText() ).length();
		if ( ( strNickName > 0 && strNickName < 17 ) && strWWN == 16 )
		{
			jButton1.setEnabled(true);
		}
		else
		{
			jButton1.setEnabled(false);
		}
	}
}
