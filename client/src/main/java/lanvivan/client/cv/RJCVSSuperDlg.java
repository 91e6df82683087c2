/*
 * Modal dialog listing an LDEV and its LUSE members in a three-column table of CU:LDEV, emulation
 * and capacity. A makeTableModle overload builds a model from an RJDataLDEV, RJCVSCreateCVInf or
 * RJCVSInitCV, which the caller then installs with setTableModel; clearTableModel installs an
 * empty one. Show blocks until the dialog is hidden, as the OK button does.
 */
package lanvivan.client.cv;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataLDEV;

public class RJCVSSuperDlg extends RJComModalDialog {

	JPanel jPanel1 = new JPanel();
	JLabel TopTitle = new JLabel();
	JPanel TopTitlePane = new JPanel();
	JPanel TopOnePoint = new JPanel();
	JButton OK_BTN = new JButton();
	RJCVSPanel m_CVSPanel;
    RJCVSGuidance guid;

	TitledBorder titledBorder1;
	BorderLayout borderLayout1 = new BorderLayout();
	RJCVSSuperLdevTablePanel jTable1 = new RJCVSSuperLdevTablePanel();
	RJCVSSuperLdevTableModel jModel;


    /**
     * コンストラクタ
     * @param parent 親フレーム
     * @param sel
     */
	public RJCVSSuperDlg(Frame parent, RJCVSPanel sel) {
		// Third argument true makes the dialog modal; the title comes from RJComDef.DlgTitle.
		super(parent, RJComDef.DlgTitle, true);
		try {
			m_CVSPanel = sel;
			jbInit();
		}
		catch(Exception e) {
			// An exception while building is printed and the constructor returns with a partly
			// built dialog.
			e.printStackTrace();
		}
	}


	//		ダイアログの作成

