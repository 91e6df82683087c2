/*
 * Builds the rows of a remote-copy pair table from a list of volumes and a server pair list, and
 * serves them page by page to a Swing table and tree. The constructor runs init, which joins each
 * volume or path with every pair that targets it (or with a placeholder pair), stores one line per
 * combination in a sorted set and moves any waiting presets onto the new objects. makeTableModel
 * filters that set into one page of cell data and stores the model, and the row lookups,
 * getDetailParam and setDetail all read that stored model, so it must be built first.
 * getDetailParam and setDetail work as a request and its reply, matched by row order.
 */
package lanvivan.client.hur;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.horc.RJRCTreeNode;
import lanvivan.serverex.data.HUR1DataVol;
import lanvivan.serverex.data.HURget1Mirror;
import lanvivan.serverex.data.HURget1PairDetail;
import lanvivan.serverex.data.HURget1PairDetailParam;
import lanvivan.serverex.data.HURget1PairEx;
import lanvivan.serverex.data.HURgetPairDetail;
import lanvivan.serverex.data.HURgetPairDetailParam;
import lanvivan.serverex.data.HURgetPairs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RJHurVolume implements RJHurMacro{

	//とりあえずここにおいとく
	RJHurDataControl hurDC = null;

	// Page size for makeTableModel. It stays 0 until setMaxLine is called.
	int maxLine;
	// Server pair list. When it is null, init builds no lines.
	HURgetPairs svr_allPairs = null;
	// Presets taken from the constructor argument. init and the two setPreset methods repoint each
	// preset's reference object at the newly built mirror that matches it.
	ArrayList preset = new ArrayList();		//設定待ちのプリセット

	// Created in init from the data control and the server pairs. setPresetIntoMirror uses it to
	// test whether two pairs are equal (compare returns 0).
	private Comparator compPair = null;
	// Every volume, path and mirror combination, kept in the natural order of RJHurVolumeLine.
	// makeTableModel indexes into its array form.
	SortedSet lines;
	// Index in the lines array of the first row on the current page. Paging moves backward from
	// this index.
	int topLine = 0;
	// Index of the last row on the current page, or -1 when the page is empty. Forward paging
	// starts one past it.
	int lastLineFiltered = 0;
	// Element 0 is true when no matching line comes before the page, and element 1 is true when
	// none comes after it.
	boolean[] pagePosition = new boolean[] {false,false};

	DefaultTableModel m_tableModel = null;
	DefaultTreeModel m_treeModel = null;

	/////////////////////////
	static final String[] colHeaderHUR
		= new String[]{ "PAIRTAB_MyVOL"             //0
					   ,"PAIRTAB_Status"            //1
					   ,"PAIRTAB_MyJNLMirror"       //2
					   ,"PAIRTAB_SNCTRL"            //3
					   ,"PAIRTAB_PairVOL"           //4
					   ,"PAIRTAB_PairJNL"           //5
					   ,"PAIRTAB_CTG"               //6
					   ,"PAIRTAB_ErrLv"             //7
					   ,"PAIRTAB_Synchronized"      //8
					   ,"PAIRTAB_CLPR" };			//9
	// Preferred widths, in the same order as colHeaderHUR. Together they add up to 1105, which
	// adjustTblClmModel uses as the header width.
	static final int[]  colWidthHUR 	= new int[]{ 220
					   											,105
																,90
																,120
																,195
																,75
																,60
																,75
																,90
																,75 };

	// Column widths are kept as set and are not stretched to fill the view.
	static final int colResizeHUR = JTable.AUTO_RESIZE_OFF;
	/////////////////////////
	static final String[] colHeaderHURMF
		= new String[]{ "PAIRTAB_MyVOL"				//0
					   ,"PAIRTAB_Status"            //1
					   ,"PAIRTAB_SubStatus"         //2
					   ,"PAIRTAB_MyJNLMirror"       //3
					   ,"PAIRTAB_SNCTRL"            //4
					   ,"PAIRTAB_PairVOL"           //5
					   ,"PAIRTAB_PairJNL"           //6
					   ,"PAIRTAB_ErrLv"             //7
					   ,"PAIRTAB_Synchronized"      //8
					   ,"PAIRTAB_CLPR" };           //9

	// Widths in the same order as colHeaderHURMF. They add up to 940.
	static final int[]  colWidthHURMF 	= new int[]{ 90     //0
													,105	//1
													,130    //2
													,90 	//3
													,120	//4
													,90 	//5
													,75 	//6
													,75 	//7
													,90 	//8
													,75 };	//9

	static final int colResizeHURMF = JTable.AUTO_RESIZE_OFF;

	/////////////////////////
	private String[] colKey;
	// Points at the width array of the chosen column set. It must have at least as many entries as
	// the table has columns.
	private int[] colWidth;
	private int colResize;
	/////////////////////////

	private RJHurChildPanelPair childPanel;


	/**
	 *
	 * @param pCPP
	 * @param pDC
	 * @param pPairs
	 * @param pPreset
	 */
	public RJHurVolume(
			   RJHurChildPanelPair pCPP
			  ,RJHurDataControl pDC
			  ,HURgetPairs pPairs
			  ,RJHurAbsPreset pPreset
			 ){
		// The data control must be set before the column choice below and before init, because
		// both read from it.
		hurDC = pDC;
		lines = new TreeSet();
		svr_allPairs = pPairs;
		// A PPKind of 1 selects the port, host group and LUN layout. Any other value selects the
		// CU-based layout.
		colKey = (pDC.getPPKind() == 1) ? colHeaderHUR : colHeaderHURMF;
		colWidth = (pDC.getPPKind() == 1) ? colWidthHUR : colWidthHURMF;
		colResize = (pDC.getPPKind() == 1) ? colResizeHUR : colResizeHURMF;
		if(pPreset != null){
			// When no preset is given, the list stays empty, and both preset lookups then do
			// nothing.
			preset = pPreset.getPreset();
		}
		childPanel = pCPP;
		// Lines are built once, here. A new instance is needed to pick up fresh server data.
		init();
	}

	// Joins the volume list with the pairs. Any exception is printed and swallowed, which leaves
	// the lines built so far.
	private void init(){

		//start set info
		try {
			if(svr_allPairs == null) return ;
			// Must be set before any call to setPresetIntoMirror below, which compares with it.
			compPair = new RJHurComparatorSvrPairs(hurDC, svr_allPairs);
			SortedSet pairSet = new TreeSet(compPair);
			pairSet.addAll(svr_allPairs.pairs);
			//--- get HUR PathData
			ArrayList volList = hurDC.getVolList();
			Iterator ir_p = pairSet.iterator();
			Iterator ir = volList.iterator();
			//--- set BasicInfo
			RJHurVolumeMirror mirror = null;
			RJDataPathInf path = null;
			RJDataLDEV ldev = null;
			RJHurVolumeElement volume_e = null;
			boolean match = false;
			
			//---
			RJHurVolumeElement[] volume_e_temp = new RJHurVolumeElement[256*64];//look up table
			int i = 0;
			while(ir.hasNext()){
				path = null;
				Object o = ir.next();
				// The volume list holds either bare LDEVs or path entries. For a bare LDEV, path
				// stays null.
				if(o instanceof RJDataLDEV){
					ldev = (RJDataLDEV)o;
				}else{
					path = (RJDataPathInf)o;
					ldev = path.getDataLDEV();
				}

				//ペアがない場合はmirrornull
				i = (ldev.getCU()*256)+ldev.getLDEV();
				// This is the first time this volume is seen, so its pairs are searched. A later
				// path to the same volume reuses the result in the else branch.
				if(volume_e_temp[i] == null ){
					//new
					volume_e = new RJHurVolumeElement(ldev);
					// search svn, so find mirror's iterator
					ir_p = pairSet.iterator();
					match = false;
					HUR1DataVol pvol1 = null;
					HUR1DataVol svol1 = null;
					HUR1DataVol target_vol = null;
					while(ir_p.hasNext()){
						// svn
						HURget1PairEx pair = (HURget1PairEx)ir_p.next();
						pvol1 = pair.pvol;
						svol1 = pair.svol;
						//get mirror
						HURget1Mirror mirrorSVN = null;
						// A pair with status 1 has no mirror, and its P-VOL is the volume it lists
						// under.
						if(RJHurDataControl.checkPairStatus(pair.status, 1)){
							//SMPLならmirror存在しない
							mirrorSVN = null;
							target_vol = pvol1;
						}else{

							//svnからミラーを取得
							mirrorSVN = (HURget1Mirror)svr_allPairs.mirrors.get(pair.mirrorIndex);

							if(pair.pairKind == 0){
								target_vol = pvol1;
							}else{
								target_vol = svol1;
							}
						}
						// Stopping here assumes the pairs come in ascending culdev order of this
						// target volume, so no later pair can match volume i.
						if(target_vol.culdev > i){
							//終了
							break;
						}
						if(target_vol.culdev < i){
							//次のペアへすすめる
							continue;
						}

						//existed pair
						match = true;
						mirror = new RJHurVolumeMirror(pair, mirrorSVN);
						volume_e.addVolumeMirror(mirror);
						mirror.setVolumeElement(volume_e);
						// A volume in several pairs gets one mirror, and one line, per pair.
						lines.add(new RJHurVolumeLine(mirror, ldev, path));

						//まだプリセットが残っている場合Mirrorに有効なプリセットがあるか探す
						setPresetIntoMirror(mirror);
					}
					// A volume with no pair still gets a line. Its placeholder pair has
					// mirrorIndex -1, status 0, no S-VOL and no mirror, and it carries the culdev
					// and the path's port, host group and LUN.
					if(match == false){
						//使われてないボリュームに来たとき
						//DataUse作るときに使うので作る
						HUR1DataVol pvolSVN = new HUR1DataVol();
						
						pvolSVN.culdev = i;
						if(path != null){
							pvolSVN.port = path.getPortID();
							pvolSVN.hostGroup = path.getGroupID();
							pvolSVN.lun = path.getLUN();
						}
						HURget1PairEx pairSVN = new HURget1PairEx();
						pairSVN.mirrorIndex = -1;
						pairSVN.progress = 0;
						pairSVN.pvol = pvolSVN;
						pairSVN.svol = null;
						pairSVN.status = 0;

						mirror = new RJHurVolumeMirror(pairSVN, null);
						volume_e.addVolumeMirror(mirror);
						mirror.setVolumeElement(volume_e);
						lines.add(new RJHurVolumeLine(mirror, ldev, path));

						//まだプリセットが残っている場合Mirrorに有効なプリセットがあるか探す
						//このパターンは使われていないボリュームでMirror未設定になるのでMirrorに対してマッチングでいい
						setPresetIntoMirror(mirror);
					}
					// Records the element so that a later path to the same culdev takes the else
					// branch.
					volume_e_temp[i] = volume_e;
					//まだプリセットが残っている場合Elementに有効なプリセットがあるか探す
					setPresetIntoElement(volume_e);
					
				}else{                             
					// already exist
					ArrayList ar =volume_e_temp[i].getVolumeMirror();
					Iterator ir_e = ar.iterator();
					while(ir_e.hasNext()){
						//set this to Line
						//volumeはすでにヒットしているので　mirrorとpathを追加するだけでいい
						RJHurVolumeMirror temp_m = (RJHurVolumeMirror)ir_e.next();
						lines.add(new RJHurVolumeLine(temp_m, ldev, path));
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	// Finds the first preset whose mirror belongs to an element with the same culdev. It copies
	// that element's presets into the new element and repoints the preset at the new element's
	// first mirror. Only one preset is moved per call.
	private void setPresetIntoElement(RJHurVolumeElement pElement){
		int culdev = pElement.getDataLDEV().getCU()*256+pElement.getDataLDEV().getLDEV();
		
		ArrayList arPreset = preset;
		Iterator ir = arPreset.iterator();
		while(ir.hasNext()){
			RJHurPairPresetData pDataPreset = (RJHurPairPresetData)ir.next();
			RJHurVolumeMirror mirror = (RJHurVolumeMirror)pDataPreset.getRefObject();
			// Presets without a mirror reference are skipped.
			if(mirror == null) continue;  
			RJHurVolumeElement eleWk = mirror.getVolumeElement();
			RJDataLDEV vol = eleWk.getDataLDEV(); 
			int tCulDev = (vol.getCU() * 256) + vol.getLDEV();
			if( tCulDev == culdev){
				//すでにmirrorにpreset設定されているので
				//mirror以外のPreviewだけ取得する
				pElement.m_preset.addAll(eleWk.m_preset);
				pDataPreset.setRefObject(pElement.getVolumeMirror().get(0));
				break;
			}
		}
	}

	// Moves the first preset whose mirror's pair compares equal under compPair onto this mirror,
	// and repoints the preset at it. Both sides then refer to each other.
	private void setPresetIntoMirror(RJHurVolumeMirror mirror){
		HURget1PairEx pairInf = mirror.getPairInf();

		ArrayList arPreset = preset;
		Iterator ir = arPreset.iterator();
		while(ir.hasNext()){
			RJHurPairPresetData pDataPreset = (RJHurPairPresetData)ir.next();
			RJHurVolumeMirror mirrorWk = (RJHurVolumeMirror)pDataPreset.getRefObject();
			if(mirrorWk == null) continue;  
			HURget1PairEx pairInfWk = mirrorWk.getPairInf();
			if(compPair.compare(pairInf, pairInfWk) == 0){
				mirror.setPresetData((RJHurAbsPresetData)pDataPreset);
				pDataPreset.setRefObject(mirror);
				break;
			}
		}
	}

	/**
	 * Set TableLayout
	 * @param table	JTable Currently table
	 */
	public void adjustTblClmModel(JTable table){

	    RJComTblCRenderer cellRndrSimpl = new RJComTblCRenderer();
	    int width = 0;

	    //------------------
	    //set CellRenderer
	    //------------------
		//--- set raw Height
	    table.setRowHeight(17);
		//--- set column resizing property
		//	** must set before than colWidth
	    table.setAutoResizeMode(colResize);
		//--- set basic font
	    table.setFont(RJComFont.itemFont);
		//--- Set Cell Render per column
	    TableColumnModel cModel = table.getColumnModel();
	    TableColumn column;
	    // colWidth is read by column index, so the table must have no more columns than the chosen
	    // width array.
	    for(int i=0; i<cModel.getColumnCount(); i++){
	    	column = cModel.getColumn(i);
	    	column.setPreferredWidth(colWidth[i]);
	    	width += colWidth[i];
		    //--- preventing from making column width bigger
	    	column.setMaxWidth(350);
	    	column.setCellRenderer(cellRndrSimpl);
	    }
	    //--- reset Columnheader
	    JTableHeader header = table.getTableHeader();
	    //disable movable
	    header.setReorderingAllowed(false);
	    //preferred sizing
	    Dimension size = header.getPreferredSize();
	    size.height = 17;
	    // Sums the preferred widths so the header matches the full table width, for example 1105
	    // for the PPKind 1 layout.
	    size.width = width;
	    header.setPreferredSize(size);

	    header.setFont(RJComFont.itemFont);

	}
	/**
	 * フィルタに合う行から表示用のテーブルモデルを作成する
	 * @param pFilter
	 * @param pMode -1 前ページ　0 現在位置　それ以外 次ページ
	 * @return
	 */
	public DefaultTableModel makeTableModel(RJHurFilter pFilter, int pMode){

		//テーブル作成　
		int main_i, temp_mode=0;
		switch(pMode){
		case -1:
			// Backward paging walks down from the row just above the current page. Each match is
			// inserted at the front, so rows stay in ascending order.
			main_i = topLine - 1;
			temp_mode = -1;
			break;
		case 0:
			main_i = topLine;
			temp_mode = 1;
			break;
		default:
			main_i = lastLineFiltered + 1;
			temp_mode = 1;
		}


		int lines_i = 0;
		ArrayList al_forTable = new ArrayList();
		Object[] lineA = lines.toArray();
		RJHurVolumeLine line = null;
		// Reset so that the loop records the highest matched index, or leaves -1 when nothing
		// matches.
		lastLineFiltered = -1;
		// Starts past the end so that the lowest matched index replaces it. If nothing matches, it
		// stays at the array length.
		int start = lineA.length;
		for(int cur_i = main_i; cur_i >= 0 && cur_i < lineA.length; cur_i = cur_i + temp_mode){

			line = (RJHurVolumeLine)lineA[cur_i];
			if(line.isFilter(pFilter) == true){

				//テーブルの先頭段を設定
				if ( start > cur_i ) start = cur_i;
				//テーブル最後段設定
				if (lastLineFiltered < cur_i ) lastLineFiltered = cur_i;

				if (temp_mode < 0){
					al_forTable.add(0,line);
				}else{
					al_forTable.add(line);
				}
				// The limit is checked after a row is added, so a maxLine of 0 or less still
				// yields one row when any line matches.
				lines_i++;
				//最大行数に達したらループから抜ける
				if(lines_i >= maxLine) break;
			}
		}//ループ終わり

		//ページ終点
		pagePosition[0] = true;
		pagePosition[1] = true;


		int size = start;
		if(size > 0){
			// Scans down from the lower of main_i and the row before the page. When no row was
			// taken, start is the array length and the scan begins at main_i.
			if(main_i < start - 1){size = main_i;}else{size = start - 1;}//startは現在の値
			for(int i=size; i >= 0; i--){
				line = (RJHurVolumeLine)lineA[i];
				if (line.isFilter(pFilter) == true){
					pagePosition[0] = false;
					break;
				}
			}
		}

		if(lastLineFiltered < lineA.length-1 ){
			// Scans up from the higher of main_i and the row after the page. In the example above,
			// after the page 0 and 2 it starts at 3 and finds 4, so the end edge is false.
			if(main_i > lastLineFiltered + 1){size = main_i;}else{size = lastLineFiltered + 1;}
			for(int i=size; i < lineA.length; i++){
				line = (RJHurVolumeLine)lineA[i];
				if (line.isFilter(pFilter) == true){
					pagePosition[1] = false;
					break;
				}
			}
		}

		// Refreshing in place (pMode 0) never moves topLine. Paging moves it to the first row
		// shown, or resets it to 0 (with lastLineFiltered at -1) when the page is empty.
		if(al_forTable.size() > 0){
			if(pMode != 0){
				topLine = start;
			}
		}else{
			if(pMode != 0){
				lastLineFiltered = topLine = 0; lastLineFiltered--;
			}
		}

		String[] colVal = new String[colKey.length];
		for (int k=0; k < colVal.length; k++){
			// Header labels are the column keys passed through RJHurGuide.text.
			colVal[k] = RJHurGuide.text(colKey[k]);
		}

		RJRCCellDatExt[][] rowVal = new RJRCCellDatExt[al_forTable.size()][colKey.length];

		for(int i=0; i< al_forTable.size(); i++){

			line = (RJHurVolumeLine)al_forTable.get(i);
			RJHurVolumeMirror mirror = line.getVolumeMirror();
			// These four flags are set while the PAIRTAB_MyVOL cell is filled and are read by
			// later columns. MyVOL is first in both column sets, so it is filled before them.
			boolean isSmpl = false;
			boolean isSvol = false;

			boolean sus = false;
			boolean hld = false;
			for(int j=0; j<colKey.length; j++){

				int columnStyle = 0;
				//MyVOL、Status以外の列の基本スタイル
				int baseStyle = 16;
				// Lines whose mirror carries a preset get style 1. All columns except MyVOL and
				// Status also add base style 16, giving 16 or 17.
				if(mirror.hasPresetData()) columnStyle = 1;

				if(colKey[j].equals("PAIRTAB_MyVOL")){

					int style = 0;

					RJDataLDEV lDEV = line.getDataLDEV();
					String data;

					// In the PPKind 1 layout the cell shows port, host group and LUN with the LDEV
					// in parentheses. In the other layout it shows only the LDEV.
					if(hurDC.getPPKind() == 1){
						RJDataPathInf dPathInf = line.getDataPathInf();
						// port
						data = RJHurDataControl.convertPortName(4, dPathInf.getPortID()) + " - ";
						// host group
						data += RJComUty.itoh(dPathInf.getGroupID(), 2) + " - ";
						// lu
						data += RJComUty.itoh(dPathInf.getLUN(),3) + " (";
						// ldev
						data += lDEV.toString() + ")";
					}else{
						data = lDEV.toString();
					}
					rowVal[i][j] = new RJRCCellDatExt(data, style, columnStyle);

					//SMPLのIconの変更
					if (RJHurDataControl.checkPairStatus(mirror.vol.status, 1)){
						rowVal[i][j].setIcon(133);
						isSmpl = true;
					}else{
						// P|S-VOL Check
						switch(mirror.vol.pairKind){
						case 0:{
							rowVal[i][j].setIcon(120);
						} break;
						default:{
							rowVal[i][j].setIcon(121);
							isSvol = true;
						}
						}

						// sus and hld come from checkPairStatus with masks 24 and 768 and the
						// delta value. If both would match, only sus is set.
						if(hurDC.checkPairStatus(mirror.vol.status
								, 24
								, mirror.vol.delta
						)){
							sus = true;
						}else if(hurDC.checkPairStatus(mirror.vol.status
								, 768
								, mirror.vol.delta
						)){
							hld = true;
						}
					}
				}else if(colKey[j].equals("PAIRTAB_Status")){

					int style = 0;
					// The status is the first match in the chain below. If none matches, the cell
					// shows the PAIRTAB_Unknown text with icon 0.
					String data = "PAIRTAB_Unknown";
					int icon = 0;

					//SMPL
					if (RJHurDataControl.checkPairStatus(mirror.vol.status, 1)){
						data = "PAIRTAB_SMPL";
						icon = 133;

						//COPY
					} else if (RJHurDataControl.checkPairStatus(mirror.vol.status, 2)){
						data = "PAIRTAB_COPY";
						icon = 135;

						//PAIR
					} else if (RJHurDataControl.checkPairStatus(mirror.vol.status, 4)){
						data = "PAIRTAB_PAIR";
						icon = 134;

						//PSUS
					} else if (hurDC.checkPairStatus(mirror.vol.status, 8, mirror.vol.delta)){
						data = "PAIRTAB_PSUS";
						icon = 136;

						//PSUE
					} else if (hurDC.checkPairStatus(mirror.vol.status, 16, mirror.vol.delta)){
						data = "PAIRTAB_PSUE";
						icon = 136;

						//SUSPENDING
					} else if (RJHurDataControl.checkPairStatus(mirror.vol.status, 32)){
						data = "PAIRTAB_Suspending";
						icon = 138;

						//DELETING
					} else if (RJHurDataControl.checkPairStatus(mirror.vol.status, 64)){
						data = "PAIRTAB_Deleting";
						icon = 139;

						//HOLD
					} else if (hurDC.checkPairStatus(mirror.vol.status, 256, mirror.vol.delta)){
						data = "PAIRTAB_HOLD";
						icon = 136;

						//HLDE
					} else if(hurDC.checkPairStatus(mirror.vol.status, 512, mirror.vol.delta)){
						data = "PAIRTAB_HLDE";
						icon = 136;
					}

					rowVal[i][j] = new RJRCCellDatExt(RJHurGuide.text(data), style, columnStyle);
					rowVal[i][j].setIcon(icon);

				}else if(colKey[j].equals("PAIRTAB_MyJNLMirror")){

					int style = 0;
					String data;

					// Shows this volume's own journal group and the mirror ID. A P-VOL uses
					// mjnlGrp and an S-VOL uses rjnlGrp, and a nonzero intermix swaps the two.
					if (isSmpl != true){
						// if same value as jnl value
						int jnlG = mirror.mirror.mjnlGrp;
						if (isSvol == true) jnlG = mirror.mirror.rjnlGrp;
						// if pairconfig is intra
						if (mirror.getPairInf().intermix != 0){
							// if svol, this data is sjnl
							if(isSvol == true){
								jnlG = mirror.mirror.mjnlGrp;
							}else{
								jnlG = mirror.mirror.rjnlGrp;
							}
						}
						data = RJComUty.itoh(jnlG, 2) + "-" + RJComUty.itoh(mirror.mirror.mirrorID, 2);

					}else data = "";

					rowVal[i][j] = new RJRCCellDatExt(data, style, baseStyle + columnStyle);

				}else if(colKey[j].equals("PAIRTAB_SNCTRL")){

					String data;
					int style = 0;

					if (isSmpl){
						data = "";
					} else{
						// Shows the partner serial number followed by the model ID. Both are left
						// blank for unpaired volumes.
						data = mirror.mirror.pairSN
							+ "(" + RJComUty.itoh(mirror.mirror.modelID, 2) + ")";
					}
					rowVal[i][j] = new RJRCCellDatExt(data, style, baseStyle + columnStyle);

				}else if(colKey[j].equals("PAIRTAB_PairVOL")){

					String data;
					int style = 0;

					if(isSmpl){
						data = "";
					} else{
						// The partner volume is the S-VOL when this line is a P-VOL, and the other
						// way round.
						HUR1DataVol vol = mirror.vol.svol;
						if(isSvol == true) vol = mirror.vol.pvol;

						if(hurDC.getPPKind() == 1){
							// port
							data = RJHurDataControl.convertPortName(mirror.mirror.modelID, vol.port);
							data += " - " + RJComUty.itoh(vol.hostGroup, 2) + " - ";
							// lun
							data += RJComUty.itoh(vol.lun, 3) + " (";
							// ldev
							data += RJComUty.itoh(vol.culdev/256  ,2)+":" + RJComUty.itoh(vol.culdev%256, 2);
	
							data +=  hurDC.getExternalSign(mirror.vol.external) + ")";
						}else{
							// ldev
							data = RJComUty.itoh(vol.culdev / 256, 2) + ":" + RJComUty.itoh(vol.culdev % 256, 2);
							data += hurDC.getExternalSign(mirror.vol.external);
						}
					}
					rowVal[i][j] = new RJRCCellDatExt(data, style, baseStyle + columnStyle);

				}else if(colKey[j].equals("PAIRTAB_PairJNL")){

					String data;
					int style = 0;

					if(isSmpl){
						data = "";
					}else {
						// The partner's journal group is the opposite of the one in the
						// MyJNLMirror column: rjnlGrp for a P-VOL and mjnlGrp for an S-VOL, with
						// the same swap when intermix is nonzero.
						int jnlG = mirror.mirror.rjnlGrp;
						if (isSvol){
							jnlG = mirror.mirror.mjnlGrp;
						}
						// if intra
						if (mirror.getPairInf().intermix != 0){
							if(isSvol == true){
								jnlG = mirror.mirror.rjnlGrp;
							}else{
								jnlG = mirror.mirror.mjnlGrp;
							}
						}
						data = RJComUty.itoh(jnlG, 2);
					}
					rowVal[i][j] = new RJRCCellDatExt(data, style, baseStyle + columnStyle);

				}else if(colKey[j].equals("PAIRTAB_CTG")){

					String data;
					int style = 0;

					if(isSmpl){
						data = "";
					}else{
						data = RJComUty.itoh(mirror.mirror.ctGrp, 2);
					}
					rowVal[i][j] = new RJRCCellDatExt(data, style, baseStyle + columnStyle);

				}else if(colKey[j].equals("PAIRTAB_Synchronized")){

					String data;
					int style = 0;

					if(isSmpl){
						data = "";

					} else{
						//000 %
						data = (("00" + mirror.vol.progress).substring(("00" + mirror.vol.progress).length()-3)) + " %";
						// S-VOL lines show progress only when the mask 24 check holds and the
						// status is not 80. Any line with hld set shows none.
						if (mirror.vol.pairKind == 1){
							if (hurDC.checkPairStatus(mirror.vol.status
									, 24
									, mirror.vol.delta) == false){
								data = "";
							}
							if (mirror.vol.status == 80) data = "";
						}
						if(hld)data="";

					}
					rowVal[i][j] = new RJRCCellDatExt(data, style, baseStyle + columnStyle);


				}else if(colKey[j].equals("PAIRTAB_SubStatus")){

					String data1 = "";
					String data2 = "";
					String data3 = "";
					int style = 0;

					// Filled only when the panel's support info has its top bit set, and only for
					// S-VOL lines. It shows the SEQCHK text and, when sus is set without hld, a
					// group or volume level chosen by agree, with a separator between the two
					// parts.
					if ((childPanel.getSupportInfo() & 0x80000000) != 0) {
						if(isSvol){
							if(mirror.vol.seqchk != 0) data1 = RJHurGuide.text("PAIRDT_SEQCHK");
							if(sus&&hld==false){
								if(data1.equals("") == false) data2 = RJHurGuide.text(", ");
								if(mirror.vol.agree==0){
									//GP
									data3 = RJHurGuide.text("ErrorLevel_Grp");
								}else{
									//VOL
									data3 = RJHurGuide.text("ErrorLevel_Vol");
								}
							}
						}
					}

					rowVal[i][j] = new RJRCCellDatExt(data1 + data2 + data3, style, baseStyle + columnStyle);


				}else if(colKey[j].equals("PAIRTAB_ErrLv")){

					String data = "";
					int style = 0;

					// Uses the same top-bit test. Paired lines show the group level when errLv is
					// 0 and the volume level otherwise.
					if ((childPanel.getSupportInfo() & 0x80000000) != 0) {
						if(isSmpl != true){
							if(mirror.vol.errLv == 0){
								//GP
								data = RJHurGuide.text("ErrorLevel_Grp");
							}else{
								//VOL
								data = RJHurGuide.text("ErrorLevel_Vol");
							}
						}
					}

					rowVal[i][j] = new RJRCCellDatExt(data, style, baseStyle + columnStyle);

				}else if(colKey[j].equals("PAIRTAB_CLPR")){

					RJDataLDEV dldev = line.getDataLDEV();
					String data = "";
					dldev.getCLPR();
					// Shifting left by 8 gives the same culdev as CU*256+LDEV.
					int culdev = (dldev.getCU() << 8) + dldev.getLDEV();
					
					data = childPanel.getFormattedCLPR(culdev);

					//set CellRenderer
					int style = 0;
					rowVal[i][j] = new RJRCCellDatExt(data, style, baseStyle + columnStyle);
				}else{
					// Any column key not handled above gets an empty cell.
					rowVal[i][j] = new RJRCCellDatExt("", 0, baseStyle + columnStyle);
				}
			}//end of for j
			//コンテクストメニュー用に行のオブジェクトを貼り付け
			rowVal[i][0].setObject(line);
		}//end of for i

		// Stored as m_tableModel. Every row-based method below reads it, so they need
		// makeTableModel to have run first.
		DefaultTableModel tempModel = new RJComEETableModel();
		tempModel.setDataVector(rowVal, colVal);

		m_tableModel = tempModel;
		return m_tableModel;
	}

	/**
	 * set treemodel
	 * @return	DefaultTreeModel
	 */
	public DefaultTreeModel makeTreeModel(){
		DefaultTreeModel tempM;
		RJRCTreeNode top;
		//******** TOP of TREE ********
		String title=RJHurGuide.text("PAIRTAB_TREE_ROOT");
		top = new RJRCTreeNode(title);
		top.setData(-1);
		top.setIcon(0);

		//get tree node display paterns
		int ppKind = hurDC.getPPKind();
		// PPKind 1 groups nodes by port and host group, and 0 groups them by CU. Any other value
		// leaves only the root.
		switch (ppKind){
		case 1:
			makeTreeNodes_HUR(top);
			break;
		case 0:
			makeTreeNodes_HURMF(top);
			break;
		default:
		}
		//set treemodel
		tempM = new  DefaultTreeModel(top);
		m_treeModel = tempM;
		return tempM;
	}

	/**
	 * ポートとホストグループのノードを追加する
	 * @param pTop
	 */
	private void makeTreeNodes_HUR(RJRCTreeNode pTop){
		RJRCTreeNode n = pTop;
		int groupID;
		int portID;
		//work with line
		Iterator ir = lines.iterator();
		RJHurVolumeLine line = null;
		RJDataPathInf dPathInf;
		String title = "";

		boolean[][] portWk = new boolean[256][255];
		boolean[] portPT = new boolean[256];

		//出てきたポート、ポートグループをすべてdraw
		while(ir.hasNext()){
			line = (RJHurVolumeLine)ir.next();
			line.getDataLDEV();
			dPathInf = line.getDataPathInf();
			if(dPathInf != null){
				portID = dPathInf.getPortID();
				groupID = dPathInf.getGroupID();
				portPT[portID] = true;
				portWk[portID][groupID] = true;
			}
		}

		//draw ポートに属するグループ表示
		RJRCTreeNode n1 = null;
		RJRCTreeNode n2 = null;

		RJDataLUNS dLUNS = hurDC.getCommonDC().getLUNSecData();
		RJDataLUNSPort dLUNSP = null;
		RJDataLUNSGrp dLUNSG = null;
		for (int i=0; i < portPT.length; i++){
			if (portPT[i] == true){

				title = RJHurDataControl.convertPortName(4, i);
				n1 = new RJRCTreeNode(title);
				// Port nodes carry i*256+65536 and group nodes j+i*256+131072. For example, port 3
				// with group 5 gives 66304 and 131845.
				n1.setData(i*256 + 65536);
				n1.setIcon(155);
				n.add(n1);
				for (int j=0; j < portWk[i].length; j++){

					if(portWk[i][j] == true){
						dLUNSP = dLUNS.getLUNSPort(i);
						// A host group node is added only when LUN security data exists for its
						// port. The port node is added either way.
						if(dLUNSP != null){
							dLUNSG = dLUNSP.getLUNSGroup(j);
							title = hurDC.getLunsGroupName(dLUNSG, i);
							title = RJComUty.itoh(j, 2) + ":" + title;
							n2 = new RJRCTreeNode(title);
							n2.setData(j + i*256 + 131072);
							n2.setIcon(80);
							n1.add(n2);
						}
					}
				}//end for j
			}
		}

	}
	/**
	 * CUのノードを追加する
	 * @param pTop
	 */
	private void makeTreeNodes_HURMF(RJRCTreeNode pTop){
		RJRCTreeNode n = pTop;
		//Iterator
		Iterator ir = lines.iterator();
		RJHurVolumeLine line = null;
		RJDataLDEV dPortI;

		// 64 entries, the same CU range as the lookup table in init.
		boolean[] portPT = new boolean[64];

		//出てきたcuをすべてdraw
		while(ir.hasNext()){
			line = (RJHurVolumeLine)ir.next();
			dPortI = line.getDataLDEV();
			portPT[dPortI.getCU()] = true;
		}

		//draw
		String title = "";
		RJRCTreeNode n1 = null;

		for (int i=0; i < portPT.length; i++){
			if (portPT[i] == true){

				title = RJComUty.itoh(i, 2);
				n1 = new RJRCTreeNode(title);
				n1.setData(i);
				n1.setIcon(128);
				n.add(n1);
			}
		}
	}

	public void setMaxLine(int pMaxLine){
		maxLine = pMaxLine;
	}
	/**
	 * @return マトリクス表示内が全てを表示しているかの状態を伝える
	 * 0 edge of start, 1 edge of end
	 */
	public boolean[] getViewEdge(){
		// Returns a copy, so callers cannot change the stored edge flags.
		return new boolean[]{pagePosition[0], pagePosition[1]};
	}

	// Edge flags around one displayed row: each side is false when getPreviousIndex or
	// getNextIndex finds a row with a different mirror on that side of the current page.
	public boolean[] getViewEdgeDetail(int pIndex){
		boolean[] edge = {true, true};
		if(getPreviousIndex(pIndex) >= 0) edge[0] = false;
		if(getNextIndex(pIndex) >= 0) edge[1] = false;
		return edge;
	}

	// Column 0 of each row holds its line object, set at the end of each row in makeTableModel.
	public RJHurVolumeMirror getDetail(int row){
		RJHurVolumeLine line = (RJHurVolumeLine)
			((RJRCCellDatExt)m_tableModel.getValueAt(row, 0)).getObject();
		return line.getVolumeMirror();
	}
	/**
	 * get detail PathData
	 * @param row
	 * @return
	 */
	public RJDataPathInf getDetailMyPath(int row){
		RJHurVolumeLine line = (RJHurVolumeLine)
			((RJRCCellDatExt)m_tableModel.getValueAt(row, 0)).getObject();
		return line.getDataPathInf();
	}

	/**
	 * 次の別ペアの行番号を返す(無ければ-1)
	 * @param row
	 * @return
	 */
	public int getNextIndex(int row){
		int next = -1;
		RJHurVolumeLine row_Line = (RJHurVolumeLine)
			((RJRCCellDatExt)m_tableModel.getValueAt(row,0)).getObject();
		//m_tableModel.getRowCount = al_forTable.size
		for(int i = row + 1; i < m_tableModel.getRowCount(); i++){
			RJHurVolumeLine temp_Line = (RJHurVolumeLine)
				((RJRCCellDatExt)m_tableModel.getValueAt(i,0)).getObject();
			if(!row_Line.getVolumeMirror().equals(temp_Line.getVolumeMirror())){
				//等しくないとき違うペア　目的の場所
				next = i;
				break;
			}
		}
		return next;
	}

	/**
	 * 前の別ペアの行番号を返す(無ければ-1)
	 * @param row
	 * @return
	 */
	public int getPreviousIndex(int row){
		int index = -1;
		RJHurVolumeLine row_Line = (RJHurVolumeLine)
			((RJRCCellDatExt)m_tableModel.getValueAt(row,0)).getObject();
		//m_tableModel.getRowCount = al_forTable.size
		for(int i = row - 1; i >= 0; i--){
			RJHurVolumeLine temp_Line = (RJHurVolumeLine)
				((RJRCCellDatExt)m_tableModel.getValueAt(i,0)).getObject();
			if(!row_Line.getVolumeMirror().equals(temp_Line.getVolumeMirror())){
				//等しくないとき違うペア　目的の場所
				index = i;
				break;
			}
		}
		return index;
	}


	/**
	 * 現在表示しているすべてのペア情報をinboundするための入れ物ともう一度server
	 * へ問い合わせるためのコマンドデータをセットして返す
	 * @return
	 */
	public HURgetPairDetailParam getDetailParam(){

		HURgetPairDetailParam pairDetailParam = new HURgetPairDetailParam();
		pairDetailParam.pair = new ArrayList();

		if(m_tableModel.getRowCount() > 0){

			for(int i=0; i < m_tableModel.getRowCount(); i++){

				RJHurVolumeLine row_Line = (RJHurVolumeLine)
						((RJRCCellDatExt)m_tableModel.getValueAt(i,0)).getObject();

				HURget1Mirror mirror = (row_Line.getVolumeMirror().mirror);
				RJDataLDEV dl = row_Line.getDataLDEV();
				HUR1DataVol hvol = new HUR1DataVol();
				HURget1PairDetailParam didParam;

				int mbID = 0;
				// Both branches fill culdev and the path fields the same way. Only the mirror ID
				// differs, and it stays 0 for volumes without a mirror.
				if(mirror != null){
					//mirrorが存在するのでmirror情報をもとにDetailParam作成
					hvol.culdev = dl.getCU() * 256 + dl.getLDEV();
					RJDataPathInf dPathInf = row_Line.getDataPathInf();
					if(dPathInf != null){
						hvol.port = dPathInf.getPortID();
						hvol.hostGroup = dPathInf.getGroupID();
						hvol.lun = dPathInf.getLUN();
					}
					mbID = mirror.mirrorID;
				}else{
					//mirrorが存在しない(use)
					hvol.culdev = dl.getCU() * 256 + dl.getLDEV();
					RJDataPathInf dPathInf = row_Line.getDataPathInf();
					if(dPathInf != null){
						hvol.port = dPathInf.getPortID();
						hvol.hostGroup = dPathInf.getGroupID();
						hvol.lun = dPathInf.getLUN();
					}
				}
				didParam = new HURget1PairDetailParam();
				didParam.vol = hvol;
				didParam.mirrorID = mbID;//ペアで共通だがデータ管理のキーとしてつかう
				// Every request is sent with model ID 4.
				didParam.modelID = 4;
				pairDetailParam.pair.add(didParam);
			}
		}else{
			System.out.println("RJHurVolume getDetailParam:No Volumes");
		}
		return pairDetailParam;
	}

	/**
	 * 各行のペア詳細をmirror内にセット
	 */
	public void setDetail(HURgetPairDetail pairDetails){
		ArrayList arDetail = pairDetails.details;
		if(m_tableModel.getRowCount() > 0){
			for(int i=0; i < m_tableModel.getRowCount(); i++){
				RJHurVolumeLine row_Line = (RJHurVolumeLine)
					((RJRCCellDatExt)m_tableModel.getValueAt(i,0)).getObject();
				row_Line.getVolumeMirror().setPairDetail((HURget1PairDetail)arDetail.get(i));
			}
		}else{
			System.out.println("RJHurVolume setDetail:No Volumes");
		}
	}

	// Counts all lines, whether or not they pass any filter.
	public int size(){
		return lines.size();
	}
}
