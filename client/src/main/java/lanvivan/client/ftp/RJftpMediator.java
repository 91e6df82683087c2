/*
 * Coordinates the Swing controls for one FTP server's settings: an enable/disable radio pair, an
 * IP field, user, password and output-folder fields, and a transfer button. setvalue loads the
 * server's data from the supplier by srvNum and normalizes it through convInitPrm. It then fills
 * the fields. Only when the supplier reports modify mode does it unlock the radio buttons and
 * attach this object as their mediator. Radio changes arrive in colleagueChanged, which locks or
 * unlocks the other fields and flags whether the choice differs from the stored data; getValue
 * reads the fields back, and the get...Panel methods wrap layout panels for the parent tab.
 */
package lanvivan.client.ftp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.pool.com.RJQsButton;
import lanvivan.client.pool.com.RJQsCushionPanel;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.syslog.RJMediator;
import lanvivan.client.syslog.RJRadioButton;
import lanvivan.client.syslog.RJslDef;
import lanvivan.serverex.data.AuditFTPServ;

//FTP調停クラス
public class RJftpMediator implements RJftpGuide, RJMediator {
	/**
	 * Supplies stored FTP data, the modify flag, IP checks, messages and logging; setvalue,
	 * convInitPrm and the button handler dereference it, so it must be non-null before they run.
	 */
	RJftpDataSupplier dataSupplier;

	private RJftpTabPanel parentPanel;

	private RJRadioButton enable;
	private RJRadioButton disable;
	
	private RJftpIPField ipField;
	private RJftpASCIITextField usrField;
	private RJftpASCIIPassField passField;
	
	private RJftpASCIITextField folderField;
	private JButton transferBtn;

	/**
	 * Kept as a field so every call to getNetWorkPanel refills the same panel instance instead of
	 * creating a new one.
	 */
	private JPanel dmy_NetworkPanel;

	/**
	 * Index of the server being edited; it is passed to the supplier and the parent, and the value
	 * 1 picks the second default IPv6 address in convInitPrm.
	 */
	private int srvNum = 0;

	//コンストラクタ
	public RJftpMediator() {
		// Server 0 with no supplier; a supplier is needed before setvalue can be called.
		this(0,null);
	}

	//コンストラクタ
	public RJftpMediator(int num, RJftpDataSupplier supply) {
		srvNum = num;
		dataSupplier = supply;
		// Components are built here, so every later method can assume the fields exist.
		init();
	}

