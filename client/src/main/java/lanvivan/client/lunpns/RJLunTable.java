/*
 * JTable for the LUN path list that keeps each row's cells in step with the shared data in
 * RJLunGdata. addLUPath fills a LUN row from an LDEV and registers the path. releaseLUPath empties
 * selected rows, records deletions and updates the removal counters and labels. Cell flags and
 * firstCuLdev carry the edit state between these two, and column 0's cell is copied to the other
 * columns.
 */
package lanvivan.client.lunpns;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.com.RJComTable;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPathInf;

/**
 *  パス一覧用テーブル.
 */
public class RJLunTable extends RJComTable {

	JComponent Component = null;

	boolean m_Init = false;

	String m_SelTitle;
	JLabel m_SelLine;

	/**
	 * LUN一覧用テーブルインスタンスの作成.
	 */
	public RJLunTable() {
		super();
	}

	/**
	 * LUN一覧用テーブルインスタンスの作成.
	 * @param component :グリップする親コンポネント
	 */
	public RJLunTable(JComponent component) {
		super();
		Component = component;

		// Tab is consumed and focus moves to the given component; when that component is an
		// RJLunTable, its rows 0 and 1 are selected.
		this.addKeyListener
			(new KeyAdapter() {
				public void keyPressed(KeyEvent ev) {
					if (ev.getKeyCode() == KeyEvent.VK_TAB) {
						ev.consume();
						Component.grabFocus();
						String s = Component.getClass().toString();
						String [] str = RJComUty.tknget(s, ".");
						s = str[str.length-1];
						if (s.equalsIgnoreCase("RJLunTable")) {
							((RJComTable)Component).addRowSelectionInterval(0, 1);
						}
					}
				}
			});
	}

	/**
	 * パス一覧テーブル再描画
	 */
	public void reDraw() {
		// updateUI installs the look-and-feel default, which the shared UI from RJLunGdata then
		// replaces.
		updateUI();
		setUI(RJLunGdata.lupathUI);
	}

	/**
	 * LDEV一覧テーブル再描画
	 */
	public void reDrawLdev() {
		updateUI();
		setUI(RJLunGdata.ldevUI);
	}

	/**
	 * 指定エリアの行取得
	 * @param	rowIdx : 指定位置
	 * @return			: 指定行のRJLunCell
	 */
	public RJLunCell[] getCells(int rowIdx) {

		RJLunCell[] cells;
		int ln = getColumnCount();
		cells = new RJLunCell[ln];
		for (int i = 0; i < ln; i++) {
			cells[i] = (RJLunCell)getValueAt(rowIdx,i);
		}
		return cells;
	}

