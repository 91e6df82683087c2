/*
 * Builds the FTP transfer tab's main settings panel and relays its values between the screen and
 * the data supplier. init creates one RJftpMediator per FTP server and places each mediator's five
 * setting panels, primary first and then secondary, in labelled rows under a header, followed by a
 * row holding the "Perform" button. showpanel pushes the stored values into the mediators and
 * turns the button on or off. chkSts and getValue read the edited state back. setParentPanel must
 * run before the button is pressed, because the button handler calls the parent tab's simComplete.
 */
package lanvivan.client.ftp;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.pool.com.RJQsButton;
import lanvivan.client.pool.com.RJQsCushionPanel;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsHeaderPanel;
import lanvivan.client.pool.com.RJQsLabelPanel;
import lanvivan.client.pool.com.RJQsPanel;
import lanvivan.serverex.data.AuditFTPData;
import lanvivan.serverex.data.AuditFTPServ;

/**
 *<p>タイトル: RJftpCenterPanel</p>
 *<p>説明: ftp転送タブメインコンポーネントのコントローラクラス </p>
 */
public class RJftpCenterPanel extends RJQsPanel
	implements RJftpGuide
{
//---------------------------------------------------------------------------
// フィールド
//---------------------------------------------------------------------------
	private RJftpDataSupplier dataControl;					// データサプライヤ

	/**
	 * Set by setParentPanel and passed on to every mediator; the button handler calls simComplete
	 * on it.
	 */
	RJftpTabPanel	parentPanel;	// 親パネル
	/**
	 * One mediator per server, indexed 0..ftpNum-1; index 0 is the primary server and index 1 the
	 * secondary.
	 */
	RJftpMediator mediator[];		// ftpControl
	JPanel		centerPanel;		// 中央パネル
	/**
	 * Next free GridBag row in centerPanel; each addComp call takes one row and advances it, and
	 * the trailing spacer uses the final value.
	 */
	int			compIndex = 0;		// コンポーネントの行位置

	/**
	 * Created in init before createSIMPanel runs, because that method adds this same button to its
	 * panel.
	 */
	JButton	simBtn;					// Complete要求ボタン
	
//---------------------------------------------------------------------------
// 内部メソッド（コンストラクタ）
//---------------------------------------------------------------------------
	//コンストラクタ
	public RJftpCenterPanel()
	{
		// With no supplier, each mediator is built with null, and showpanel and the button handler
		// still call methods on the supplier.
		this(null);			// データサプライヤなしで生成する
	}

	public RJftpCenterPanel(RJftpDataSupplier d)
	{
		// The base constructor runs first, then the supplier is stored before init, so the
		// mediators created in init receive it.
		super();
		// データ要求クラス
		this.dataControl = d;
		
		// コンポーネントの初期化
		init();
	}

//---------------------------------------------------------------------------
// パネル生成メソッド
//---------------------------------------------------------------------------
	public void init()
	{
		// Left transparent so the parent's background shows through; centerPanel and the button
		// panel do the same.
		setOpaque(false);

		//---------------------------------
		// ヘッダーパネルの作成
		//---------------------------------
		RJQsHeaderPanel headerPanel;
		// The header text comes from the guide table through the GUIDE_SubTitle key.
		headerPanel = new RJQsHeaderPanel(RJQsGuide.text(GUIDE_SubTitle));

		//---------------------------------
		// Complete要求ボタン
		//---------------------------------
		simBtn = new RJQsButton(GUIDE_SUBMIT);
		// The listener only forwards to simBtn_actionPerformed, which logs and then delegates to
		// the parent tab.
		simBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				simBtn_actionPerformed(e);
			}
		});

		//---------------------------------
		// FTPメディエータ
		//---------------------------------
		mediator = new RJftpMediator[ftpNum];
		// ftpNum is 2 in RJftpDef, so this loop creates mediators 0 and 1, which the next two
		// lines read directly.
		for (int i = 0; i< ftpNum ; i++)
		{
			mediator[i] = new RJftpMediator(i, dataControl);
		}
		
		// These fixed indices depend on ftpNum being at least 2; a smaller value would throw
		// ArrayIndexOutOfBoundsException here.
		RJftpMediator primaryMediator = mediator[0];
		RJftpMediator secondaryMediator = mediator[1];
		
		//---------------------------------
		// ラベル
		//---------------------------------
		RJQsLabelPanel labelcomp_PrimaryOutPut =
			new RJQsLabelPanel(RJQsGuide.text(GUIDE_PrimarySrvOutPut));
		// Each row label is a separate panel whose text is looked up by its guide key; the ten
		// server labels pair with the ten mediator panels below.
		RJQsLabelPanel labelcomp_PrimarySetting =
			new RJQsLabelPanel(RJQsGuide.text(GUIDE_PrimarySrvSettings));
		RJQsLabelPanel labelcomp_PrimaryLogin =
			new RJQsLabelPanel(RJQsGuide.text(GUIDE_PrimarySrvLogin));
		RJQsLabelPanel labelcomp_PrimaryFolder =
			new RJQsLabelPanel(RJQsGuide.text(GUIDE_PrimarySrvFolder));
		RJQsLabelPanel labelcomp_PrimaryTransfer =
			new RJQsLabelPanel(RJQsGuide.text(GUIDE_PrimarySrvTransfer));
			
		RJQsLabelPanel labelcomp_SecondaryOutPut =
			new RJQsLabelPanel(RJQsGuide.text(GUIDE_SecondarySrvOutPut));
		RJQsLabelPanel labelcomp_SecondarySetting =
			new RJQsLabelPanel(RJQsGuide.text(GUIDE_SecondarySrvSettings));
		RJQsLabelPanel labelcomp_SecondaryLogin =
			new RJQsLabelPanel(RJQsGuide.text(GUIDE_SecondarySrvLogin));
		RJQsLabelPanel labelcomp_SecondaryFolder =
			new RJQsLabelPanel(RJQsGuide.text(GUIDE_SecondarySrvFolder));
		RJQsLabelPanel labelcomp_SecondaryTransfer =
			new RJQsLabelPanel(RJQsGuide.text(GUIDE_SecondarySrvTransfer));
		
		RJQsLabelPanel labelcomp_SIMComp =
			new RJQsLabelPanel(RJQsGuide.text(GUIDE_SIMCOMP));

		//---------------------------------
		// 出力方法設定
		//---------------------------------
		RJQsCushionPanel	outPutPanel	= primaryMediator.getOutPutPanel();

		//---------------------------------
		// ネットワーク設定
		//---------------------------------
		RJQsCushionPanel	netWorkPanel	= primaryMediator.getNetWorkPanel();

		//---------------------------------
		// ログイン情報設定
		//---------------------------------
		RJQsCushionPanel	usrSetingPanel = primaryMediator.getUsrSetingPanel();

		//---------------------------------
		// 転送フォルダ設定
		//---------------------------------
		RJQsCushionPanel	folderPanel = primaryMediator.getFolderPanel();

		//---------------------------------
		// 転送設定
		//---------------------------------
		RJQsCushionPanel	tranceferPanel = primaryMediator.getTranceferPanel();

		//---------------------------------
		// 出力方法の設定（セカンダリサーバ）
		//---------------------------------
		RJQsCushionPanel	secondaryOutPutPanel = secondaryMediator.getOutPutPanel();

		//---------------------------------
		// ネットワーク設定（セカンダリサーバ）
		//---------------------------------
		RJQsCushionPanel	secondaryNetWorkPanel = secondaryMediator.getNetWorkPanel();

		//---------------------------------
		// ログイン情報（セカンダリサーバ）
		//---------------------------------
		RJQsCushionPanel	secondaryUsrSetingPanel = secondaryMediator.getUsrSetingPanel();

		//---------------------------------
		// 転送フォルダ設定（セカンダリサーバ）
		//---------------------------------
		RJQsCushionPanel	secondaryFolderPanel = secondaryMediator.getFolderPanel();

		//---------------------------------
		// 転送設定（セカンダリサーバ）
		//---------------------------------
		RJQsCushionPanel	secondaryTranceferPanel = secondaryMediator.getTranceferPanel();

		//---------------------------------
		// SIM要求
		//---------------------------------
		RJQsCushionPanel	SIMPanel = createSIMPanel();

		// 中央パネルのコンポーネント（パネル）配置
		centerPanel = new JPanel( new GridBagLayout() );
		// Each of the eleven addComp calls fills one row, so the rows run from 0 to 10 in the
		// order written here.
		centerPanel.setOpaque(false);
		
		addComp(labelcomp_PrimaryOutPut, outPutPanel);
		addComp(labelcomp_PrimarySetting, netWorkPanel);
		addComp(labelcomp_PrimaryLogin, usrSetingPanel);
		addComp(labelcomp_PrimaryFolder, folderPanel);
		addComp(labelcomp_PrimaryTransfer, tranceferPanel);
		addComp(labelcomp_SecondaryOutPut, secondaryOutPutPanel);
		addComp(labelcomp_SecondarySetting, secondaryNetWorkPanel);
		addComp(labelcomp_SecondaryLogin, secondaryUsrSetingPanel);
		addComp(labelcomp_SecondaryFolder, secondaryFolderPanel);
		addComp(labelcomp_SecondaryTransfer, secondaryTranceferPanel);
		addComp(labelcomp_SIMComp, SIMPanel);
		
		// The spacer goes in row 11 and spans both columns. It is the only cell with a weighty
		// above 0, so GridBag gives it all the spare height and the eleven rows stay packed at the
		// top.
		JLabel spaceLabel = new JLabel(" ");
		centerPanel.add( spaceLabel,
			new GridBagConstraints(0, compIndex, 2, 1,	0.1, 0.1,		// 余分なスペース
				GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,	// コンポーネントの配置
				new Insets(2, 0, 2, 2), 0, 0 ) );

		// The header sits at the top and the grid fills the remaining area.
		setLayout(new BorderLayout());
		add(headerPanel, BorderLayout.NORTH);
		add(centerPanel, BorderLayout.CENTER);
	}

