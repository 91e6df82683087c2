package lanvivan.client.identity;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.status.DataControlFontModel;
import lanvivan.client.status.FontManager;
import lanvivan.serverex.data.RmiClassLibVersion;

/**
 * Relies on members not declared here, such as m_DataControl, getDataCtl, putLog, getMsg, apply,
 * cancel and endRequest, which therefore come from RJComPanel or its ancestors.
 */
public class RJIdentityPanel extends RJComPanel {

	/**
	 * The one identity record for this panel: getIdentify fills it, clearInfo blanks it, applyEnd
	 * recolors it, and dspIdentityInfo and idenChgEdtMode read it.
	 */
	RJIdentifyInf m_IdentityInf; // identify information
	JLabel m_ProdNameLabel = new JLabel(); // model name view
	JLabel m_SerialNumLabel = new JLabel(); // serial number view
	JLabel m_IPaddressLabel = new JLabel(); // IP address view
	JLabel m_SvrFwLabel = new JLabel(); //server firmware
	JLabel m_SVPFwLabel = new JLabel(); //svp firmware
	JLabel m_MainFwLabel = new JLabel(); //maintenance firmware
	JPanel m_DevViewPanel = new JPanel(); // device view
	JPanel m_DevViewBase = new JPanel(); // device view
	JLabel m_DevImgLabel = new JLabel(); // device view
	JLabel m_DevNameLabel = new JLabel(); // device view
	RJComTextFieldIdentity m_NickText = new RJComTextFieldIdentity(); // nick name view
	RJComTextFieldIdentity m_ContText = new RJComTextFieldIdentity(); // contact view
	RJComTextFieldIdentity m_LocaText = new RJComTextFieldIdentity(); // location view
	JButton m_ApplyBtn = new JButton(); // Apply button
	JButton m_CancelBtn = new JButton(); // Cancel button
	/**
	 * Set to true only when showPanel loads data successfully; set back to false at build time and
	 * by SetShowWindow.
	 */
	boolean bDsp;			//Is show winow.
	/**
	 * Read once in the constructor; when false, idenChgEdtMode forces read-only mode whatever the
	 * caller asks for.
	 */
	boolean m_iPermission = false;
	
	// メッセージ関連定数
	static final int FUNC_ID = 110;
	/**
	 * Message group used with SPACE_ERROR_MSG, while FUNC_ID is paired with NO_APPLY_DATA_MSG;
	 * each pair goes to getMsg as (group, number).
	 */
	static final int My_FUNC_ID = 8210;

	// 更新されたデータなし：5030
	static final int NO_APPLY_DATA_MSG = 5030;
	static final int SPACE_ERROR_MSG = 1110;

	static final int MAXIMUM = 180;
	RJIdentityDVPanel m_IdentityDVPanel;

    /**
     * Supplies the color and display text for every element; RJIdentityPanel_jbInit creates it
     * first because nearly every later line reads from it.
     */
    RJIdentityGetData guid;
    
	/**
	 * One-second timer that starts with no listener; RJIdentityPanel_jbInit makes it one-shot and
	 * attaches RepTimerEvent, so each showPanel causes one repaint a second later.
	 */
	private Timer m_RepTimer = new Timer(1000, null);

	public static final int OEM_HITACHI = 1;
	public static final int OEM_HP		= 2;

    /**
     * Each OEMTYPE value puts a vendor code in bits 16–23 (multiples of 0x10000) and either 0 or
     * 0x4000 in bits 8–15, so OEMTYPE_HP is 0x20000 + 0x4000 = 0x24000; getOEMType builds its
     * result from these same two fields.
     */
    public static final int OEMTYPE_HITACHI_J	=	0x1*0x10000;
    public static final int OEMTYPE_HITACHI		=	0x1*0x10000 + 0x4000;
    public static final int OEMTYPE_HP_J		=	0x2*0x10000;
    public static final int OEMTYPE_HP			=	0x2*0x10000 + 0x4000;
		