	/**
	 * 選択されたパスをLUNパスとして追加する.
	 * @param l :選択ＬＤＥＶ
	 * @param p :追加する行
	 * @param poID :ポートＩＤ
	 * @param grOrder :グループ順序
	 */
	public void addLUPath(RJDataLDEV l, int p, int poID, int grOrder) {

		RJLunCell[] 	cells;
		String[]		lstr;
		int 			id,att,newflg,lun,n=0;
		String 			word;
		RJDataPathInf 	p_inf;

		//行先頭のLUN番号(16進)
		lun = Integer.parseInt((String)((RJLunCell)getValueAt(p,0)).getUserObject(), 16);

		// Column 0 holds the LUN in hex, for example "1A" is 26; it is passed on with the port and
		// group to register the path.
		p_inf = RJLunGdata.DC.addLUPath(l, lun,poID,grOrder);

		id		= l.getParentClass().getCU();
		att     = l.getLDEV();
		cells   = getCells(p);
		n  		= cells.length;

		// Re-adding to a deleted row: if the CU/LDEV matches the one first removed (CU 1, LDEV 5
		// give 1005), the row returns to its original state; otherwise it is marked linked and
		// touched.
		if (cells[0].delFlg) {

			int tmp  = (id * 1000) + att;

			cells[0].delFlg =  false;

			if( cells[0].firstCuLdev  == tmp) {
				cells[0].firstCuLdev  = -1;
			} else {
				cells[0].lnkFlg =  true;
				cells[0].tchFlg =  true;
			}
		}else{
			cells[0].newFlg =  true;
			cells[0].tchFlg =  true;
		}

		cells[0].setPathObj(p_inf);
		cells[0].setLdevObj(l);

		lstr = new String[n];
		word = RJComUty.itoh(id,2);
		// Column 1 shows CU:LDEV as two hex digits each, with a mark for volume types 1 and 2;
		// lstr[0] is never set because column 0 keeps its LUN.
		switch (l.getVolumeType()) {
			case 0 :
				lstr[1] = word + ":" +
				RJComUty.itoh(att,2);
				break;
			case 1 :
				lstr[1] = word + ":" +
				RJComUty.itoh(att,2) + RJLunGdata.GDD_Ex_MARK;
				break;
			case 2 :
				lstr[1] = word + ":" +
				RJComUty.itoh(att,2) +
				RJLunGdata.GDD_VVOL_MARK;
				break;
			default :
				break;
		}
		lstr[2]			= RJLunGdata.getEmurartionStr(l);

		long llong = 0;

		// LUSE volumes show their combined size; volume flag 3 shows the size in GB, and any other
		// flag shows cylinders.
		if(l.getLUSEList().size() > 0) {
			llong =l.getLUSESize_long();
		} else {
			llong =l.getSize_long();
		}

		if(l.getVolumeFlg() == 3 ) {
			lstr[3] = "" +RJComUty.ktoGSlong(llong) + " " + RJLunGdata.GD_UNIT_GB + " " ; //GB単位の表記
		} else {
			lstr[3] = "" + llong + " Cyl " ;    //Cyl単位の表記
		}

		switch (l.getVolumeType()) {
			case 0 :
				lstr[4] = RJLunGdata.getRLStr(RJLunGdata.CHG.changeRaidLevel (l.getRAIDLevel())); //RAIDレベル
				break;
			case 1:
			case 2:
				lstr[4] = RJLunGdata.GDD_Ex_RAID;
				break;
			default:
				break;
		}

		int po_cnt = l.getDupPathCnt();

		if (po_cnt == 0) {
			lstr[5] = new String("");
		} else {
			lstr[5] = RJComUty.itoa(po_cnt,1);
		}
		lstr[6] = RJLunGdata.getLDEVGuardStr(l);

		if(cells[0].isTouch()) {
			newflg = 1;
		} else {
			newflg = 0;
		}

		int btnAttr = 83;

		// Later checks override earlier ones, so the icon priority is remote command device, then
		// secondary command device, command device, LUSE, else 83.
		if(l.getLUSEInf() > 1 ) {
			btnAttr = 84; //LUSE
		}
		if(l.getCmDv() != 0) {
			btnAttr =  85; //コマンドデバイス
		}
		if(l.getCmDvSec() != 0) {
			btnAttr = 86; //コマンドデバイス(セカンダリ)
		}
		if(l.isRmtComDev()) {
			btnAttr = 23; //リモートコマンドデバイス
		}

		att = 0;

		// The attribute is a base value plus 1 when the row is touched: 0 for column 0, 32 for
		// column 3 and 16 elsewhere.
		cells[0].setAttr(att+newflg);
		cells[0].setIcon(btnAttr);

		for(int i=1;i<n;i++) {
			cells[i].firstCuLdev  = cells[0].firstCuLdev;
			cells[i].delFlg =  cells[0].delFlg;
			cells[i].lnkFlg =  cells[0].lnkFlg;
			cells[i].newFlg =  cells[0].newFlg;
			cells[i].tchFlg =  cells[0].tchFlg;
			cells[i].setUserObject(lstr[i]);
			cells[i].setPathObj(p_inf);
			cells[i].setLdevObj(l);

			if(i == 3) {
				att = 32;
			} else {
				att = 16;
			}
			cells[i].setAttr (att + newflg);
		}
	}