//---------------------------------------------------------------------------
//	コンポーネント追加メソッド
//---------------------------------------------------------------------------
	private void addComp(RJQsLabelPanel labelcomp, RJQsCushionPanel comp)
	{
		// Fixed preferred sizes keep every row 30 pixels tall; the label column is 250 wide and
		// the component column starts at 300.
		labelcomp.setPreferredSize(new Dimension(250, 30));
		comp.setPreferredSize(new Dimension(300, 30));

		// The label goes in column 0 with zero weight and no fill, so it keeps its preferred
		// width.
		centerPanel.add( labelcomp,
			new GridBagConstraints(0, compIndex, 1, 1,	0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(2, 0, 2, 2), 0, 0 ) );

		// The component goes in column 1 with weightx 0.1 and horizontal fill. As the only
		// weighted column, it takes all the extra width.
		centerPanel.add( comp,
			new GridBagConstraints(1, compIndex, 1, 1,	0.1, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(2, 2, 2, 0), 0, 0 ) );
		
		// Advancing after both cells are added keeps each label and its component in the same row.
		compIndex = compIndex + 1;
	}
	
//---------------------------------------------------------------------------
// FTP画面表示メソッド
//---------------------------------------------------------------------------
	public void showpanel()
	{
		// 現状値を画面に表示
		for (int i = 0; i< ftpNum ; i++)
		{
			// Each mediator loads its own server's current values into its panels.
			mediator[i].setvalue();
		}
		// The button follows the supplier's edit flag, which setMode sets to false when permission
		// is lacking.
		setModifyMode(dataControl.isModify());
	}
	
