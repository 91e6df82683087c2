/*
 * A dialog that collects an iSCSI name (IQN or EUI form) and a nickname, checks them, and hands
 * them back to the caller in a four-slot string array. Show() opens an empty entry, and
 * Show(String[],int) opens it filled in, in one of two modes set by EntMode. Key, action and
 * window-open listeners recompute whether OK is enabled. OK checks characters, then uniqueness
 * through RJLunGdata.unqChkiSCSI, then hides the dialog. Each Show reads retStr after
 * setVisible(true) returns, so it relies on the dialog blocking until it is hidden. retStr is the
 * shared result: [0] iSCSI name, [1] nickname, [2] a "true"/"false" flag, [3] the checkbox result,
 * or the whole array set to null on cancel in some modes.
 */
package lanvivan.client.lunpns;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;

public class RJLuniSCSIDlg extends RJComModalDialog {

	/**
	 * The nickname passed to Show(String[],int). OK skips the leading/trailing space rejection
	 * while the nickname still equals it, ignoring case.
	 */
	public String strOldNickName = new String("");
	/**
	 * The iSCSI name passed to Show(String[],int). When the checkbox is ticked in EntryMode 1,
	 * tree nodes are searched by this old name, not the new one.
	 */
	public String strOldiSCSI = new String("");
	/**
	 * Reset to null on every accepted OK. It is filled only when the user confirms the
	 * RJLunSameDlg, and then holds the nodes that passed the uniqueness check under the new
	 * values.
	 */
	public ArrayList m_TrueiSCSINodeList = null;
	/**
	 * Set only by the three-argument constructor and used as the owner of RJLunSameDlg, so it
	 * stays null after the two-argument constructor.
	 */
	public Frame m_dummy = null;