	/**
	 * Order matters: InitFont must run before RJIdentityPanel_jbInit, because the build reads its
	 * fonts from FontManager. Any exception is printed and swallowed, which can leave a partly
	 * built panel.
	 */
	public RJIdentityPanel(RJDataControl dataCtl) {
		super(dataCtl);
		try {
			InitFont();
			m_IdentityInf = new RJIdentifyInf(m_DataControl);
			m_iPermission = (m_DataControl.getStartParamClass()).getPermissionTABOption(0, 1);
			RJIdentityPanel_jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Builds the whole component tree with null layouts, so every child's position and size come
	 * only from its setBounds call, in pixels relative to its parent. The base panel is 792x549 at
	 * (4,4).
	 */
	void RJIdentityPanel_jbInit() throws Exception {

        guid = new RJIdentityGetData(getDataCtl());
        RJIdentityGetData.getGuidance(getDataCtl());
        getDataCtl().getStartParamClass().getVenderID();
        JPanel basePanel = new JPanel();
    	JPanel titlePanel = new JPanel();
    	JPanel devInfTitlePanel = new JPanel();
    	
    	JPanel titleMarkPanel = new JPanel();
    	JPanel devInfMarkPanel = new JPanel();
    	JLabel titleLabel = new JLabel();
    	JLabel devInfLabel = new JLabel();
    	
    	JPanel serialNumPanel = new JPanel();
    	JLabel SerialNumLabel = new JLabel();
    	JPanel ipAdrPanel = new JPanel();

    	JPanel serialNumValuePanel = new JPanel();
    	JPanel serialNumCaptionPanel = new JPanel();
    	JLabel serialNumCaptionLabel = new JLabel();
    	JPanel ipAddressValuePanel = new JPanel();
    	JPanel ipAddressCaptionPanel = new JPanel();
    	JLabel ipAddressCaptionLabel = new JLabel();
    	JPanel locaPan1 = new JPanel();
    	JPanel locaValuePanel = new JPanel();
    	JPanel contCaptionPanel = new JPanel();
    	JPanel contValuePanel = new JPanel();
    	JPanel nickValuePanel = new JPanel();
    	JPanel nickCaptionPanel = new JPanel();
    	
    	JLabel locaCaptionLabel = new JLabel();
    	JLabel contCaptionLabel = new JLabel();
    	JLabel nickCaptionLabel = new JLabel();
    	
    	JPanel svrFwPan1 = new JPanel();
    	JPanel svrFwValuePanel = new JPanel();
    	JPanel svpFwPan1 = new JPanel();
    	JPanel svpFwValuePanel = new JPanel();
    	JPanel fwValuePanel = new JPanel();
    	JPanel maiFwPan1 = new JPanel();
    	
    	JLabel svrFwLabel = new JLabel();
    	JLabel svpFwLabel = new JLabel();
    	JLabel maiFwLabel = new JLabel();
    	
    	JPanel devViewOuterPanel = new JPanel();
    	JLabel devViewTitleLabel = new JLabel();
        JLabel copyrightLabel = new JLabel();
        String strCopyright;
        bDsp = false;

        FontManager fontManager = FontManager.getInstance();
        Font viewLabelFont = fontManager.getViewLabelFont();
    	Font titleLabelFont = fontManager.getTitleLabelFont();

        // With a null layout, a child that never gets setBounds keeps a zero size and does not
        // appear.
        setLayout(null);
    	setBackground(guid.IDENTPANEL.getColor());

		//背景,タイトルバー
    	basePanel.setLayout(null);
    	basePanel.setBackground(guid.BASEPANEl.getColor()); //空きとなる部分はここ
    	basePanel.setBounds(new Rectangle(4, 4, 792, 549));

    	
    	titlePanel.setLayout(null);
    	titlePanel.setBackground(guid.TITLEPANEL.getColor());
    	titlePanel.setBounds(new Rectangle(4, 4, 784, 24)); 

    	devInfTitlePanel.setLayout(null);
    	devInfTitlePanel.setBackground(guid.TITLEPANEL.getColor());
    	// The device-information title bar starts at y=232, just below the firmware row, which
    	// ends at 200+28=228.
    	devInfTitlePanel.setBounds(new Rectangle(4, 232, 389, 24)); 

		//# TITLEMARK
    	titleMarkPanel.setBackground(guid.TITLEMARK.getColor());
    	titleMarkPanel.setBounds(new Rectangle(0, 0, 12, 24)); //TITLEMARK
    	devInfMarkPanel.setBackground(guid.DevInfMk.getColor());
    	devInfMarkPanel.setBounds(new Rectangle(0, 0, 12, 24)); //DevInfMk

		titleLabel.setForeground(guid.TITLE.getColor());
    	titleLabel.setFont(titleLabelFont);
    	titleLabel.setText(guid.TITLE.getGuidance());
    	titleLabel.setBounds(new Rectangle(20, 0, 764, 24));
    	
    	devInfLabel.setForeground(guid.DevInfGuid.getColor());
    	devInfLabel.setFont(titleLabelFont);
    	devInfLabel.setText(guid.DevInfGuid.getGuidance());
    	devInfLabel.setBounds(new Rectangle(20, 0, 368, 24));

    	// serial number caption
    	serialNumCaptionPanel.setLayout(null);
    	serialNumCaptionPanel.setBackground(guid.SERIALNUMPANEL1.getColor());
    	// Each info row has a 130-wide caption at x=4 and a 400-wide value panel at x=138; the
    	// rows sit at y=32, 64, 100, 132, 164 and 200, each 28 high.
    	serialNumCaptionPanel.setBounds(new Rectangle(4, 32, 130, 28));
    	
    	serialNumCaptionLabel.setFont(viewLabelFont);
    	serialNumCaptionLabel.setForeground(guid.SERIALNUMLBL.getColor());
    	serialNumCaptionLabel.setText(guid.SERIALNUMLBL.getGuidance());
    	serialNumCaptionLabel.setBounds(new Rectangle(8, 0, 134, 28));
    	
    	serialNumValuePanel.setLayout(null);
    	serialNumValuePanel.setBackground(guid.SERIALNUMPANEL2.getColor());
    	serialNumValuePanel.setBounds(new Rectangle(138, 32, 400, 28));

		m_SerialNumLabel.setFont(viewLabelFont);
    	m_SerialNumLabel.setForeground(guid.SERIALNUM.getColor());
		m_SerialNumLabel.setText("");
		m_SerialNumLabel.setBounds(new Rectangle(8, 0, 350, 28));

    	 ipAddressCaptionPanel.setLayout(null);
    	 ipAddressCaptionPanel.setBackground(guid.IPADDRESSLBLPANEL1.getColor());
    	 ipAddressCaptionPanel.setBounds(new Rectangle(4, 64, 130, 28));

    	 ipAddressCaptionLabel.setFont(viewLabelFont);
    	 ipAddressCaptionLabel.setForeground(guid.IPADDRESSLBL.getColor());
    	 ipAddressCaptionLabel.setText(guid.IPADDRESSLBL.getGuidance());
    	 ipAddressCaptionLabel.setBounds(new Rectangle(8, 0, 134, 28));

    	 // ipadress value
    	 ipAddressValuePanel.setLayout(null);
    	 ipAddressValuePanel.setBackground(guid.IPADDRESSLBLPANEL2.getColor());
    	 ipAddressValuePanel.setBounds(new Rectangle(138, 64, 400, 28));

    	 m_IPaddressLabel.setFont(viewLabelFont);
    	 m_IPaddressLabel.setForeground(guid.IPADDRESS.getColor());
    	 m_IPaddressLabel.setText("");
    	 m_IPaddressLabel.setBounds(new Rectangle(8, 0, 350, 28));

		 //nick name caption
    	 int chkLength = 19;
		 nickCaptionPanel.setLayout(null);
		 nickCaptionPanel.setBackground(guid.NICKTEXTPANEL1.getColor());
		 nickCaptionPanel.setBounds(new Rectangle(4, 100, 130, 28));

		 nickCaptionLabel.setFont(viewLabelFont);
		 nickCaptionLabel.setForeground(guid.NICKTEXTLBL.getColor());
		 nickCaptionLabel.setText(guid.NICKTEXTLBL.getGuidance());
		 nickCaptionLabel.setBounds(new Rectangle(8, 0, 134, 28));

		 // nick name value
		 nickValuePanel.setLayout(null);
		 nickValuePanel.setBackground(guid.NICKTEXTPANEL2.getColor());
		 nickValuePanel.setBounds(new Rectangle(138, 100, 400, 28));

         m_NickText.setForeground(guid.NICKTEXT.getColor());
         m_NickText.setBackground(guid.NICKTEXTBG.getColor());
         m_NickText.setFont(viewLabelFont);
         m_NickText.setBounds(new Rectangle(6,2,150,24)); 
         m_NickText.setChkStr((short)(chkLength));
         m_NickText.setMaxLen(180);

    	// contact caption
    	contCaptionPanel.setLayout(null);
    	contCaptionPanel.setBackground(guid.CONTTEXTPANEL1.getColor());
    	contCaptionPanel.setBounds(new Rectangle(4, 132, 130, 28));
    	
    	contCaptionLabel.setFont(viewLabelFont);
    	contCaptionLabel.setForeground(guid.CONTTEXTLBL.getColor());
    	contCaptionLabel.setText(guid.CONTTEXTLBL.getGuidance());
    	contCaptionLabel.setBounds(new Rectangle(8, 0, 134, 28));
    	
    	contValuePanel.setLayout(null);
    	contValuePanel.setBackground(guid.CONTTEXTPANEL2.getColor());
    	contValuePanel.setBounds(new Rectangle(138, 132, 400, 28));
    	m_ContText.setForeground(guid.CONTTEXT.getColor());
    	m_ContText.setBackground(guid.CONTTEXTBG.getColor());
    	m_ContText.setFont(viewLabelFont);
    	m_ContText.setBounds(new Rectangle(6, 2, 150, 24)); 
    	m_ContText.setChkStr((short)(chkLength));
    	m_ContText.setMaxLen(180);
    
    	// location caption
    	locaPan1.setBackground(guid.LOCATEXTPANEL1.getColor());
    	locaPan1.setLayout(null);
    	locaPan1.setBounds(new Rectangle(4, 164, 130, 28));
    	locaCaptionLabel.setFont(viewLabelFont);
    	locaCaptionLabel.setForeground(guid.LOCATEXTLBL.getColor());
    	locaCaptionLabel.setText(guid.LOCATEXTLBL.getGuidance());
    	locaCaptionLabel.setBounds(new Rectangle(8, 0, 134, 28));

    	// location value
    	locaValuePanel.setLayout(null);
    	locaValuePanel.setBackground(guid.LOCATEXTPANEL2.getColor());
    	locaValuePanel.setBounds(new Rectangle(138, 164, 400, 28));
    	m_LocaText.setForeground(guid.LOCATEXT.getColor());
    	m_LocaText.setBackground(guid.LOCATEXTBG.getColor());
    	m_LocaText.setFont(viewLabelFont);
    	m_LocaText.setBounds(new Rectangle(6,2,150,24)); 
    	m_LocaText.setChkStr((short)(chkLength));
    	m_LocaText.setMaxLen(180);
    	
    	// maint firmware caption
    	maiFwPan1.setLayout(null);
    	maiFwPan1.setBackground(guid.MAINFWLBLPANEL1.getColor());
    	maiFwPan1.setBounds(new Rectangle(4, 200, 130, 28)); 
    	maiFwLabel.setFont(viewLabelFont);
    	maiFwLabel.setForeground(guid.MAINFWLBL.getColor());
    	maiFwLabel.setText(guid.MAINFWLBL.getGuidance());
    	maiFwLabel.setBounds(new Rectangle(8, 0, 134, 28));

    	// maint firmware value
    	fwValuePanel.setLayout(null);
    	fwValuePanel.setBackground(guid.MAINFWLBLPANEL2.getColor());
    	fwValuePanel.setBounds(new Rectangle(138, 200, 400, 28));

    	// maintenance firmware value
    	m_MainFwLabel.setFont(viewLabelFont);
    	m_MainFwLabel.setForeground(guid.MAINFW.getColor());
    	m_MainFwLabel.setText("");
    	// The maintenance version label takes x 8–158 of the 400-wide value panel; the SVP and
    	// server labels fill the rest of that same row.
    	m_MainFwLabel.setBounds(new Rectangle(8, 0, 150, 28));

    	
    	// SVP firmware Caption
    	svpFwPan1.setLayout(null);
    	svpFwPan1.setBackground(guid.SVPFWLBLPANEL1.getColor());
    	svpFwPan1.setBounds(new Rectangle(4, 264, 150, 28)); 
    	
    	svpFwLabel.setFont(viewLabelFont);
    	svpFwLabel.setForeground(guid.SVPFWLBL.getColor());
    	svpFwLabel.setText(guid.SVPFWLBL.getGuidance());
    	svpFwLabel.setBounds(new Rectangle(8, 0, 134, 28));
    	
    	//SVP FIRMWARE VALUE
    	svpFwValuePanel.setLayout(null);
    	svpFwValuePanel.setBackground(guid.SVPFWLBLPANEL2.getColor());
    	svpFwValuePanel.setBounds(new Rectangle(158, 264, 360, 28));
    	
    	m_SVPFwLabel.setFont(viewLabelFont);
    	m_SVPFwLabel.setForeground(guid.SVPFW.getColor());
    	m_SVPFwLabel.setText("");
    	// Placed at x=160 in fwValuePanel, where it is added below, so the three version labels
    	// share one row: 8–158, 160–280 and 282–398.
    	m_SVPFwLabel.setBounds(new Rectangle(160, 0, 120, 28));
    	
    	// server firmware caption
    	svrFwPan1.setLayout(null);
    	svrFwPan1.setBackground(guid.SVRFWLBLPANEL1.getColor());
    	svrFwPan1.setBounds(new Rectangle(4, 296, 150, 28)); 
    	
    	svrFwLabel.setFont(viewLabelFont);
    	svrFwLabel.setForeground(guid.SVRFWLBL.getColor());
    	svrFwLabel.setText(guid.SVRFWLBL.getGuidance());
    	svrFwLabel.setBounds(new Rectangle(8, 0, 134, 28));
    	
    	svrFwValuePanel.setLayout(null); 
    	svrFwValuePanel.setBackground(guid.SVRFWLBLPANEL2.getColor());
    	svrFwValuePanel.setBounds(new Rectangle(158, 296, 360, 28));
    	
    	//***Server firmware label*********
    	m_SvrFwLabel.setFont(viewLabelFont);
    	m_SvrFwLabel.setForeground(guid.SVRFW.getColor());
    	m_SvrFwLabel.setText("");
    	m_SvrFwLabel.setBounds(new Rectangle(282, 0, 116, 28));
    	
    //########################### deviceviewpanel
    	devViewOuterPanel.setLayout(null);
    	devViewOuterPanel.setBackground(guid.DEVVIEWPANEL.getColor());
    	// The device view sits to the right of the value column, which ends at 138+400=538, and
    	// spans y 32–228, the same band as the six info rows.
    	devViewOuterPanel.setBounds(new Rectangle(546, 32, 240, 196));
    	
    	devViewTitleLabel.setText(guid.DEVVIEWTITLE.getGuidance());
    	devViewTitleLabel.setForeground(guid.DEVVIEWTITLE.getColor());
    	devViewTitleLabel.setFont(viewLabelFont);
    	devViewTitleLabel.setBounds(new Rectangle(4, 0, 232, 28));
    	devViewTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    	
    	
    	m_DevViewBase.setLayout(null);
    	m_DevViewBase.setBackground(guid.DEVVIEWBASE.getColor());
    	m_DevViewBase.setBounds(new Rectangle(4, 28, 232, 164));

    	// Only initial bounds; dspIdentityInfo replaces them with bounds centered on the loaded
    	// icon's size.
    	m_DevImgLabel.setBounds(new Rectangle(10, 10, 210, 108));
    	m_DevImgLabel.setBackground(guid.DEVICON.getColor());

    	m_DevNameLabel.setText("");
    	m_DevNameLabel.setFont(viewLabelFont);
    	m_DevNameLabel.setBounds(new Rectangle(10, 136, 210, 28));
    	m_DevNameLabel.setHorizontalAlignment(SwingConstants.CENTER);
    	m_DevNameLabel.setForeground(guid.DEVNAME.getColor());
		
		// copyright depends on the OEM type
		RmiClassLibVersion version = new RmiClassLibVersion();
		strCopyright =version.strCopyright;
		if (getOEMType() == OEMTYPE_HP) {
			strCopyright =version.strCopyrightHP;
		}
    	putLog("[Identify]", "" ,"copyright="+strCopyright, 0);
		copyrightLabel.setText(strCopyright);
		copyrightLabel.setFont(viewLabelFont);
		copyrightLabel.setForeground(guid.COPYRIGHT.getColor());
		copyrightLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		// Right-aligned at x=389 with width 389, so it shares the y 228–256 band with the
		// device-information title (x 4–393) and fills the right half.
		copyrightLabel.setBounds(new Rectangle(389, 228, 389, 28));

		m_IdentityDVPanel = new RJIdentityDVPanel(this.guid);
		// Sits under the title bars from y=258 to 508, leaving room for the buttons at y=517.
		m_IdentityDVPanel.setBounds(new Rectangle(4, 258, 792, 250));

		m_ApplyBtn.setForeground(guid.APPLYBTN.getColor());
		m_ApplyBtn.setBackground(guid.APPLYBTNBGCLR.getColor());
		m_ApplyBtn.setFont(viewLabelFont);
		m_ApplyBtn.setText(guid.APPLYBTN.getGuidance());
		// Apply spans x 594–684 and Cancel 694–784, so both fit inside the 792-wide base panel.
		m_ApplyBtn.setBounds(new Rectangle(594, 517, 90, 24));
		m_ApplyBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				IdeApplyFunc(e);
			}
		});

