/*
 * Shows a dialog for adding or changing a target's name, host mode, alias and host mode option
 * bits. A caller builds it with a constructor and then calls Show() to add or Show(String[]) to
 * change. Each of these runs jbInit to lay out the fields and rewire the OK, Cancel and option
 * buttons, fills the fields, and reads retStr once setVisible(true) returns. Key releases and
 * window opening enable OK only for names and aliases of allowed length. The OK handler then
 * checks characters, duplicates, spaces and host mode before hiding the dialog, while Cancel or
 * closing the window leave retStr null.
 */
package lanvivan.client.lunpns;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataMsg;

//Target Add/Change

public class RJLunTargetDlg extends RJLunHGDlg {
	JLabel TargetiqnLbl = new JLabel();
	JLabel TargeteuiLbl = new JLabel();
  JPanel AliasPane = new JPanel();
  JLabel AliasLbl = new JLabel();
  JPanel AliasTxtPane = new JPanel();
  JLabel AliasInfLbl = new JLabel();
  JTextField jTxtFldAliasTxt = new JTextField();
  String strOldAlias;
  /**
   * Holds the name at index 0, the host mode at 1 and the alias at 2; the OK handler fills it and
   * Cancel or window closing set it to null, so a null result from Show means the user cancelled.
   */
  String[] retStr = new String[3];
  public static final int iADD = 0;
	public static final int iCHANGE = 1;
  /**
   * Set by jbInit; it picks the title text and decides whether OK asks for confirmation when the
   * name or alias changes.
   */
  private int m_iMode = iADD;
  /**
   * Takes the path from RJLunMenuSub.PopSelPath and passes true for popFlg; unlike the other
   * constructor it does not assign m_HostOption or retHostModeOption itself.
   */
  public RJLunTargetDlg(Frame parent, RJLunTree pTree, BitSet HostOption) {
		super(parent, pTree, RJLunMenuSub.PopSelPath, true, HostOption);
	}
	
	public RJLunTargetDlg(Frame parent, RJLunTree pTree, TreePath PPath, boolean popFlg, BitSet HostOption) {
		super(parent, pTree, PPath, popFlg, HostOption);
		m_HostOption = HostOption;
		// A separate copy lets the option panel edit retHostModeOption while m_HostOption keeps
		// the starting bits that Show(String[]) compares against to detect a change.
		retHostModeOption = cloneBitSet(HostOption);
	}