//---------------------------------------------------------------------------
// 親パネルを設定する
//---------------------------------------------------------------------------
	public void setParentPanel(RJftpTabPanel parent)
	{
	   	// The parent is stored here for the button handler and also handed to each mediator.
	   	parentPanel = parent;	// 親をセットする
		for(int i = 0 ; i < ftpNum ; i++)
		{
			mediator[i].setTabPanel(parentPanel);
		}
	}

//---------------------------------------------------------------------------
// 現在の表示ステータスを調べる
//---------------------------------------------------------------------------
	public boolean chkSts()
	{
		// Returns true as soon as any mediator reports a change; it stays false only when every
		// server reports none.
		boolean bchk=false;
		for (int i = 0; i< ftpNum ; i++)
		{
			if (mediator[i].chksts() == true)
			{
				bchk = true;
				break;
			}
		}
		return bchk;
	}
    
//---------------------------------------------------------------------------
// 画面上の設定値を得る
//---------------------------------------------------------------------------
	public AuditFTPData getValue()
	{
		// Builds a new result on every call; entry i comes from mediator i, so array order matches
		// server order.
		AuditFTPData	ftpdata = new AuditFTPData();
		ftpdata.ftpserv = new AuditFTPServ[ftpNum];
		
		for(int i = 0 ; i < ftpNum ; i++)
			ftpdata.ftpserv[i] = mediator[i].getValue();
		
		return ftpdata;
	}

