/*
 * Shows the detail dialog for a selected mainframe volume and the copy pairs it belongs to.
 * dspVolumeInf2 first calls initThisClass to load the localized labels and size the dialog. It
 * then fills the volume labels from the selected cells and calls setVolumeInfomation to build the
 * pair table. That table merges two results from the data control, pair name strings and pair
 * records, which are read by the same position. A header click listener sorts the table through
 * ColumnSorter and records the sorted column in m_column_kind.
 */
package lanvivan.client.mrcf;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJMrcfMFDetailDlg extends RJMrcfDetailDlg{

	/**
	 * Typed copies of the parent's SelectVol and DataCtrl, set by initThisClass.
	 */
	private RJRCCellDatExt[] m_selected_data;
	private RJMrcfGetData m_data_ctrl;
	protected int m_column_kind;

    /**
     * Static, so every instance shares these and each initThisClass call overwrites them.
     */
    public static RJDataWndInf  MR_DTL_SRC_VOL =null;
    public static RJDataWndInf  MR_DTL_PAIR_INFO =null;
    public static RJDataWndInf  MR_DTL_VOL_INFO =null;
    public static RJDataWndInf  MR_DTL_REFRESH =null;
    public static RJDataWndInf  MR_DTL_OK =null;

	protected RJMrcfDispMain dispMain;

	/** 見出しクリックの並べ替え (同じ列を続けて押すと昇順と降順が入れ替わる) */
	protected class ColumnSorter {
		/**
		 * Starts false, and the first click on any column differs from iLastCol, so that first
		 * sort is always ascending.
		 */
		boolean bAsc = false;
		int iLastCol = -1;
		void sortTable(JTable tbl, int col) {
			// A new column gives ascending, and a repeat of the same column flips the order. For
			// example, clicking column 3 sorts ascending, clicking 3 again sorts descending, and
			// clicking 5 next sorts ascending again.
			bAsc = (col != iLastCol) || !bAsc;
			iLastCol = col;
			// The sorter receives order 0 when bAsc is true and 1 otherwise.
			new RJMrcfTableSorter(tbl).MergeSort(col, bAsc ? 0 : 1);
		}
		boolean getOrder() {
			return bAsc;
		}
	}
	protected ColumnSorter sortTable = new ColumnSorter();

	/** 並べ替えた列 (降順は負の値) */
	void setColumnNum(int col) {
		m_column_kind = col;
	}

	/**
	 * Keeps the parent display; the other constructors leave dispMain null.
	 */
	public RJMrcfMFDetailDlg(RJRCCellDatExt[] selected_vol,RJMrcfGetData data,RJMrcfDispMain parent){
		super(selected_vol,data);
		dispMain = parent;
	}
	public RJMrcfMFDetailDlg(RJRCCellDatExt[] selected_vol,RJMrcfGetData data){
	    super(selected_vol,data);
	}
    public RJMrcfMFDetailDlg(){}

	/**
	 * Must run before setVolumeInfomation, which reads m_data_ctrl and m_selected_data.
	 */
	protected void initThisClass(){
		m_selected_data = SelectVol;
		m_data_ctrl = (RJMrcfGetData)DataCtrl;
		m_column_kind = 4;

		String mthname = "initialize";
		putLog("[HMRCF]","[Detail]",mthname,0);

		// Each lookup passes the shared data, the section "HMRCF", a key, an English text and the
		// standard foreground color; the guidance of the result becomes the label text below.
		MR_DTL_SRC_VOL          = RJCom.getWinInf(m_data_ctrl.data,"HMRCF","MR_DTL_SRC_VOL","Source Vol Information",m_data_ctrl.stdFgClr);
		MR_DTL_PAIR_INFO        = RJCom.getWinInf(m_data_ctrl.data,"HMRCF","MR_DTL_PAIR_INFO","Pair Information",m_data_ctrl.stdFgClr);
		MR_DTL_VOL_INFO         = RJCom.getWinInf(m_data_ctrl.data,"HMRCF","MR_DTL_VOL_INFO","Volume Information",m_data_ctrl.stdFgClr);
		MR_DTL_REFRESH          = RJCom.getWinInf(m_data_ctrl.data,"HMRCF","MR_DTL_REFRESH","Refresh",m_data_ctrl.stdFgClr);
		MR_DTL_OK               = RJCom.getWinInf(m_data_ctrl.data,"HMRCF","MR_DTL_OK","OK",m_data_ctrl.stdFgClr);

	    m_pVolTitle.setText(MR_DTL_SRC_VOL.getGuidance());
	    m_sVolPath.setText(MR_DTL_PAIR_INFO.getGuidance());
	    m_VolTitle.setText(MR_DTL_VOL_INFO.getGuidance());
	    m_Refresh.setText(MR_DTL_REFRESH.getGuidance());
	    m_Refresh.setToolTipText(MR_DTL_REFRESH.getGuidance());
	    m_OkBtn.setText(MR_DTL_OK.getGuidance());
	    m_OkBtn.setToolTipText(MR_DTL_OK.getGuidance());

	    // Hides the cascade panel and fixes the size: 600x230 minimum, 800x350 preferred, and an
	    // 800x310 blank area.
	    this.m_CscdPnl.setVisible(false);
	    this.setMinimumSize(new Dimension(600, 230));
	    this.setPreferredSize(new Dimension(800, 350));
	    m_Blank.setBounds(new Rectangle(0, 0, 800, 310));

	    setBackground(DataCtrl.MR_COM_PNL_BGCLR.getColor());

	    jPanel3.setBackground(DataCtrl.MR_COM_BDCLR.getColor());
	}


	/**
	 * Each label starts as its guidance heading, and values are appended only when a selection
	 * exists; with no selection the labels show the headings alone and no table is built.
	 */
	protected void dspVolumeInf2(){
		initThisClass();								// 初期化

		// ボリューム情報を取得し、表示
		String tt1 = DataCtrl.MR_DTL_VOL_ID.getGuidance();
		String tt2 = DataCtrl.MR_DTL_VOL_ST.getGuidance();
		String tt3 = DataCtrl.MR_DTL_EMU_TY.getGuidance();
		String tt4 = DataCtrl.MR_DTL_CAPACITY.getGuidance();
		String tt5 = DataCtrl.OMR_COM_CLPR.getGuidance();

		if (m_selected_data != null && m_selected_data.length != 0){
			// 上位バイトがCU、下位バイトがLDEV
			int int_cu = (m_selected_data[0].getData() & 0xff00) >> 8;
			int int_dev = m_selected_data[0].getData() & 0xff;

			putLog("[HMRCF]","[Detail]","Selected Volume CU : "+int_cu+", LDEV : "+int_dev,0);

			int[] tmp_root_vol = new int[2];
			tmp_root_vol[0] = int_cu;
			tmp_root_vol[1] = int_dev;

			putLog("[HMRCF]","[Detail]","PairTree Root Volume CU : "+tmp_root_vol[0]+", LDEV : "+tmp_root_vol[1],0);

			setVolumeInfomation(int_cu,int_dev);

			tt1 += m_data_ctrl.makeVolString(tmp_root_vol[0],tmp_root_vol[1]);
			tt2 += m_data_ctrl.getVolumeStatusName(tmp_root_vol[0],tmp_root_vol[1]);
			// Reads fixed positions 5 and 6, so the selection must hold at least seven cells; the
			// Long at position 6 is appended in decimal.
			tt3 += m_selected_data[5].getUserObject();
			tt4 += (Long)m_selected_data[6].getObject();
			tt5 += " : "+m_data_ctrl.getClprNameFromVol(tmp_root_vol[0],tmp_root_vol[1]);

		}

		m_pVolID.setText(tt1);
		m_pVolStat.setText(tt2);
		m_Emul.setText(tt3);
		m_Capacity.setText(tt4);
		m_ClprLbl.setText(tt5);
	}

	/**
	 * Returns before touching the table if no column titles come back. Rows are built only when
	 * selected cell 1 holds a nonzero value; otherwise the table is initialized with no rows.
	 */
	protected void setVolumeInfomation(int cu,int ldev){
		String coltitle[] = m_data_ctrl.getMFTableColumn(4);
		String pairname[][] = new String[0][0];
		RJRCCellDatExt rowdata[][] = new RJRCCellDatExt[0][0];
		int asis_model=m_data_ctrl.getOemType();

		if (coltitle == null || coltitle.length == 0){
			//カラム構造が取得できなかった場合
			putLog("[HMRCF]","[Detail]","DataControl Parameter Error(2).",0);
			return;
		}
		else{	// coltitleがnullではない場合
			if (m_selected_data[1].getData() != 0){		// シンプレックスボリューム
				putLog("[HMRCF]","[Detail]","Selected Simplex Volume.",0);

				String[][] pair_vol_name = m_data_ctrl.getMFVolumePairNameNoFlt(cu,ldev);

				ArrayList<RJOMrcfPairData> pair_vol_info = m_data_ctrl.getMFVolumePairInf(cu, ldev);

				int pairsize = pair_vol_name == null?0:pair_vol_name.length;
				// One row per pair name, with coltitle.length + 1 cells per row, or zero cells
				// when there are no pairs. Skipped pairs leave null rows at the end, because
				// set_cnt then stays below pairsize.
				rowdata = new RJRCCellDatExt[pairsize][coltitle == null || pairsize == 0?0:coltitle.length + 1];

				// ここでペア情報から表示するデータを作成する
				if(pair_vol_name != null){		// ペアがあった
					int set_cnt = 0;		// 最後の個数を警戒する

					for(int indx=0;indx<pairsize;indx++){
						// The then-branch is empty, so a pair whose source or target name equals
						// the no-data text is skipped, and only the else-branch fills a row.
						if (pair_vol_name[indx][0].equals(m_data_ctrl.OMR_COM_NO_DATA.getGuidance()) ||
								pair_vol_name[indx][2].equals(m_data_ctrl.OMR_COM_NO_DATA.getGuidance()));
						else{
							// The target name is read as hex: characters 0–1 give the CU and
							// characters 3–4 give the LDEV, and the character at index 2 is
							// skipped. For example, "1A" and "2B" give 26 and 43.
							int tg_cu = Integer.parseInt(pair_vol_name[indx][2].substring(0,2),16);
							int tg_ldev = Integer.parseInt(pair_vol_name[indx][2].substring(3,5),16);

							rowdata[set_cnt][m_data_ctrl.MF_DTL_SVOL]	= new RJRCCellDatExt(pair_vol_name[indx][0],0,16);
							rowdata[set_cnt][m_data_ctrl.MF_DTL_TVOL]	= new RJRCCellDatExt(pair_vol_name[indx][2],0,16);
							rowdata[set_cnt][m_data_ctrl.MF_DTL_STAT]	= new RJRCCellDatExt(pair_vol_name[indx][1],0,16);
							rowdata[set_cnt][m_data_ctrl.MF_DTL_PROG]	= new RJRCCellDatExt(pair_vol_name[indx][4],0,16);

							// pair_vol_info is indexed by indx, not set_cnt, so it must match
							// pair_vol_name in length and order. Pairs whose status is 0 or 80
							// sort by the fixed value 32768 instead of their copy progress.
							if(pair_vol_info.get(indx).iPairStat == 0 || pair_vol_info.get(indx).iPairStat == 80){
								rowdata[set_cnt][m_data_ctrl.MF_DTL_PROG].setSortValue(32768L);
							}
							else{
								rowdata[set_cnt][m_data_ctrl.MF_DTL_PROG].setSortValue(DataCtrl.getCopyProgress(pair_vol_info.get(indx).isProg));
							}

							rowdata[set_cnt][m_data_ctrl.MF_DTL_PROG].setSortAttr(2);

							String vol_stat = m_data_ctrl.getVolumeStatusName(tg_cu, tg_ldev);
							rowdata[set_cnt][m_data_ctrl.MF_DTL_VOLSTAT]	= new RJRCCellDatExt(vol_stat,0,16);

							// SPG番号が-1の場合はデータなしと表示する
							String spg="";
							if(pair_vol_info.get(indx).iSpgNum == -1){
								spg = m_data_ctrl.OMR_COM_NO_DATA.getGuidance();
							}else{
								// A number other than -1 is shown as two hex digits.
								spg = RJComUty.itoh(pair_vol_info.get(indx).iSpgNum, 2);
							}
							rowdata[set_cnt][m_data_ctrl.MF_DTL_CTG]		= new RJRCCellDatExt(
									spg,0,16);

							// The source CLPR comes from the ipCu/ipLdev pair and the target CLPR
							// from the isCu/isLdev pair.
							String s_clpr = DataCtrl.getClprNameFromVol(pair_vol_info.get(indx).ipCu, pair_vol_info.get(indx).ipLdev);
							rowdata[set_cnt][m_data_ctrl.MF_DTL_SCLPR]	= new RJRCCellDatExt(s_clpr,0,16);

							String t_clpr = DataCtrl.getClprNameFromVol(pair_vol_info.get(indx).isCu, pair_vol_info.get(indx).isLdev);
							rowdata[set_cnt][m_data_ctrl.MF_DTL_TCLPR]	= new RJRCCellDatExt(t_clpr,0,16);

							set_cnt++;	// カウンタを進める
						}
					}
					// The log counts only the rows filled, not the skipped pairs.
					putLog("[HMRCF]","[Detail]","Has "+set_cnt+"Pair Volumes.",0);
				}
			} else {
				// PVOLは何もしない
			}

		}

		JTable table 			= this.m_sVolPathLst /*主テーブル*/;
		RJComEETableModel tm		= new RJComEETableModel();
		RJComTblCRenderer default_r	= new RJComTblCRenderer();

		// initTable loads the titles, model, renderer and rows into the main table and returns its
		// header, which receives the click listener.
		JTableHeader jth = m_data_ctrl.initTable(coltitle,table,tm,default_r,rowdata);
		// The flag makes sure the header listener is added only once, even if this method runs
		// again.
		if (mouse_initialize_flg1==0) {
			jth.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					Point pp = e.getPoint();
					TableColumnModel tclm = m_sVolPathLst.getColumnModel();
					int index = tclm.getColumnIndexAtX(pp.x);
					// The sort uses the model index, so it follows the data column even after
					// columns are moved. setColumnNum, however, receives the view index, and a
					// descending sort of view column 0 stores 0, since -0 equals 0.
					int real_index = tclm.getColumn(index).getModelIndex();
					sortTable.sortTable(m_sVolPathLst,real_index);
					if (!sortTable.getOrder())
					{
					    setColumnNum(-index);
					}else{
					    setColumnNum(index);
					}
				}
			});

			mouse_initialize_flg1 = 1;
		}

	}
	/**
	 * Logs the button press, then leaves the refresh itself to the parent dialog.
	 */
	void m_Refresh_actionPerformed(ActionEvent e) {
		String funcinfo = "ButtonDown [Refresh]";
		putLog("[HMRCF]","[Detail]",funcinfo,0);
		super.m_Refresh_actionPerformed(e);
	}
}