	private void jbInit() throws Exception {
		// Guidance is loaded from the panel's data control first, since every text and color below
		// reads from guid.
		guid.getGuidance(m_CVSPanel.getDataCtl());

		jModel = new RJCVSSuperLdevTableModel(m_CVSPanel);	    //モデルの生成

		titledBorder1 = new TitledBorder("");
		this.getContentPane().setLayout(borderLayout1);

		jPanel1.setBackground(guid.OPNV_LDEVDLG_MAINPANEL.getColor());
		// Null layout, so each child is placed by the absolute bounds given below.
		jPanel1.setLayout(null);

		TopTitle.setBounds(new Rectangle(14, 0, 403, 23));
		TopTitle.setOpaque(false);
		TopTitle.setForeground(guid.OPNV_LDEVDLG_TOPTITLE.getColor());
		TopTitle.setFont(RJComFont.dlgTitleFont);
		TopTitle.setText(guid.OPNV_LDEVDLG_TOPTITLE.getGuidance());


		// ~~テーブルに関して
		jTable1.setBounds(new Rectangle(7, 73, 397, 201));

		TopTitlePane.setLayout(null);
		TopTitlePane.setBounds(new Rectangle(6, 6, 390, 20));
		TopTitlePane.setBackground(guid.OPNV_LDEVDLG_MAINPANEL.getColor());
		TopOnePoint.setBackground(guid.OPNV_LDEVDLG_TOPBORDER.getColor());
		TopOnePoint.setBounds(new Rectangle(0, 0, 12, 24));
		TopOnePoint.setLayout(null);
		OK_BTN.setText(guid.OPNV_LDEVDLG_OKBUTTON.getGuidance());

		OK_BTN.setToolTipText(guid.OPNV_LDEVDLG_OKBTNCIP.getGuidance());
		OK_BTN.setBounds(new Rectangle(156, 296, 95, 24));
		OK_BTN.setFont(RJComFont.buttonFont);
		OK_BTN.setForeground(Color.black);
		OK_BTN.setBackground(new Color(192, 192, 192));
		OK_BTN.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OK_BTN_proc(e);
			}
		});


		setResizable(false);
		this.setBounds(new Rectangle(420, 350, 418, 374));
		this.getContentPane().add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(TopTitlePane, null);
		TopTitlePane.add(TopOnePoint, null);
		TopTitlePane.add(TopTitle, null);
		jPanel1.add(OK_BTN, null);

		jPanel1.add(jTable1, null);

		this.addMouseListener(
				new MouseAdapter() {
					public void mouseEntered(MouseEvent e) {
						// Repaints the whole dialog whenever the mouse enters it.
						repaint();
					}
				});

	}
    //------------------------------------------------------------
    //------------------------------------------------------------

	//ダイアログを閉じる
	void OK_BTN_proc(ActionEvent e) {
		// Only hides the dialog, so it can be shown again with the same table.
		setVisible(false);
	}

	/** 初期表示 */
	public void Show(){
		// Because the dialog is modal, setVisible does not return until it is hidden.
		setVisible(true);
	}

	void PTable_mouseClicked(MouseEvent e) {
		System.out.println("PTable_mouseClicked");

	}

	//
	//------テーブルに関して
	//

	/**
	 * 	Tableの内容を消す.
	 * 
	 */
	public void clearTableModel(){
			// Same reset, create, complete sequence as setTableModel, with a fresh empty model.
			jTable1.reset();
			jModel = null;
			jModel = new RJCVSSuperLdevTableModel(m_CVSPanel);	    //モデルの生成
			jTable1.createTable(jModel);
			jTable1.completedTable();
	}

	public RJCVSSuperLdevTableModel makeTableModle(RJDataLDEV model) {
        // The first row is the LDEV itself, then one row per LUSE entry; the model is returned and
        // kept in jModel but not shown until passed to setTableModel. Sizes pass through an (int)
        // cast, which keeps only the low 32 bits before the value is widened back to long.
        jModel = new RJCVSSuperLdevTableModel(m_CVSPanel);

	    //親LDEVを作成
	    jModel.addRow(getCULDEVString(model.getCU(),model.getLDEV()),
	        	 model.getEmulation(),
	        	 changeKBtoMBandCyl((int)model.getSize_long()));
	    //子LDEVをLUSEの数だけ作成
	    for(int i=0;model.getLUSEList().size()>i;i++){
            RJDataLDEV tmpLUSE=(RJDataLDEV)model.getLUSEList().get(i);
            jModel.addRow(getCULDEVString(tmpLUSE.getCU(),tmpLUSE.getLDEV()),
    	        	 tmpLUSE.getEmulation(),
    	        	 changeKBtoMBandCyl((int)tmpLUSE.getSize_long()));
	    }
		return jModel;
	}

	public RJCVSSuperLdevTableModel makeTableModle(RJCVSCreateCVInf info) {
		// The parent row's capacity comes from the first LUSE entry rather than from info itself,
		// and the loop adds that first entry again as a child; an empty m_LUSEList throws
		// IndexOutOfBoundsException.
		RJCVSCreateCVInf tl = (RJCVSCreateCVInf)info.m_LUSEList.get(0);
		jModel = new RJCVSSuperLdevTableModel(m_CVSPanel);

		//親LDEVを作成
		jModel.addRow(info.GetCULDEV(),
				     info.m_szEType,
				     changeKBtoMBandCyl(tl.m_lSize));
		//子LDEVをLUSEの数だけ作成
		for(int i=0;info.m_LUSEList.size()>i;i++){
			RJCVSCreateCVInf tmpLUSE=(RJCVSCreateCVInf)info.m_LUSEList.get(i);
			jModel.addRow(tmpLUSE.GetCULDEV(),
					     tmpLUSE.m_szEType,
					     changeKBtoMBandCyl(tmpLUSE.m_lSize));
		}
		return jModel;
	}
	public RJCVSSuperLdevTableModel makeTableModle(RJCVSInitCV info) {
		// Built the same way as the RJCVSCreateCVInf overload, including the parent capacity taken
		// from the first LUSE entry.
		RJCVSInitCV tl = (RJCVSInitCV)info.m_LUSEList.get(0);
		jModel = new RJCVSSuperLdevTableModel(m_CVSPanel);

		//親LDEVを作成
		jModel.addRow(info.GetCULDEV(),
				     info.m_szEType,
				     changeKBtoMBandCyl(tl.m_lSize));
		//子LDEVをLUSEの数だけ作成
		for(int i=0;info.m_LUSEList.size()>i;i++){
			RJCVSInitCV tmpLUSE=(RJCVSInitCV)info.m_LUSEList.get(i);
			jModel.addRow(tmpLUSE.GetCULDEV(),
					     tmpLUSE.m_szEType,
					     changeKBtoMBandCyl(tmpLUSE.m_lSize));
		}
		return jModel;
	}


	public void setTableModel(RJCVSSuperLdevTableModel selectModel) {
		// The old table contents are reset before the new model is attached; createTable then
		// completedTable builds the view.
		jTable1.reset();
		jModel = null;
		jModel = selectModel;
		jTable1.createTable(jModel);
		jTable1.completedTable();

	}

	//CULDEV の文字列取得
	public String getCULDEVString(int CU, int LDEV){
		String CULDEV = "";
		StringBuffer tempBuffer = new StringBuffer();

		// Each part is upper-case hex, zero-padded only to two digits: CU 1 and LDEV 42 give
		// "01:2A", while LDEV 256 gives "100" with three digits.
		String tempCU = Integer.toHexString(CU);
        if(tempCU.length() == 1){
        	tempBuffer.append("0" + tempCU.toUpperCase());
        }
        else{
        	tempBuffer.append("" + tempCU.toUpperCase());
        }
        tempBuffer.append(":");

		String tempLDEV = Integer.toHexString(LDEV);
        if(tempLDEV.length() == 1){
        	tempBuffer.append("0" + tempLDEV.toUpperCase());
        }
        else{
        	tempBuffer.append("" + tempLDEV.toUpperCase());
        }

		CULDEV  = new String (tempBuffer.toString());

		return CULDEV;
	}

	//KB変換
	public String changeKBtoMBandCyl(long size){
		// Integer division truncates both figures: 2,949,120 gives 2880 for the first and 3072 Cyl
		// (2,949,120/64/15); 1000 gives 0 and 1.
		long tempDlist = size/1024L;
		long tempCyl   = (size/64L)/15L;
		return new String((Long.toString(tempDlist) + " " + guid.CAPMB.getGuidance() +
				" (" + Long.toString(tempCyl) + " Cyl)"));
	}
}