		m_CancelBtn.setForeground(guid.CANCELBTN.getColor());
		m_CancelBtn.setBackground(guid.CANCELBTNBGCLR.getColor());
		m_CancelBtn.setText(guid.CANCELBTN.getGuidance());
		m_CancelBtn.setFont(viewLabelFont);
		m_CancelBtn.setBounds(new Rectangle(694, 517, 90, 24));	
		m_CancelBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				IdeCancelFunc(e);
			}
		});
		
		//Timer to repaint the panel.
		m_RepTimer.setRepeats(false);
		m_RepTimer.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				RepTimerEvent();
			}
		});
		
		//##########################################################addcomponent
		add(basePanel,null);
		basePanel.add(titlePanel, null);
		basePanel.add(devInfTitlePanel, null);

		titlePanel.add(titleMarkPanel, null);
		titlePanel.add(titleLabel, null);
		devInfTitlePanel.add(devInfMarkPanel, null);
		devInfTitlePanel.add(devInfLabel, null);
		basePanel.add(serialNumValuePanel, null);
		
		serialNumValuePanel.add(m_SerialNumLabel, null);
		basePanel.add(serialNumCaptionPanel, null);
		serialNumCaptionPanel.add(serialNumCaptionLabel, null);
		basePanel.add(ipAddressValuePanel, null);
		ipAddressValuePanel.add(m_IPaddressLabel, null);
		basePanel.add(ipAddressCaptionPanel, null);
		ipAddressCaptionPanel.add(ipAddressCaptionLabel, null);

		basePanel.add(locaPan1, null);
		locaPan1.add(locaCaptionLabel, null);
		basePanel.add(locaValuePanel, null);
		locaValuePanel.add(m_LocaText, null);
		basePanel.add(contCaptionPanel, null);
		contCaptionPanel.add(contCaptionLabel, null);
		basePanel.add(contValuePanel, null);
		contValuePanel.add(m_ContText, null);
		basePanel.add(nickValuePanel, null);
		nickValuePanel.add(m_NickText, null);
		basePanel.add(nickCaptionPanel, null);
		nickCaptionPanel.add(nickCaptionLabel, null);

		// all firmware versions are shown on the maintenance firmware row
		basePanel.add(fwValuePanel, null);
		fwValuePanel.add(m_MainFwLabel, null);
		fwValuePanel.add(m_SVPFwLabel, null);
		fwValuePanel.add(m_SvrFwLabel, null);

		basePanel.add(maiFwPan1, null);
		maiFwPan1.add(maiFwLabel, null);
		
		basePanel.add(devViewOuterPanel, null);
		devViewOuterPanel.add(devViewTitleLabel, null);
		devViewOuterPanel.add(m_DevViewBase, null);
		m_DevViewBase.add(m_DevNameLabel, null);
		m_DevViewBase.add(m_DevImgLabel, null);

		basePanel.add(m_IdentityDVPanel);

		basePanel.add(m_ApplyBtn, null);
		basePanel.add(m_CancelBtn, null);
		basePanel.add(copyrightLabel,null);
	}

	/**
	 * Copies the record into the components. The editable fields take their text colors from the
	 * record, and the firmware labels put the guidance prefix before each version. The server
	 * version comes from the local RmiClassLibVersion, not from the device record.
	 */
	private void dspIdentityInfo(RJIdentifyInf info){
		//Product Name
		m_ProdNameLabel.setText(info.ProductName);
		//S/N
		m_SerialNumLabel.setText(info.DeviceNo);
		//IP Address
		m_IPaddressLabel.setText(info.IPAdress);
		//Nickname
		m_NickText.putText(info.Nickname);
		m_NickText.setForeground(info.NicknameColor);
		//Contact
		m_ContText.putText(info.Contact);
		m_ContText.setForeground(info.ContactColor);
		//Location
		m_LocaText.putText(info.Location);
		m_LocaText.setForeground(info.LocationColor);
		//firmware
		m_MainFwLabel.setText(guid.MFGuid.getGuidance() + info.DKCVersion);
		m_SVPFwLabel.setText(guid.SVPGuid.getGuidance() + info.SVPVersion);
		//server firmware
		RmiClassLibVersion version = new RmiClassLibVersion();
		String strIFversion = version.strRmiIFVersion;
		m_SvrFwLabel.setText(guid.ServGuid.getGuidance() + strIFversion);
		//Device icon, centered in the device view
		Icon icon = getIcon(info.DeviceIconName);
		// Centers the icon in the device view; for example, a 210x108 icon in the 232x164 base
		// gets x=(232-210)/2=11 and y=(164-108)/2=28.
		m_DevImgLabel.setBounds((m_DevViewBase.getWidth() - icon.getIconWidth()) / 2, (m_DevViewBase.getHeight() - icon.getIconHeight()) / 2, icon.getIconWidth(), icon.getIconHeight());
		m_DevImgLabel.setIcon(icon);
		//Device Name[Product String]
		m_DevNameLabel.setText(info.ProductName);
		//Identity DV
		m_IdentityDVPanel.setData(info, getDataCtl());
	}
	/**
	 * Returns true only when the load returns 0, and then it shows the data in the requested edit
	 * mode. Return values 1–3 go to endRequest without changing the display. Any other failure,
	 * such as -1 or a level above 3, blanks the record and shows it read-only. The repaint timer
	 * starts in every case.
	 */
	public boolean showPanel(boolean bEdt)
	{
		setVisibleGLPRCmb(true);

		int iRet = getm_IdentityInfo();
		if(iRet == 0){
			dspIdentityInfo(m_IdentityInf);
			bDsp = true;
			idenChgEdtMode(bEdt);
		}else if(iRet >= 1  && iRet <= 3){
			endRequest(iRet);
		}else{
			clearInfo(m_IdentityInf);
			dspIdentityInfo(m_IdentityInf);
			idenChgEdtMode(false);
		}
		m_RepTimer.start();
		
		return (iRet == 0);
	}

	/**
	 * Returns 0 on success. On failure it shows the message that belongs to the data control's end
	 * status, then returns that message's error level, or -1 when the level is 0. showPanel picks
	 * its branch from this value.
	 */
	public int getm_IdentityInfo()
	{
		int iRet = 0;
		if(!m_IdentityInf.getIdentify(m_DataControl)){
			putLog("[Identify Screen]","[tab]","get failed.", 0);
			ArrayList sts = getDataCtl().getEndStatus();
			// The end status list holds the message group at index 0 and the message number at
			// index 1.
			RJDataMsg msg = getMsg((Integer)sts.get(0) , ((Integer)sts.get(1)).intValue() );
			Object[] options = { "OK" };
			RJComDialog.show(this, msg, JOptionPane.ERROR_MESSAGE, options, options[0]);
			iRet = -1;
			int lv  = msg.getErrorLevel();
			if(lv == 0){
				iRet = -1;
			}else{
				iRet = lv;
			}
		}
		return iRet;
	}
	//Apply button event
	void IdeApplyFunc(ActionEvent e)
	{
		// Apply stays disabled while the request runs, and every early return enables it again.
		// When apply(true) returns 0 it stays disabled until applyEnd reports the result.
		m_ApplyBtn.setEnabled(false);		
		putLog("[Identity]","[Apply]","start", 0);
		
		ArrayList aListValue = new ArrayList();
		Object[] options = { "OK" };
		// Rejects the request when no field was edited, before any spacing check or data transfer.
		if(!isIndetifyUpdate()){
			putLog("[Identity]","[Apply]","no edit", 0);
			RJComDialog.show(this, getMsg(FUNC_ID,NO_APPLY_DATA_MSG), JOptionPane.ERROR_MESSAGE, options, options[0]);
			m_ApplyBtn.setEnabled(true);
			return;
		}
		if(!checkSpace()){
			putLog("[Identity]","[Apply]","Space Error", 0);
			RJComDialog.show(this, getMsg(My_FUNC_ID,SPACE_ERROR_MSG), JOptionPane.ERROR_MESSAGE, options, options[0]);
			m_ApplyBtn.setEnabled(true);
			return;						
		}
		//Nickname
		aListValue.add(m_NickText.getText());
		//Contact
		aListValue.add(m_ContText.getText());
		//Location
		aListValue.add(m_LocaText.getText());
		// The list order is nickname, contact, location, and it is handed to SetIdentifyData in
		// that order.
		putLog("[Identity]","[Apply]",""+m_NickText.getText()+":"+m_ContText.getText()+":"+m_LocaText.getText(), 0);
		//Set user data 
		int iRet = m_IdentityInf.SetIdentifyData(m_DataControl, aListValue);
		if(iRet != 0){
			putLog("[Identity]","[Apply]","set the data failed.", 0);
			RJDataMsg msg;
			// Only a default branch exists, so every nonzero result shows the end-status message
			// in the same way.
			switch(iRet) {
				default:
					ArrayList sts = getDataCtl().getEndStatus();
					msg = getMsg((Integer)sts.get(0) ,((Integer)sts.get(1)).intValue() );
					RJComDialog.show(this, msg, JOptionPane.ERROR_MESSAGE, options, options[0]);
					m_ApplyBtn.setEnabled(true);		
					return;
			}			
		}
		//Apply device to Data.Dat.
		putLog("[Identity]","[Apply]","set the data to saver", 0);
		int iApplyRet = 0;
		iApplyRet = this.apply(true);
		putLog("[Identity]","[Apply]","start: sts="+iApplyRet, 0);
		if(iApplyRet != 0){
			// A return value of 2 also calls Cancel on the data control; any other nonzero value
			// only enables the button again.
			if(iApplyRet == 2) {
				m_DataControl.Cancel();
			}
			m_ApplyBtn.setEnabled(true);		
		} else {
			// A return value of 0 means the request was accepted; the outcome arrives later
			// through applyEnd.
			getDataCtl().waitDC();
		}
		
	}
	/**
	 * Called with the outcome of the apply that IdeApplyFunc started. On success it resets the
	 * three field colors to black, redraws from m_IdentityInf and shows the completion message. On
	 * failure it passes the current error level to endRequest.
	 */
	public void applyEnd(boolean bRet)
	{
		putLog("[Identity]","[Apply]","rlt="+bRet, 0);

		if(bRet){
			//Apply perfect!
			m_IdentityInf.NicknameColor = Color.black;
			m_IdentityInf.ContactColor = Color.black;
			m_IdentityInf.LocationColor = Color.black;
			dspIdentityInfo(m_IdentityInf);
			m_ApplyBtn.setEnabled(true);		
			showApplyEndMsg();
		  }else{
			//failed
			m_ApplyBtn.setEnabled(true);		
			this.endRequest(getErrLevel(),0);
		}
	}
	//Cancel button event
	void IdeCancelFunc(ActionEvent e)
	{
		putLog("[Identity]","[Cancel]","start.", 0);

    	// Shows the wait cursor around the cancel and reload, and restores the default cursor
    	// afterwards.
    	RJCom.waitCursor(this);
		// Reloads the panel in edit mode only when cancel reports success; otherwise the fields
		// keep their current contents.
		if(cancel()){
			showPanel(true);
		}
    	RJCom.defCursor(this);

		putLog("[Identity]","[Cancel]","end.", 0);

	}
	//Change mode edit or Show.
	public void idenChgEdtMode(boolean bEdt)
	{
		if (!m_iPermission) bEdt = false;
		m_NickText.setEditable(bEdt);
		m_ContText.setEditable(bEdt);
		m_LocaText.setEditable(bEdt);
		m_NickText.setBackground(bEdt ? Color.white : Color.lightGray);
		m_ContText.setBackground(bEdt ? Color.white : Color.lightGray);
		m_LocaText.setBackground(bEdt ? Color.white : Color.lightGray);
		m_ApplyBtn.setEnabled(bEdt);
		m_CancelBtn.setEnabled(bEdt);
		
		m_IdentityDVPanel.setData(m_IdentityInf, getDataCtl());
	}

	//check to be updated
	public boolean isIndetifyUpdate()
	{
		// True if any of the three fields has its update flag set; Apply and chkSts both decide
		// from this.
		if(m_NickText.getUpdFlg() || m_ContText.getUpdFlg() || m_LocaText.getUpdFlg()){
			putLog("[Identity]","isIndetifyUpdate()","has been 1edit", 0);
			return true;
		}else{
			putLog("[Identity]","isIndetifyUpdate()","no edit", 0);
			return false;
		}
	}
	public void SetShowWindow()
	{
		bDsp = false;
	}
	/**
	 * Always returns two entries: the product name, then the SVP version.
	 */
	public ArrayList getProductName()
	{
		ArrayList tmpList = new ArrayList();
		tmpList.add(m_IdentityInf.ProductName);
		tmpList.add(m_IdentityInf.SVPVersion);
		return tmpList;
	}
	// 画面遷移の一時受付中止
	// 修正中であれば、trueを返す。
	public boolean chkSts()	{
		// isIndetifyUpdate runs twice here, once for the log and once for the return value.
		putLog("[Identity]","chkSts()",""+isIndetifyUpdate(), 1);
		return isIndetifyUpdate();
	}
	public boolean chgTab()	{
		boolean iRet = super.chgTab();
		putLog("[Identity]","chgTab()","ret="+iRet, 1);
		return iRet;
	}
	// 画面遷移時、各パネルからオブジェクトの削除処理を行う
    public void rmvObj()	{
    	putLog("[Identity]","rmvObj()","start", 1);
        m_IdentityInf =null;
		m_ProdNameLabel =null; // model name view
		m_SerialNumLabel =null; // serial number view
		m_IPaddressLabel =null; // IP address view
		m_SvrFwLabel =null; //server firmware
		m_SVPFwLabel =null; //svp firmware
		m_MainFwLabel =null; //maintenance firmware
		m_DevViewPanel =null; // device view
		m_DevViewBase =null; // device view
		m_DevImgLabel =null; // device view
		m_DevNameLabel =null; // device view
		m_NickText =null; // nick name view
		m_ContText =null; // contact view
		m_LocaText =null; // location view
		m_ApplyBtn =null; // Apply button
		m_CancelBtn =null; // Cancel button
    	putLog("[Identity]","rmvObj()","end", 1);
    }	
    /**
     * Blanks every text field of the record and resets the three colors to black, so a failed load
     * shows empty values instead of the previous device's data.
     */
    private void clearInfo(RJIdentifyInf pInfo)
    {
    	pInfo.ProductName = "";
    	pInfo.DeviceNo = "";
    	pInfo.IPAdress = "";
    	pInfo.Nickname = "";
    	pInfo.NicknameColor = Color.black;
    	pInfo.Contact = "";
    	pInfo.ContactColor = Color.black;
    	pInfo.Location = "";
    	pInfo.LocationColor = Color.black;
    	pInfo.DKCVersion = "";
    	pInfo.SVPVersion = "";
    	pInfo.MIBVersion = "";
		pInfo.DeviceIconName = "";
		pInfo.ProductName = "";
    }
    // false if an edited field has leading or trailing spaces
    private boolean checkSpace(){
		int i;
		String chgNick = "";
		// Checks the three fields in order and stops at the first one that fails. A field without
		// its update flag is left as an empty string and skipped, so an unedited location with
		// spaces passes the check.
		for (i = 0; i < 3; i++) {
			chgNick = "";
			switch (i) {
			case 0:
				if (m_NickText.getUpdFlg())
					chgNick = m_NickText.getText();
				break;
			case 1:
				if (m_ContText.getUpdFlg())
					chgNick = m_ContText.getText();
				break;
			case 2:
				if (m_LocaText.getUpdFlg())
					chgNick = m_LocaText.getText();
				break;
			}
			if (chgNick.length() != 0) {
				if (RJComUty.HeadTaleSpaceChecker(chgNick)) {
					return false;
				}
			}
		}
		return true;	
    }
    private void RepTimerEvent(){
		repaint();	
    }

    // フォント関係の設定取得のためのFontModel初期化
    public void InitFont() {
        RJDataControl dataControl = getDataCtl();
        DataControlFontModel fontModel = new DataControlFontModel(dataControl);
        FontManager fontManager = FontManager.getInstance();
        fontManager.setFontModel(fontModel);
    }
    // OEM種別を判定
    public int getOEMType() {
        int nOEMTYPE = getDataCtl().getCheckRetObj().nOEMTYPE;
        int OemCode = 0;
        int oemType = OEMTYPE_HITACHI_J;
        if ((nOEMTYPE & 0x00ff0000) == OEMTYPE_HITACHI_J) {
      	  if ((nOEMTYPE & 0x0000ff00) == 0x4000) {
      		  oemType = RJIdentityPanel.OEMTYPE_HITACHI;
      	  } else {
  			  oemType = RJIdentityPanel.OEMTYPE_HITACHI_J;
  		  }
        } else {
      	  if ((nOEMTYPE & 0x0000ff00) == 0x4000) {
      		  oemType = RJIdentityPanel.OEMTYPE_HP;
      	  } else {
  			  oemType = RJIdentityPanel.OEMTYPE_HP_J;
  		  }
        }

        putLog("[Identify]", "", "oemType=" + nOEMTYPE + ":" + nOEMTYPE, 0);
        return oemType;    	
    }
}