	/**
	 * Leaves PopSelPath null and the checkbox hidden, since jbInit hides it.
	 */
	public RJLuniSCSIDlg(Frame frame,RJLunTree t)
	{
		super(frame, RJLunGdata.GDD_WDT, true);
		Target = t;
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the other constructor, this one stores the tree path used by the EntryMode 1
	 * uniqueness check and makes the checkbox visible.
	 */
	public RJLuniSCSIDlg(Frame frame,RJLunTree t,TreePath path)
	{

		super(frame, RJLunGdata.GDD_WDT, true);
		m_dummy = frame;
		Target = t;
		PopSelPath = path;
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		jCheckBox1.setVisible(true);
	}

	/**
	 * Builds the form with absolute positioning: every component has a null layout and explicit
	 * bounds.
	 */
	private void jbInit() throws Exception {

		titledBorder2 = new TitledBorder("");
		this.getContentPane().setLayout(null);
		titledBorder1 = new TitledBorder("");
		jPanel1.setBackground(RJLunGdata.GDC_iSCSIDlgPaneBg);
		jPanel1.setBounds(new Rectangle(4, 4, 531, 233));
		jPanel1.setLayout(null);
		TopTitle.setBounds(new Rectangle(14, 0, 503, 23));
		TopTitle.setFont(RJComFont.dlgTitleFont);
		TopTitlePane.setLayout(null);
		TopTitlePane.setBounds(new Rectangle(6, 12, 517, 20));
		TopTitlePane.setBackground(RJLunGdata.GDC_iSCSITopPaneBg);
		TopOnePoint.setBackground(RJLunGdata.GDC_iSCSITopOneBg);
		TopOnePoint.setBounds(new Rectangle(0, 0, 12, 24));
		TopOnePoint.setLayout(null);
		iSCSIfPane.setBackground(RJLunGdata.GDC_iSCSIfPaneBg);
		iSCSIfPane.setBounds(new Rectangle(100, 56, 413, 27));
		iSCSIfPane.setLayout(null);
		NickfPane.setBounds(new Rectangle(100, 94, 413, 27));
		NickfPane.setLayout(null);
		NickfPane.setBackground(RJLunGdata.GDC_iSCSINickfPaneBg);
		iSCSICBox.setBounds(new Rectangle(5, 3, 241, 20));
		iSCSICBox.setEditable(true);
		// Selecting an item re-runs the OK enable check. The m_SetDoing guard stops the events
		// raised while setiSCSIBox refills the list from doing so.
		iSCSICBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {

					if(!m_SetDoing){
						this_keyReleased(null);
					}
			}
		});
		iSCSICBox.getEditor().addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(ActionEvent e){


				if(!m_SetDoing){
					this_keyReleased(null);
			    }

		    }
		});



		// Typing in the editable combo box editor updates the OK button on each key release.
		iSCSICBox.getEditor().getEditorComponent().addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyReleased(KeyEvent ev) {
				this_keyReleased(ev);
			}
		});

		nickf.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyReleased(KeyEvent ev) {
				this_keyReleased(ev);
			}
		});
		nickf.setBounds(new Rectangle(5, 4, 241, 20));
		okiSCSINent.setText(RJLunGdata.GDD_iSCSIOK);
		okiSCSINent.setToolTipText(RJLunGdata.GDD_iSCSIOK_TIP);
		okiSCSINent.setFont(RJComFont.buttonFont);
		okiSCSINent.setBounds(new Rectangle(271, 162, 110, 24));
		okiSCSINent.setForeground(RJLunGdata.GDC_iSCSIOK_FG);
		okiSCSINent.setBackground(RJLunGdata.GDC_iSCSIOK_BG);
		okiSCSINent.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okiSCSINent_proc(e);
			}
		});
		caniSCSIent.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				caniSCSIent_proc(e);
			}
		});
		caniSCSIent.setBounds(new Rectangle(392, 162, 110, 24));
		caniSCSIent.setFont(RJComFont.buttonFont);
		caniSCSIent.setText(RJLunGdata.GDD_iSCSICAN);
		caniSCSIent.setToolTipText(RJLunGdata.GDD_iSCSICAN_TIP);
		caniSCSIent.setForeground(RJLunGdata.GDC_iSCSICAN_FG);
		caniSCSIent.setBackground(RJLunGdata.GDC_iSCSICAN_BG);
		iSCSITitlePane.setBackground(RJLunGdata.GDC_iSCSITitlePaneBg);
		iSCSITitlePane.setBounds(new Rectangle(8, 56, 88, 28));
		iSCSITitlePane.setLayout(null);
		iSCSITitle.setForeground(RJLunGdata.GDC_iSCSIname);
		iSCSITitle.setText(RJLunGdata.GDD_iSCSIname);
		iSCSITitle.setBounds(new Rectangle(2, 5, 83, 18));
		iSCSITitle.setFont(RJComFont.labelFont);
		NickTitlePane.setLayout(null);
		NickTitlePane.setBounds(new Rectangle(8, 93, 88, 28));
		NickTitlePane.setBackground(RJLunGdata.GDC_iSCSINickTitlePaneBg);
		NickTitle.setForeground(RJLunGdata.GDC_iSCSINick);
		NickTitle.setText(RJLunGdata.GDD_iSCSINick);
		NickTitle.setBounds(new Rectangle(2, 5, 83, 18));
		NickTitle.setFont(RJComFont.labelFont);
		iSCSIiqnfLbl.setForeground(RJLunGdata.GDC_iSCSIiqnFL);
		iSCSIiqnfLbl.setText(RJLunGdata.GDD_iSCSIiqnFL);
		iSCSIiqnfLbl.setBounds(new Rectangle(249, 0, 161, 12));
		iSCSIiqnfLbl.setFont(RJComFont.labelFont);
		iSCSIeuifLbl.setForeground(RJLunGdata.GDC_iSCSIeuiFL);
		iSCSIeuifLbl.setText(RJLunGdata.GDD_iSCSIeuiFL);
		iSCSIeuifLbl.setBounds(new Rectangle(249, 12, 161, 12));
		iSCSIeuifLbl.setFont(RJComFont.labelFont);
		NickfLbl.setBounds(new Rectangle(249, 3, 161, 20));
		NickfLbl.setForeground(RJLunGdata.GDC_iSCSINICKFL);
		NickfLbl.setText(RJLunGdata.GDD_iSCSINICKFL);
		NickfLbl.setFont(RJComFont.labelFont);
		this.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyReleased(KeyEvent ev) {
				this_keyReleased(ev);
			}
		});
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				this_windowOpened(e);
			}
			public void windowClosing(WindowEvent e) {
				this_windowClosing(e);
			}
		});
		this.setResizable(false);
		jCheckBox1.setOpaque(false);
		jCheckBox1.setText(RJLunGdata.GDD_iSCSICKBXL);
		jCheckBox1.setFont(RJComFont.itemFont);
		jCheckBox1.setForeground(RJLunGdata.GDC_iSCSICKBXC);
		jCheckBox1.setBounds(new Rectangle(100, 133, 402, 21));
		jPanel1.add(TopTitlePane, null);
		TopTitlePane.add(TopOnePoint, null);
		TopTitlePane.add(TopTitle, null);
		jPanel1.add(iSCSIfPane, null);
		iSCSIfPane.add(iSCSICBox, null);
		iSCSIfPane.add(iSCSIeuifLbl, null);
		iSCSIfPane.add(iSCSIiqnfLbl, null);
		jPanel1.add(NickfPane, null);
		NickfPane.add(nickf, null);
		NickfPane.add(NickfLbl, null);
		jPanel1.add(iSCSITitlePane, null);
		iSCSITitlePane.add(iSCSITitle, null);
		jPanel1.add(NickTitlePane, null);
		NickTitlePane.add(NickTitle, null);
		jPanel1.add(okiSCSINent, null);
		jPanel1.add(caniSCSIent, null);
		jPanel1.add(jCheckBox1, null);
		this.getContentPane().setBackground(RJLunGdata.GDC_iSCSIDlgBg);
        // setSize below overrides this height, so the window ends up 533 by 275.
        this.setBounds(new Rectangle(320, 350, 533, 213));
		this.getContentPane().add(jPanel1);
		this.setSize(533,275);
		// Hidden by default; only the three-argument constructor shows it again.
		jCheckBox1.setVisible(false);
		this.addMouseListener(
			       new MouseAdapter(){
			           @Override public void mouseEntered(MouseEvent e) {
			        	   RJLuniSCSIDlg.this.repaint();
			          }
			       }
				);
	}

	/**
	 * Refills the combo box from RJLunGdata.getiSCSIListStr(). When a current name is given, it is
	 * passed to addItems along with the list. m_SetDoing is true for the whole refill so the box's
	 * action listeners do not react to it.
	 */
	private void setiSCSIBox(String iSCSI)
	{
		m_SetDoing = true;
		if(iSCSICBox.getItemCount()>0){
			iSCSICBox.removeAllItems();
		}

		String[] str = RJLunGdata.getiSCSIListStr();

		if(iSCSI!=null){
			iSCSICBox.addItems(str,iSCSI);
		}else
		{
			iSCSICBox.addItems(str);
		}
		m_SetDoing = false;
	}
	/**
	 * Add mode (EntryMode 0). retStr is recreated only if an earlier cancel nulled it, and this
	 * call returns null if the user cancels or closes the window.
	 */
	public String[] Show()
	{
		jdc = RJLunGdata.DC;
		if(retStr==null){
			retStr = new String[4];
		}
		EntryMode=0;
		TopTitle.setText(RJLunGdata.GDD_ANiSCSIname);
		TopTitle.setForeground(RJLunGdata.GDC_ANiSCSIname);
		setiSCSIBox(null);
		this.setVisible(true);
		iSCSICBox.requestFocus();
		return (retStr);
	}

	/**
	 * fhNm[0] is the nickname and fhNm[1] the iSCSI name, and both must be non-null because
	 * fhNm[0].length() is read. EntMode 0 selects change mode (EntryMode 1). Any other value
	 * selects EntryMode 2, where the iSCSI box is disabled and only the nickname can be edited.
	 */
	public String[] Show(String[] fhNm,int EntMode)
	{


		strOldNickName = fhNm[0];
		strOldiSCSI = fhNm[1];
		jdc = RJLunGdata.DC;
		if(retStr==null){
			retStr = new String[4];
		}




		if(EntMode == 0)
		{
			EntryMode = 1;
			TopTitle.setText(RJLunGdata.GDD_CiSCSIname);
			TopTitle.setForeground(RJLunGdata.GDC_CiSCSIname);
			iSCSICBox.setFocus();
		}else
		{
			EntryMode=2;
			TopTitle.setText(RJLunGdata.GDD_ANiSCSIname);
			TopTitle.setForeground(RJLunGdata.GDC_ANiSCSIname);
			iSCSICBox.setEnabled(false);
			jCheckBox1.setText(RJLunGdata.GDD_iSCSICHKBOX);
		}
		setiSCSIBox(fhNm[1]);
		nickf.setText(fhNm[0]);
		nickf.setSelectionStart(0);
		nickf.setSelectionEnd(fhNm[0].length());
		nickf.requestFocus();
		this.setVisible(true);
		// In change mode, an OK that leaves the iSCSI name (ignoring case) and the nickname (exact
		// match) unchanged is reported as null, the same as a cancel.
		if(EntMode==0)
		{
			if(retStr!=null){
				if(retStr[0].equalsIgnoreCase(fhNm[1])&& retStr[1].equals(fhNm[0]))
				{
					retStr=null;
				}
			}
		}else
		{
			// Only EntryMode 2 reports the checkbox, as "true" in retStr[3] or null. retStr is
			// never nulled in that mode, because cancel and close only set retStr[2].
			if(jCheckBox1.isSelected()){
				retStr[3]="true";
			}else{
				retStr[3]=null;
			}
		}
		return (retStr);
	}


	// Returns 5824 for an invalid iSCSI name, 1110 for an invalid nickname, 0 when both are valid
	private int CheckiSCSIEnt(){
		byte DivChar[] = {'\\',',','/',':',';','*','?','"','<','>','|'};
		byte iSCSINt[];
		byte EUINt[];
		int ret=0;
		try { 
			iSCSINt = retStr[0].getBytes ("US-ASCII");
			EUINt = retStr[1].getBytes ("US-ASCII");
			// IQN names: every byte, prefix included, must be a digit, a letter, '.', '-' or ':'.
			// For example, "iqn.2001-04.com.x:y" passes, while an underscore anywhere gives 5824.
			if(retStr[0].toUpperCase().startsWith("IQN.")==true)
			{
				for (int cou1 = 0; cou1 < iSCSINt.length; ++cou1)
				{
					if(
						((48 <= iSCSINt[cou1])&&(57 >= iSCSINt[cou1]))||
						((65 <= iSCSINt[cou1])&&(90 >= iSCSINt[cou1]))||
						( (97 <= iSCSINt[cou1])&&(122>= iSCSINt[cou1]))||
						(46 == iSCSINt[cou1])||
						(45 == iSCSINt[cou1])||
						(58 == iSCSINt[cou1])
					){
					}else{
						ret =5824;
						break;
					}
				}
			}else if(retStr[0].toUpperCase().startsWith("EUI.")==true){
				for (int cou1 = 4; cou1 < iSCSINt.length; ++cou1)
				{
					if(
						((48 <= iSCSINt[cou1])&&(57 >= iSCSINt[cou1]))||
						((65 <= iSCSINt[cou1])&&(70 >= iSCSINt[cou1]))||
						( (97 <= iSCSINt[cou1])&&(102>= iSCSINt[cou1]))
					){
					}else{
						ret =5824;
						break;
					}
				}
			}

			// An iSCSI name error is reported before the nickname is examined.
			if(ret!=0){return(ret);}

			// Nickname bytes below 32, or any of the characters in DivChar, give 1110.
			for (int cou1 = 0; cou1 < EUINt.length; ++cou1)
			{

			 if(EUINt[cou1]<32){
				ret =1110;
				break;
			 }else
			 {
				for (int cou2 = 0; cou2 < DivChar.length; ++cou2)
				{
					if (EUINt[cou1] == DivChar[cou2])
					{
						
						ret =1110;
						return (ret);
					}
				}
			}
			if(ret!=0){break;}
			}
		} catch(UnsupportedEncodingException e) {
			 e.printStackTrace();
		}
		return (ret);
	}

	/**
	 * Re-runs the enable check first and quits if OK ends up disabled.
	 */
	private void okiSCSINent_proc(ActionEvent e) {

		this_keyReleased(null);
		if(!okiSCSINent.isEnabled())return;
		retStr[0] = iSCSICBox.getText();
		retStr[1] = nickf.getText();
		int ret=0;
		ret = CheckiSCSIEnt();
		int waid = RJLunGdata.LUNS_CD;
		// Character errors block OK only while RJLunMenuSub.hModeFlg is false. Otherwise the
		// result of CheckiSCSIEnt is ignored.
		if(ret != 0 && RJLunMenuSub.hModeFlg == false)
		{
			RJLunGdata.MsgBox(waid,ret);
			return;
		}


		int cfm = 0;


		// Modes 0 and 2 check uniqueness against RJLunMenuSub.PopSelPath. Mode 1 uses this
		// dialog's own PopSelPath through the other overload. Any non-zero result is shown as a
		// message and keeps the dialog open.
		if(EntryMode==0)
		{
			cfm =RJLunGdata.unqChkiSCSI(Target,retStr[0],retStr[1],RJLunMenuSub.PopSelPath);
		}else if(EntryMode ==2)
		{
			cfm =RJLunGdata.unqChkiSCSI(Target,retStr[0],retStr[1],RJLunMenuSub.PopSelPath);
		}else
		{
			cfm =RJLunGdata.unqChkiSCSI(Target,PopSelPath,retStr[0],retStr[1]);
		}
		if(cfm!=0)
		{
			RJLunGdata.MsgBox(waid,cfm);
			return;
    		}
		
		// A nickname for which RJComUty.HeadTaleSpaceChecker returns true is rejected with 1110,
		// unless it matches the old nickname ignoring case.
		boolean bb = RJComUty.HeadTaleSpaceChecker(retStr[1]);
		if(bb && !strOldNickName.equalsIgnoreCase(nickf.getText()))
		{
			RJLunGdata.MsgBox(RJLunGdata.LUNS_CD,1110);
			return;
		}
		
		retStr[2]="false";
		m_TrueiSCSINodeList=null;
		// The dialog is hidden before any RJLunSameDlg opens. If the user declines there, it is
		// shown again with the entered values still in retStr, so they can edit and press OK
		// again.
		setVisible(false);
		if(EntryMode==1)
		{
			if(jCheckBox1.isSelected())
			{
				String oldIQN = strOldiSCSI;
				// Collects matching nodes under ports of status 1 and 2, then keeps only those
				// that would accept the new name and nickname.
				ArrayList AlliSCSILine = getiSCSITreeNode(oldIQN,true);
				ArrayList oList = makeTrueiSCSINodeList(AlliSCSILine);
				RJLunSameDlg SDlg = new RJLunSameDlg(m_dummy,Target,PopSelPath,oList,strOldiSCSI,1);


				if(!SDlg.Show())
				{
					setVisible(true);
					return;
				}
				retStr[2] = "true";
				m_TrueiSCSINodeList = oList;
			}
		}
	}
	
	/**
	 * Cancel keeps retStr in EntryMode 2 and only sets retStr[2] to "true". In the other modes
	 * retStr becomes null.
	 */
	private void caniSCSIent_proc(ActionEvent e) {
		if(EntryMode==2)
		{
			retStr[2] = "true";
		}else
		{
			retStr=null;
		}
		setVisible(false);
	}

	/**
	 * The event is not read, which is why callers pass null. OK is enabled when the nickname is
	 * under 33 characters and the iSCSI name is either an IQN of 5 to 223 characters or an EUI of
	 * exactly 20 characters. For example, "eui." plus 16 hex digits is 20 characters and enables
	 * OK.
	 */
	void this_keyReleased(KeyEvent ev)
	{

		int len = nickf.getText().length();


		String inm = iSCSICBox.getText();

		int ilen = inm.length();
		if(len>=0)
		{
			if(len<33)
			{
				if(inm.toUpperCase().startsWith("IQN.")==true && (ilen>=5 && ilen<=223) )
				{
					okiSCSINent.setEnabled(true);
				}else if(inm.toUpperCase().startsWith("EUI.")==true && ilen==20 )
				{
					okiSCSINent.setEnabled(true);
				}else
				{
					okiSCSINent.setEnabled(false);
				}
			}else
			{
				okiSCSINent.setEnabled(false);
			}
		}
	}

	/**
	 * Applies the same enable rule when the window opens, so a prefilled valid entry can be
	 * accepted without typing.
	 */
	void this_windowOpened(WindowEvent e)
	{
		iSCSICBox.setFocus();

		int len = nickf.getText().length();



		String inm = iSCSICBox.getText();
		int ilen = inm.length();
		if(len>=0)
		{
			if(len<33)
			{
				if(inm.toUpperCase().startsWith("IQN.")==true && (ilen>=5 && ilen<=223) )
				{
					okiSCSINent.setEnabled(true);
				}else if(inm.toUpperCase().startsWith("EUI.")==true && ilen==20 )
				{
					okiSCSINent.setEnabled(true);
				}else
				{
					okiSCSINent.setEnabled(false);
				}
			}else
			{
				okiSCSINent.setEnabled(false);
			}
		}else
		{
			okiSCSINent.setEnabled(false);
		}
	}

	/**
	 * Closing the window has the same effect on retStr as the cancel button.
	 */
	void this_windowClosing(WindowEvent e)
	{
		if(EntryMode==2)
		{
			retStr[2] = "true";
		}else
		{
			retStr=null;
		}
		setVisible(false);
	}

	// Ports of status 2 are included only when withStat2 is set
	public ArrayList getAlliSCSIPortNode(boolean withStat2)
	{
		ArrayList portList = new ArrayList<>();
		RJLunTNode portTop = new RJLunTNode();
		// Looks for the root child whose text equals GD_PORTTREE_ISCSI. If none matches, portTop
		// is left as the last child scanned, or the fresh empty node when the root has no
		// children.
		RJLunTNode root = (RJLunTNode)Target.getRoot().getLastPathComponent();
		for(int cou1=0; cou1<root.getChildCount(); ++cou1)
		{
			portTop = (RJLunTNode)root.getChildAt(cou1);
			if(portTop.toString().equalsIgnoreCase(RJLunGdata.GD_PORTTREE_ISCSI)){
				break;
			}
		}
		int cnt = portTop.getChildCount();
		for(int cou1=0; cou1<cnt; ++cou1)
		{
			RJLunTNode port = (RJLunTNode)portTop.getChildAt(cou1);
			// Only ports of type ISCSI are kept: status 1 always, and status 2 only when withStat2
			// is set. Other statuses are skipped.
			if(port.getPortObj().getPortType().equalsIgnoreCase("ISCSI"))
			{
				switch(port.getStatus())
				{
				case 1:
					portList.add(port);
					break;
				case 2:
					if(withStat2){
						portList.add(port);
					}
					break;
				default:
					break;
				}
			}
		}
		return (portList);
	}

	/**
	 * Returns the direct children of the port node, in tree order.
	 */
	public ArrayList getAllHGNode(RJLunTNode port)
	{
		ArrayList hgList = new ArrayList<>();
		int cnt = port.getChildCount();
		for(int cou1=0; cou1<cnt; ++cou1)
		{
			hgList.add((RJLunTNode)port.getChildAt(cou1));
		}
		return (hgList);
	}

	/**
	 * Returns the direct children of the group node, in tree order.
	 */
	public ArrayList getAlliSCSINode(RJLunTNode hg)
	{
		ArrayList iSCSIList = new ArrayList<>();
		int cnt = hg.getChildCount();
		for(int cou1=0; cou1<cnt; ++cou1)
		{
			iSCSIList.add((RJLunTNode)hg.getChildAt(cou1));
		}
		return (iSCSIList);
	}

	/**
	 * Walks three levels (port, child, grandchild) and collects every grandchild whose iSCSI name
	 * equals iSCSIName, ignoring case.
	 */
	public ArrayList getiSCSITreeNode(String iSCSIName,boolean withStat2)
	{
		ArrayList nodeList = new ArrayList<>();
		ArrayList portList = getAlliSCSIPortNode(withStat2);
		for(int cou1=0; cou1<portList.size(); ++cou1)
		{
			ArrayList hgList = getAllHGNode((RJLunTNode)portList.get(cou1));
			for(int cou2=0; cou2<hgList.size(); ++cou2)
			{
				ArrayList iSCSIList = getAlliSCSINode((RJLunTNode)hgList.get(cou2));
				for(int cou3=0; cou3<iSCSIList.size(); ++cou3)
				{
					RJLunTNode node = (RJLunTNode)iSCSIList.get(cou3);
					// Node text is "nickname(iSCSI name)" or just the iSCSI name
					String[] tkn = RJComUty.tknget((String)node.getUserObject(),"()");
					// Splitting on "(" and ")" turns "nick(iqn.a)" into two tokens, where the name
					// is token 1. A bare name gives one token, so token 0 is used instead.
					int idx = 1;
					if(tkn.length==1){
						idx = 0;
					}
					if(tkn[idx].equalsIgnoreCase(iSCSIName)){
						nodeList.add(node);
					}
				}
			}
		}
		return (nodeList);
	}

	/**
	 * The returned path holds only the node itself, not its ancestors. It is null when getPath
	 * returns an empty array.
	 */
	public TreePath getNodetoPath(RJLunTNode node)
	{
		TreePath path = null;
		TreeNode[] nodes = node.getPath();
		if(nodes.length!=0){
			path = new TreePath(nodes[nodes.length-1]);
		}
		return (path);
	}

	/**
	 * Keeps the nodes for which unqChkiSCSI accepts the current retStr[0] and retStr[1], so OK
	 * must have stored those values before this runs.
	 */
	ArrayList makeTrueiSCSINodeList(ArrayList nodeList)
	{
		ArrayList trueList = new ArrayList<>();
		for(int cou1=0; cou1<nodeList.size(); ++cou1)
		{
			RJLunTNode node = (RJLunTNode)nodeList.get(cou1);
			TreePath path = getNodetoPath(node);
			if(RJLunGdata.unqChkiSCSI(Target,path,retStr[0],retStr[1])==0){
				trueList.add(node);
			}
		}
		return (trueList);
	}



	/**
	 * Set only by the three-argument constructor and used only by the EntryMode 1 uniqueness
	 * check.
	 */
	TreePath PopSelPath=null;

	JPanel jPanel1 = new JPanel();
	TitledBorder titledBorder1;
	JLabel TopTitle = new JLabel();
	JPanel TopTitlePane=new JPanel();
	JPanel TopOnePoint=new JPanel();
	JPanel iSCSIfPane = new JPanel();
	JPanel NickfPane = new JPanel();
	RJLunCBox iSCSICBox  = new RJLunCBox();
	JTextField nickf = new JTextField();
	JButton okiSCSINent = new JButton();
	JButton caniSCSIent = new JButton();
	RJLunTree Target;
	/**
	 * 0 means add via Show(), 1 means change, and 2 means the Show(String[],int) mode with the
	 * iSCSI box disabled.
	 */
	int EntryMode=0;
	int focus_ctrl=0;
	String ErrMsg;

	RJDataControl jdc;

	/**
	 * Slots: [0] iSCSI name, [1] nickname, [2] "true"/"false" flag, [3] checkbox result in
	 * EntryMode 2. Cancel in modes 0 and 1 replaces the array with null.
	 */
	String retStr[] = new String[4];

	TitledBorder titledBorder2;
	JPanel iSCSITitlePane=new JPanel();
	JLabel iSCSITitle=new JLabel();
	JPanel NickTitlePane =new JPanel();
	JLabel NickTitle=new JLabel();
	JLabel iSCSIeuifLbl=new JLabel();
	JLabel iSCSIiqnfLbl=new JLabel();
	JLabel NickfLbl=new JLabel();

	/**
	 * True only while setiSCSIBox is refilling the combo box.
	 */
	private boolean m_SetDoing = false;
	JCheckBox jCheckBox1 = new JCheckBox();
}