	//Component 作成
	public void init() {
		
		enable = new RJRadioButton(RJQsGuide.text("syslog/Enable"),false);
		disable = new RJRadioButton(RJQsGuide.text("syslog/Disable"),false);

		enable.setOpaque(false);
		disable.setOpaque(false);
		
		//グループ化
		ButtonGroup grp = new ButtonGroup();
		// The group makes the pair mutually exclusive, but both start unselected until setvalue
		// picks one.
		grp.add(enable);
		grp.add(disable);

		//IPアドレスField
		ipField = new RJftpIPField();
		ipField.setPreferredSize(new Dimension(180,20));
		//ユーザー名field
		usrField = new RJftpASCIITextField(256);
		//パスワードfield
		passField = new RJftpASCIIPassField(256);
		//フォルダーfield
		folderField = new RJftpASCIITextField(256);

		//転送ボタン
		transferBtn = new RJQsButton("FTP/SrvTransferBtn");

		transferBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				transferBtn_actionPerformed(e);
			}
		});
		
		//ダミー ネットワークパネル
		dmy_NetworkPanel = new JPanel(new GridBagLayout());
		dmy_NetworkPanel.setOpaque(false);

	}

	//ParentComponent のセット
	public void setTabPanel(RJftpTabPanel parent){
		parentPanel = parent;
	}


	//コンポーネント初期化
	public void setvalue(){

		//調停機能を切る
		releaseMediator();
		// Mediator is detached first so that selecting the radios below cannot call
		// colleagueChanged while the fields are only half filled; all controls stay locked until
		// the loaded data decides the state.
		setEnable(false);
		enable.setEnabled(false);
		disable.setEnabled(false);
		enable.setSelected(false);
		disable.setSelected(false);
		

		//データ取得とログ書き込み
		AuditFTPServ prm = convInitPrm(dataSupplier.getFTPData(srvNum));
		
		// Stored addresses use the 8-int IPv6 layout, and the field shows only elements 4 to 7.
		ipField.setValue(getIPv4Address( prm.iIPAddr));
		
		usrField.setText(prm.strUsername);
		passField.setText(prm.strPassword);
		folderField.setText(prm.strOutputDir);
		
		
		enable.setSelected(prm.bLogOutput);
		disable.setSelected(!prm.bLogOutput);
		
		// In read-only mode the controls stay disabled and no mediator is attached, so radio
		// clicks change nothing.
		if(dataSupplier.isModify()){
			enable.setEnabled(true);
			disable.setEnabled(true);
			//コンポーネントの初期化
			colleagueChanged();
			//調停機能セット
			setMediator();
		}
		return;
	}


	//コンポーネント初期化用の値作成
	public AuditFTPServ convInitPrm(AuditFTPServ prm){
		// Works on a copy so the normalizations below do not touch the supplier's object.
		AuditFTPServ conv = new AuditFTPServ();
		conv.iIPAddr = prm.iIPAddr;
		conv.strUsername = prm.strUsername;
		conv.strPassword = prm.strPassword;
		conv.strOutputDir = prm.strOutputDir;
		conv.bLogOutput = prm.bLogOutput;
		conv.bIPv6 = prm.bIPv6;
		
		// Force-edit flags are cleared here and set again only for a value that gets replaced
		// below.
		ipField.setForceEdit(false);
		usrField.setForceEdit(false);
		folderField.setForceEdit(false);
	

		// An address that fails the supplier's check is replaced by a default (server 1 gets the
		// second default), the IP field is forced editable in modify mode, compel_set is called
		// and the failure logged.
		if(!dataSupplier.check_IP(conv)) {
			conv.iIPAddr = RJslDef.def_IPv6;
			if( srvNum ==1) conv.iIPAddr = RJslDef.def_IPv6_2;
			
			ipField.setForceEdit(dataSupplier.isModify());
			dataSupplier.compel_set();
			dataSupplier.putLog("[FTP]","[chkPrm]","[IP"+srvNum+":Failure]");
		}

		// A null or empty folder becomes "/" and is logged, so the prefix check below never sees
		// null.
		if(conv.strOutputDir == null || conv.strOutputDir.equals("")){
			conv.strOutputDir = "/";
			dataSupplier.putLog("[FTP]","[chkPrm]","[Folder"+srvNum+":Failure]");
		}

		// Example: "logs" becomes "/logs" and the folder field is forced editable; "/logs" is left
		// as is because indexOf returns 0.
		if(conv.strOutputDir.indexOf("/") != 0){
			conv.strOutputDir = "/" + conv.strOutputDir;
			folderField.setForceEdit(dataSupplier.isModify());
		}
		
		if(conv.strUsername == null)
			conv.strUsername = "";
		
		// When the password is null or the username is empty, the password is set to "" and the
		// failure logged; for example, user "" with password "x" gives password "".
		if(conv.strPassword == null || conv.strUsername.equals("")){
			dataSupplier.putLog("[FTP]","[chkPrm]","[USER"+srvNum+":Failure]");
			conv.strPassword = "";
		}
		
		return conv;
		
	}

	//コンポーネント値取得
	public AuditFTPServ getValue(){
		// bIPv6 is always false, yet the address is still the 8-int form built by getIPAddress.
		AuditFTPServ trn = new AuditFTPServ();
		
		trn.bIPv6 =  false;
		trn.bLogOutput = enable.isSelected();
		trn.iIPAddr = getIPAddress();
		trn.strUsername = usrField.getText();
		trn.strPassword = new String(passField.getPassword());
		trn.strOutputDir = folderField.getText();		

		return trn;
	}
	

	
	//コンポーネントの変更チェック
	public boolean chksts(){
		// True when the radio state or any field reports a pending change; the transfer handler
		// refuses to transfer while this holds.
		if(enable.getstate() || ipField.chkSts() || usrField.chgSts() || passField.chgSts() || folderField.chgSts() )
			return true;
		return false;
	}

	//転送ボタンイベント
	private void transferBtn_actionPerformed(ActionEvent e){

		dataSupplier.putLog("[FTP]","[Transfer]","Button ActionPerformed");
		
		// Checks run in order: first empty user or folder, then pending changes; the second runs
		// only if the first passed, so at most one message is shown.
		boolean isOK = true;
		
		AuditFTPServ prm = new AuditFTPServ();
		prm.iIPAddr = getIPAddress();
		

		if (usrField.getText().equals("") || folderField.getText().equals("")){
			Object[] opt = {RJComUty.CAPTION_MSG_OK};
			RJDataMsg dataMsg = dataSupplier.getMessage(1001055640);
			dataSupplier.showMessage(parentPanel, dataMsg, 0, opt,opt[0]);
			isOK = false;
		}
		if(isOK){
			if(chksts()){
				Object[] opt = {RJComUty.CAPTION_MSG_OK};
				RJDataMsg dataMsg = dataSupplier.getMessage(1001055641);
				dataSupplier.showMessage(parentPanel, dataMsg, 0, opt,opt[0]);
				isOK = false;
			}
		}
		
		if(isOK){
			// The parent does the transfer for this server number, so setTabPanel must have been
			// called before the button is used.
			parentPanel.transfer2FTP(srvNum);
		}
	}

	//調停機能セット
	private void setMediator(){
		enable.setMediator(this);
		disable.setMediator(this);
	}
	//調停機能解除
	private void releaseMediator(){
		enable.setMediator(null);
		disable.setMediator(null);
	}
	//調停機能発動時の処理
	public void colleagueChanged(){
		//調停機能を一度解除
		releaseMediator();
		// Fields are editable only in modify mode with enable selected.
		setEnable(dataSupplier.isModify()&&enable.isSelected());
		
		// Choosing disable checks the current IP; if it fails, the selection is forced back to
		// enable, the fields are unlocked, a message is shown and focus goes to the IP field.
		if(disable.isSelected()){
			AuditFTPServ chk =  new AuditFTPServ();
	
			chk.iIPAddr = getIPAddress();
			
			if(!dataSupplier.check_IP(chk)){
		
				enable.setSelected(true);
				setEnable(true);
				Object[] opt = {RJComUty.CAPTION_MSG_OK};
				RJDataMsg dataMsg = dataSupplier.getMessage(1001055011);
				dataSupplier.showMessage(parentPanel, dataMsg, 0, opt ,opt[0]);
				ipField.requestFocus();
			}
		}
		
		// Example: stored bLogOutput true with disable selected gives isScan true; both radios get
		// the same flag, and chksts reads it through enable.getstate().
		boolean isScan =dataSupplier.getFTPData(srvNum).bLogOutput != enable.isSelected();
		enable.setstate(isScan);
		disable.setstate(isScan);
		
		//調停機能再開
		setMediator();
	}
	
	//コンポーネントの有効・無効
	private void setEnable(boolean en){

		// Enabled and editable are set together for every field, and the transfer button follows
		// the same flag.
		ipField.setEnabled(en);
		ipField.setEditable(en);
		usrField.setEnabled(en);
		usrField.setEditable(en);
		passField.setEnabled(en);
		passField.setEditable(en);
		folderField.setEnabled(en);
		folderField.setEditable(en);
		transferBtn.setEnabled(en);
		return ;
	}
	
	//境界線付きパネル
	public RJQsCushionPanel getNetWorkPanel() {
		// Each getter wraps a freshly laid-out panel; only the network panel reuses its JPanel
		// instance.
		RJQsCushionPanel ret = new RJQsCushionPanel(createDMYNetworkPanel());
		return ret;
	}
	//境界線付きパネル
	public RJQsCushionPanel getUsrSetingPanel() {
		RJQsCushionPanel ret = new RJQsCushionPanel(createUsrSettingPanel());
		return ret;
	}
	//境界線付きパネル
	public RJQsCushionPanel getOutPutPanel() {
		RJQsCushionPanel ret = new RJQsCushionPanel(creatOutPutPanel());
		return ret;
	}
	//境界線付きパネル
	public RJQsCushionPanel getFolderPanel() {
		RJQsCushionPanel ret = new RJQsCushionPanel(createFolderPanel());
		return ret;
	}
	//境界線付きパネル
	public RJQsCushionPanel getTranceferPanel() {
		RJQsCushionPanel ret = new RJQsCushionPanel(createTranceferPanel());
		return ret;
	}

	//ユーザー情報
	private JPanel createUsrSettingPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		
		JLabel usrLabel = new JLabel(RJQsGuide.text("FTP/UserID"));
		usrLabel.setOpaque(false);
		JLabel pswdLabel = new JLabel(RJQsGuide.text("FTP/PassWord"));
		pswdLabel.setOpaque(false);
		
		// Each field is wrapped in a bordered white panel that carries the minimum size.
		JPanel usrP = createFastenPanel(usrField, 100, 20);
		JPanel pswdP = createFastenPanel(passField, 100,20);
		JPanel dmyRightPanel = new JPanel();
		dmyRightPanel.setOpaque(false);
		
		panel.add(usrLabel,new GridBagConstraints(0, 0, 1, 1, 0, 0, 
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0), 0, 0));
		panel.add(usrP,new GridBagConstraints(1, 0, 1, 1, 0.1, 0, 
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 4, 0, 0), 0, 0));
		panel.add(pswdLabel,new GridBagConstraints(2, 0, 1, 1, 0, 0, 
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 0, 4, 0, 0), 0, 0));
		panel.add(pswdP,new GridBagConstraints(3, 0, 1, 1, 0.1, 0, 
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 4, 0, 0), 0, 0));
		panel.add(dmyRightPanel,new GridBagConstraints(4, 0, 1, 1, 0, 0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		return panel;
	}

	//ネットワーク(IPアドレス)
	private JPanel createDMYNetworkPanel() {
		// Clearing first keeps repeated calls from adding the label and IP field twice.
		dmy_NetworkPanel.removeAll();
		
		JLabel IPLabel = new JLabel(RJQsGuide.text("syslog/IPAdd"));
		IPLabel.setOpaque(false);
		
		JPanel dmyRightPanel = new JPanel();
		dmyRightPanel.setOpaque(false);
		
		dmy_NetworkPanel.add(IPLabel,new GridBagConstraints(0, 0, 1, 1, 0, 0, 
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0), 0, 0));
		dmy_NetworkPanel.add(ipField,new GridBagConstraints(1, 0, 1, 1, 0, 0, 
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 4, 0, 0), 0, 0));
		// Only the filler has horizontal weight, so the label and IP field stay packed at the
		// left.
		dmy_NetworkPanel.add(dmyRightPanel,new GridBagConstraints(2, 0, 1, 1, 0.1, 0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		return dmy_NetworkPanel;
	}

	//有効-無効
	public JPanel creatOutPutPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		
		
		panel.add(enable	,new GridBagConstraints(0, 0, 1, 1, 0, 0, 
				GridBagConstraints.CENTER, GridBagConstraints.NONE, 
				new Insets(0, 0, 0, 0), 0, 0));
		// Giving the second radio the weight keeps the pair packed together on the left.
		panel.add(disable	,new GridBagConstraints(1, 0, 1, 1, 0.1, 0, 
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
				new Insets(0, 4, 0, 0), 0, 0));
	
		return panel;
	}
	//フォルダー名
	private JPanel createFolderPanel(){

		JPanel FolderP = createFastenPanel(folderField, 400,20);

		JPanel dmyRightPanel = new JPanel();
		dmyRightPanel.setOpaque(false);
		
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		
		panel.add(FolderP, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
				new Insets(0, 0, 0, 0), 0, 0));
		panel.add(dmyRightPanel,new GridBagConstraints(1, 0, 1, 1, 0, 0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		return panel;
	}
	//転送ボタン
	private JPanel createTranceferPanel(){
		
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);

		// Weight 0.1 with the EAST anchor pushes the button to the right edge.
		panel.add(transferBtn, new GridBagConstraints(0, 0, 1, 1, 0.1, 0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets( 0, 4, 0, 0), 0, 0));
		return panel;
	}
	
	//fasten panel　の作成
	private JPanel createFastenPanel(JTextField field, int defaultWidth, int defaultHeight){
		
		JPanel intarnalPanel = new JPanel();
		// The field loses its own border and background; the wrapper panel draws the text-field
		// border and white background, and its minimum size keeps the field from shrinking below
		// the given width.
		field.setBorder(BorderFactory.createEmptyBorder());
		field.setOpaque(false);
		intarnalPanel.setLayout(new GridBagLayout());
		intarnalPanel.setBackground(Color.white);
		intarnalPanel.setBorder(UIManager.getBorder("TextField.border"));
		intarnalPanel.setMinimumSize(new Dimension(defaultWidth,defaultHeight));
		
		intarnalPanel.add(field, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.1,
				GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		return intarnalPanel;
		
	}

	//IPフォーカス設定
	public void setIPFocus(){
		ipField.requestFocus();
	}
	
	//ユーザーフォーカス設定
	public void setUsrFocus(){
		usrField.requestFocus();
	}

	//フォルダーフォーカス設定
	public void setFolderFocus(){
		folderField.requestFocus();
	}

	//IPv6形式のアドレスからIPv4部分を取り出す
	public int[] getIPv4Address(int[] n){
		// Requires at least 8 elements; for example {0,0,0,0,192,168,1,10} gives {192,168,1,10}.
		int[] buf = new int[4];
		for( int i=0;i<4;i++){
			buf[i] = n[i+4];
		}
		return buf;
	}

	//AddressField から取得できるIPデータをIPv6形式
	public int[] getIPAddress(){
		int[] Address = new int[8];

		//IPv4の場合
		if(ipField.getAddress_int().length == 4){
			for(int i=0;i<4; i++){
				Address[i] = 0;
			}
			for(int i=0;i<4; i++){
				Address[i+4] = ipField.getAddress_int()[i];
			}
			return Address;
		}
		
		//IPv6の場合
		for(int i=0;i<8; i++){
			Address[i] = ipField.getAddress_int()[i];
		}
		return Address;
		
	}
}