	/**
	 * パスの解除.
	 * @param rl :選択行
	 */
	public void  releaseLUPath(int rl[]) {

		int 	m = 7;
		int[] 	att = {32,16,16,16,16,16,16};

		int[] 	color = {0,0,0,0,0,0,0};
		String[] 	sw  		= new String[m];
		int				i,j,cu,lu,poID,grOrder,rllist,di=0;
		RJLunCell   	cell;
		RJDataLDEV 		l;
		RJDataPathInf 	p_inf;

		// Blank texts for columns 1 to 6; sw[0] is set per row to the row's own LUN, so column 0
		// keeps it.
		sw[1] = "";
		sw[2] = "";
		sw[3] = "";
		sw[4] = "";
		sw[5] = "";
		sw[6] = "";

		rllist = rl.length;
		for(j=0;j<rllist;j++) {

			cell 	= (RJLunCell)getValueAt(rl[j],0);
			sw[0]   = (String)cell.getUserObject();
			p_inf   = cell.getPathObj();
			if(p_inf == null) {
				continue;
			}
			poID 	= p_inf.getPortID();
			grOrder	= p_inf.getGroupID();

			for(i=0;i<m;i++) {

				cell = (RJLunCell)getValueAt(rl[j],i);
				l= cell.getLdevObj();
				cu = l.getParentClass().getCU();
				lu = l.getLDEV();
				if (i==0) {
					cell.setIcon(82);
				}
				// A path added in this session is simply undone; an existing one is recorded for
				// deletion. firstCuLdev is set only once, keeping the first CU/LDEV removed, which
				// addLUPath compares against.
				if (cell.newFlg) {
					cell.newFlg = false; //touch Clear
				} else {
					RJLunGdata.setDelPathInfo (poID,grOrder,rl[j],cu,lu);
					cell.delFlg = true;
					cell.tchFlg = true;
					if(cell.firstCuLdev  == -1) {
						cell.firstCuLdev = (cu * 1000) + lu;
					}
				}
				cell.lnkFlg = false;
				if (cell.delFlg) cell.setColor(1);else cell.setColor(0);
				cell.setUserObject(sw[i]);
				cell.setPathObj(null);
				cell.setLdevObj(null);
			}

			RJLunGdata.DC.delLUPath(Integer.parseInt(sw[0],16),poID,grOrder);
			di++;
		}

		// Both counters grow by the number of rows released; rows skipped for having no path are
		// not counted.
		RJLunGdata.RemLUNP = RJLunGdata.RemLUNP + di; //パス解除
		RJLunGdata.RemLUNG = RJLunGdata.RemLUNG + di;

		RJLunGdata.m_pathL2.setText
				(RJLunGdata.GD_REMP + RJLunGdata.RemLUNP);

		RJLunGdata.m_pathL3.setText
				(RJLunGdata.GD_REMG + RJLunGdata.RemLUNG);

		this.reDraw();
	}

	/**
	 *      表の情報（行）の表示
	 *      @param  jls	情報表示Label
	 *      @param	jlt	表示文字列
	 */
	public void setSelLineInfo(JLabel jls, String jlt) {
		m_SelLine  = jls;
		m_SelTitle = jlt;
		m_Init = true;
	}

	public void valueChanged(ListSelectionEvent evt) {
	    super.valueChanged(evt);

	    RJLunGdata.changeDnDButtonStatus(this.getName());

		// Infoバーの表示
		if( m_Init ){
			// Runs only after setSelLineInfo has supplied the label, which then shows the title
			// followed by the selected row count.
			int i = this.getSelectedRowCount();
		    m_SelLine.setText(m_SelTitle + i );
		}
	}
}