//---------------------------------------------------------------------------
// 画面にフォーカスを設定する
//---------------------------------------------------------------------------
	public void setIPFocus(int flg)
	{
		// flg is the server index, 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
		mediator[flg].setIPFocus();
	}
	
	/**
	 * Same index rule as setIPFocus; moves focus to that server's user field.
	 */
	public void setUsrFocus(int flg)
	{
		mediator[flg].setUsrFocus();
	}
	
	/**
	 * Same index rule as setIPFocus; moves focus to that server's folder field.
	 */
	public void setFolderFocus(int flg)
	{
		mediator[flg].setFolderFocus();
	}
	
//---------------------------------------------------------------------------
// 内部メソッド
//---------------------------------------------------------------------------
	/***************************************************
	*	SIMComplete要求パネル作成
	*
	*	@param	なし
	*
	*	@return RJQsCushionPanel		パネル
	****************************************************/
	public RJQsCushionPanel createSIMPanel()
	{
		// The single cell has weightx 0.1 and EAST anchor, so the button sits at the right edge of
		// the row.
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		
		panel.add(simBtn, new GridBagConstraints(0,0,1,1,0.1,0,
				GridBagConstraints.EAST,GridBagConstraints.NONE,
				new Insets(0,4,0,0),0,0));
		
		// Wrapping it in a cushion panel lets addComp treat this row like the mediator rows.
		RJQsCushionPanel	compPanel =  new RJQsCushionPanel(panel);
		return compPanel;		
	}

//---------------------------------------------------------------------------
// ボタンイベント
//---------------------------------------------------------------------------
	/***************************************************
	*	SIMComplete試験要求実行通知
	*
	*	@param	ActionEvent			イベント
	*
	*	@return なし
	****************************************************/
	private void simBtn_actionPerformed(ActionEvent event)
	{
		// The log line is written before delegating, so a press is recorded even if simComplete
		// fails. parentPanel must already be set.
		dataControl.putLog("[FTP]", "[SimComplete]", "Button ActionPerformed");
		parentPanel.simComplete();
	}

//---------------------------------------------------------------------------
// 内部メソッド
//---------------------------------------------------------------------------
	/***************************************************
	*	編集可・不可設定
	*
	*	@param	boolean			true:可/false:不可
	*
	*	@return なし
	****************************************************/
	private void setModifyMode(boolean modify)
	{
		// Only the Perform button is switched here; the mediator panels are not touched.
		simBtn.setEnabled(modify);
	}

}