	/**
	 * Reworks the base dialog's layout to add an alias row at y 93, between the name row at y 56
	 * and the host mode row, which moves to y 130. The Show methods call it before they fill any
	 * field.
	 */
	private void jbInit(int mode) throws Exception {
		m_iMode = mode;
    if (m_iMode == iADD) {
      TopTitle.setText(RJLunGdata.GDD_AIT.getGuidance());
		  TopTitle.setForeground(RJLunGdata.GDD_AIT.getColor());
    }
    else if (m_iMode == iCHANGE) {
      TopTitle.setText(RJLunGdata.GDD_CIT.getGuidance());
	  	TopTitle.setForeground(RJLunGdata.GDD_CIT.getColor());
    }
    HModePane.setBounds(new Rectangle(6, 130, 90, 27));
		HModefPane.setBounds(new Rectangle(100, 129, 413, 27));
		hMode.setBounds(new Rectangle(7, 3, 250, 20));
		// The base label is taken out of the name panel, and the IQN and EUI hint labels are
		// stacked in its place to the right of the name field.
		HNamefPane.remove(HNamefLbl);
		HNamefPane.setBounds(new Rectangle(100, 56, 413, 27));
		nickf.setBounds(new Rectangle(5, 3, 221, 20));
		HName.setText(RJLunGdata.GDD_TTN.getGuidance());
		TargetiqnLbl.setText(RJLunGdata.GDD_IQN.getGuidance());
		TargetiqnLbl.setForeground(RJLunGdata.GDD_IQN.getColor());
		TargetiqnLbl.setBounds(new Rectangle(231, 1, 211, 12));
		TargetiqnLbl.setFont(RJComFont.labelFont);
		TargeteuiLbl.setText(RJLunGdata.GDD_EUI.getGuidance());
		TargeteuiLbl.setForeground(RJLunGdata.GDD_EUI.getColor());
		TargeteuiLbl.setBounds(new Rectangle(231, 14, 211, 12));
		TargeteuiLbl.setFont(RJComFont.labelFont);
		HNamefPane.add(TargetiqnLbl, null);
		HNamefPane.add(TargeteuiLbl, null);
		jPanel1.add(HNamefPane, null);
    AliasPane.setBackground(RJLunGdata.GDC_AliasPaneBg.getColor());
    AliasPane.setBounds(new Rectangle(6, 93, 90, 27));
    AliasPane.setLayout(null);
    AliasLbl.setText(RJLunGdata.GDD_TAl.getGuidance());
    AliasLbl.setBounds(new Rectangle(4, 5, 82, 17));
    AliasLbl.setForeground(RJLunGdata.GDD_TAl.getColor());
    AliasLbl.setFont(RJComFont.labelFont);
    AliasPane.add(AliasLbl, null);
    jPanel1.add(AliasPane, null);
    AliasTxtPane.setBackground(RJLunGdata.GDC_HNamefPaneBg);
    AliasTxtPane.setBounds(new Rectangle(100, 94, 413, 27));
    AliasTxtPane.setLayout(null);
    AliasInfLbl.setText(RJLunGdata.GDD_AIF.getGuidance());
    AliasInfLbl.setForeground(RJLunGdata.GDD_AIF.getColor());
    AliasInfLbl.setBounds(new Rectangle(231, 4, 188, 20));
    AliasInfLbl.setFont(RJComFont.labelFont);  
    jTxtFldAliasTxt.setBounds(new Rectangle(5, 3, 221, 20));
    jTxtFldAliasTxt.setEditable(true);
    // The alias length is part of the rule for enabling OK, so every key release in the alias
    // field runs that rule again.
    jTxtFldAliasTxt.addKeyListener (new KeyAdapter () {
			public void keyReleased (KeyEvent e) {
				this_keyReleased (e);
			}
    });
    okHGent.setBounds(new Rectangle(140, 178, 110, 24));
		canHGent.setBounds(new Rectangle(260, 178, 110, 24));
		OptBtn.setBounds(new Rectangle(380, 178, 130, 24));
    AliasTxtPane.add(jTxtFldAliasTxt, null);
    AliasTxtPane.add(AliasInfLbl, null);  
    jPanel1.add(AliasTxtPane, null);
    jPanel1.setFocusTraversalPolicy(jTxtFldAliasTxt.getFocusTraversalPolicy());

		jPanel1.setBounds(new Rectangle(4, 4, 531, 211));
		this.setBounds(new Rectangle(320, 350, 533, 313));
		OptionPanel.setBounds(new Rectangle(6, 175, 510, 140));
		
		// The third option table column is widened to 379 before setOptionTblColumn builds the
		// columns from m_ColumnSize.
		m_ColumnSize[2] = 379;
		
		// Replace the base dialog's button listeners with this dialog's handlers
		ActionListener actions[] = OptBtn.getActionListeners();
		// Each button must already carry at least one listener from the base dialog; only the
		// first one is removed, and an empty listener array would throw here.
		OptBtn.removeActionListener(actions[0]);
		OptBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OptBtn_proc(e);
			}
			
		});
		actions = canHGent.getActionListeners();
		canHGent.removeActionListener(actions[0]);
		canHGent.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				canHGent_proc(e);
			}
		});
		actions = okHGent.getActionListeners();
		okHGent.removeActionListener(actions[0]);
		okHGent.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okHGent_proc(e);
			}
		});
		setOptionTblColumn();
	}
	
	// -----------------------------------------------------------------------------
	//  [概要]ObjectがAddの場合の処理
	//  [引数]none
	//  [戻値]入力結果(Target Name, Host Mode, Alias)、キャンセル時はnull
	// -----------------------------------------------------------------------------
	public String[] Show() {
		try {
			// A layout failure is printed and ignored, so the dialog is still filled and shown.
			jbInit(iADD);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    jdc = RJLunGdata.DC;
    String DefultTarget;
    // The default name for the current port is selected in full, so typing replaces it.
    DefultTarget = RJLunGdata.getDefultTargetName(RJLunGdata.m_currentPort);
    nickf.setText(DefultTarget);
    nickf.setSelectionStart(0);
    nickf.setSelectionEnd(DefultTarget.length());
    nickf.requestFocus();
		m_bDoing = true;
    // An empty mode string makes setMbox select the first host mode.
    setMbox("");
    m_bDoing = false;
		setVisible(true);
		// Read after setVisible(true) returns: it holds the three inputs left by OK, or null after
		// Cancel or closing the window.
		return retStr;
	}
	
	// -----------------------------------------------------------------------------
  //  [概要]ObjectがChangeの場合の処理
  //  [引数]OldName:既存のTarget Name, Host Mode, Alias
  //   [戻値]入力結果、キャンセル時または変更なしの場合はnull
  // -----------------------------------------------------------------------------
  public String[] Show(String[] OldName) {
		try {
			jbInit(iCHANGE);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
    // OldName carries the name at 0, the host mode at 1 and the alias at 2; the old name and alias
    // are kept so that OK can tell whether they were edited.
    strOldNickName = OldName[0];
		jdc = RJLunGdata.DC;
    nickf.setText(OldName[0]);
    nickf.setSelectionStart(0);
    nickf.setSelectionEnd(OldName[0].length());
    nickf.requestFocus();
    strOldAlias = OldName[2];
    jTxtFldAliasTxt.setText(OldName[2]);
		m_bDoing = true;
		setMbox(OldName[1]);
		m_bDoing = false;
		setVisible(true);
    // Example: if the only edit changes "iqn.a" to "IQN.A", the alias, mode and option bits stay
    // equal, so the result becomes null and the caller sees no change; the alias is compared
    // case-sensitively.
    if (retStr != null) {
      if( retStr[0].equalsIgnoreCase(OldName[0]) && 
          retStr[2].equals(OldName[2]) && 
          retStr[1].equalsIgnoreCase(OldName[1]) &&
          m_HostOption.equals(retHostModeOption) ) {
        retStr = null;
    } }
    return retStr;
	}

	/**
	 * Clears hMode and refills it from RJLunGdata.hModeStr, so repeated Show calls do not add
	 * duplicate entries; it then selects oldmode, or the first entry when the caller passed "".
	 */
	private void setMbox(String oldmode) {
		if (hMode.getItemCount() > 0) {
			hMode.removeAllItems();
		}
		for (int i = 0; i < RJLunGdata.hModeStr.length; i++) {
			hMode.addItem(RJLunGdata.hModeStr[i]);
		}
		if (oldmode != "") {
			hMode.setSelectedItem(oldmode);
		} else {
			hMode.setSelectedItem(RJLunGdata.hModeStr[0]);
		}
	}
  // -----------------------------------------------------------------------------
  //  Change Target name Character check
  //  引数: none
  //  戻値: Errcode=55545:Format Error(Target Name)
  //        Errcode=55546:Format Error(Alias)
  // -----------------------------------------------------------------------------
  private int checkTarget() {
    int Errcode = 0;
    try {
      byte[] HostName = retStr[0].getBytes("US-ASCII");
      byte[] NickName = retStr[2].getBytes("US-ASCII");
      if (retStr[0].toUpperCase().startsWith("IQN.")) {
        // check Target Name(IQN).
        for( int i = 0; i < HostName.length; i++) {
          if (((48<=HostName[i])&&(HostName[i] <=57)) || // 0-9
              ((65<=HostName[i])&&(HostName[i] <=90)) || // A-Z
              ((97<=HostName[i])&&(HostName[i] <=122)) ||// a-z
              ( HostName[i]==46 ) || // .(0x2e:ドット)
              ( HostName[i]==45 ) || // -(0x2d:ハイフン)
              ( HostName[i]==58 ) ) // :(0x3a:コロン)
          { }
          else {
            Errcode = 55545;
            break;
        } }
      }
      else if (retStr[0].toUpperCase().startsWith("EUI.")){
        // check Target Name(EUI).
        for( int i = 4; i < HostName.length; i++) {
          if (((48<=HostName[i])&&(HostName[i] <=57)) || // 0-9
              ((65<=HostName[i])&&(HostName[i] <=70)) || // A-F
              ((97<=HostName[i])&&(HostName[i] <=102)) )  // a-f
          { }
          else {
            Errcode = 55545;
            break;
      } } }
      // check Alias.
      if( Errcode == 0 ){
        for( int i = 0; i < NickName.length; i++) {
          if (((48<=NickName[i])&&(NickName[i] <=57)) || // 0-9
              ((65<=NickName[i])&&(NickName[i] <=90)) || // A-Z
              ((97<=NickName[i])&&(NickName[i] <=122)) || // a-z
              ( NickName[i]==46 ) || // .(0x2e:ドット)
              ( NickName[i]==45 ) || // -(0x2d:ハイフン)
              ( NickName[i]==58 ) ) // :(0x3a:コロン)
          { }
          else {
            Errcode = 55546;
            break;
    } } } }
    catch(UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return Errcode;
  }
  
	// -----------------------------------------------------------------------------
	//  [概要]OKボタンクリック
	//  [引数]none
	//  [戻値]none
	// -----------------------------------------------------------------------------
	
  private void okHGent_proc(ActionEvent e) {
    int Errcode;
    int retVal;
    RJDataGroupPath pGrp;
    // チェックする前に、再判定して下さい。
    this_keyReleased(null);
    if( !okHGent.isEnabled() ) return;

    retStr[0] = nickf.getText();
    retStr[1] = (String)hMode.getSelectedItem();
    retStr[2] = jTxtFldAliasTxt.getText();
    // Target Name or Alias changed.
    if( m_iMode == iCHANGE && 
        ((strOldNickName.length() != 0 && strOldNickName.equalsIgnoreCase(nickf.getText()) == false) ||
         retStr[2].equals(strOldAlias) == false) ) {
      // 確認Message表示
      RJDataMsg jErr = RJLunGdata.getMsgClass( RJLunGdata.LUNS_CD, 59309 );
      Object[] options = { 
        RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL
      };
      retVal = RJComDialog.show(this, jErr, 0, options, options[0]);
      if( retVal != 0 ) return;
    }
    // The option bits are recorded before the checks, so they are stored even when a later check
    // keeps the dialog open.
    setOptionBit();    
    // Target Name & Alias Format check
    Errcode = checkTarget();
    // Format errors are reported only while RJLunMenuSub.hModeFlg is false; when it is true, a
    // failing name or alias goes on to the duplicate check.
    if (Errcode != 0 && RJLunMenuSub.hModeFlg == false) {
      RJLunGdata.MsgBox( RJLunGdata.LUNS_CD, Errcode);
      return;
    }
    // Target Name & Alias Double Check
    Errcode = RJLunGdata.chkTargetiSCSIandAlias(Target, PopSelPath, retStr[0], retStr[2]);
    if (Errcode != 0) {
      RJLunGdata.MsgBox( RJLunGdata.LUNS_CD, Errcode);
      return;
    }

    // 先頭・末尾の空白チェック
    if (RJComUty.HeadTaleSpaceChecker(retStr[0]) == true && (strOldNickName.equals(nickf.getText()) == false)) {
      RJLunGdata.MsgBox( RJLunGdata.LUNS_CD, 1110);
      return;
    }

    // Mode 0x4C選択時はUVM Volumeを確認し、不可なら中断
    if (RJLunGdata.m_currentHost != null) {
      pGrp = RJLunGdata.getGPath(RJLunGdata.m_currentHost);
      if (pGrp != null) {
        if( RJLunGdata.hMode[hMode.getSelectedIndex()] == 0x4C &&
            RJLunGdata.chkUVMVolume( pGrp, true ) == false ) return;
    } }

    // Hiding the dialog here is the only way OK ends it; every failed check returns earlier and
    // leaves the dialog open for editing.
    setVisible(false);
	}

  // -----------------------------------------------------------------------------
  //  [概要]CANCELボタンクリック
  //  [引数]none
  //  [戻値]none
  // -----------------------------------------------------------------------------
  private void canHGent_proc(ActionEvent e) {
    // A null result tells the Show methods that the user cancelled.
    retStr = null;
    setVisible(false);
  }

  // ---------------------------------------------------------
  // Key Listener(Focus)
  // ---------------------------------------------------------
  void this_keyReleased(KeyEvent e) {
    int cntStr = jTxtFldAliasTxt.getText().length();
    String Targettmp = nickf.getText();
    int targetlen = Targettmp.length();

    if ( RJLunGdata.m_viewMode == 0 ) {
      if (cntStr < 33) {
        if (Targettmp.toUpperCase().startsWith("IQN.") && targetlen >= 5 && targetlen <= 223) {
          okHGent.setEnabled(true);
        }
        else if (Targettmp.toUpperCase().startsWith("EUI.") && targetlen == 20){
          okHGent.setEnabled(true);
        }
        else {
          okHGent.setEnabled(false);
        }
      } else {
        okHGent.setEnabled(false);
    } } else {
      okHGent.setEnabled(false);
    }
  }
  // ---------------------------------------------------------
  /**
   * Invoked when a window has been opened.
   */
  void this_windowOpened(WindowEvent e) {
    nickf.grabFocus();

    int cntStr = jTxtFldAliasTxt.getText().length();
    String Targettmp = nickf.getText();
    int targetlen = Targettmp.length();

    if ( RJLunGdata.m_viewMode == 0 ) {
      if (cntStr < 33) {
        if (Targettmp.toUpperCase().startsWith("IQN.") && targetlen >= 5 && targetlen <= 223) {
          okHGent.setEnabled(true);
        }
        else if (Targettmp.toUpperCase().startsWith("EUI.") && targetlen == 20){
          okHGent.setEnabled(true);
        }
        else {
          okHGent.setEnabled(false);
        }
      } else {
        okHGent.setEnabled(false);
    } } else {
      okHGent.setEnabled(false);
    }
  }

  // ---------------------------------------------------------
  /**
   * Invoked when a window is in the process of being closed.
   */
  void this_windowClosing(WindowEvent e) {
    // Closing the window counts as Cancel.
    retStr = null;
    setVisible(false);
  }

 	
	/**
	 * Toggles the option panel. The buttons sit at y 178 when the panel is collapsed and at y 328
	 * when it is expanded, and the arrows on the button label show which way the next click goes.
	 */
	private void OptBtn_proc(ActionEvent e) {
		if (OptionPanel.isVisible()) {
			OptionPanel.setVisible(false);
			
			jPanel1.setBounds(new Rectangle(4, 4, 531, 211));
			okHGent.setBounds(new Rectangle(140, 178, 110, 24));
			canHGent.setBounds(new Rectangle(260, 178, 110, 24));
			OptBtn.setBounds(new Rectangle(380, 178, 130, 24));
			OptBtn.setText(RJLunGdata.GDD_HOP + " >>");
			
			this.setBounds(new Rectangle(320, 350, 543, 213));
			this.setSize(543, 253);
		} else {
			OptionPanel.setVisible(true);
			jPanel1.setBounds(new Rectangle(4, 4, 543, 356));
			okHGent.setBounds(new Rectangle(140, 328, 110, 24));
			canHGent.setBounds(new Rectangle(260, 328, 110, 24));
			OptBtn.setBounds(new Rectangle(380, 328, 130, 24));
			OptBtn.setText("<< " + RJLunGdata.GDD_HOP);
			
			this.setBounds(new Rectangle(320, 350, 543, 358));
			this.setSize(543, 403);
		}
		
	}
  
	public BitSet getRetHostModeOption() {
		return retHostModeOption;
	}

	/**
	 * Copies bits 0 through src.length()-1, which ends at the highest set bit; the 32 is only a
	 * starting size, since BitSet grows. The result is independent of src.
	 */
	private BitSet cloneBitSet(BitSet src) {
		BitSet retSet = new BitSet(32);

		for(int i=0;i<src.length();i++) {
			retSet.set(i, src.get(i));
		}

		return retSet;
	}

}
