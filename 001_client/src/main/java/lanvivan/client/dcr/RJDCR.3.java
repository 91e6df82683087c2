package lanvivan.client.dcr;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCPieChartFormat;
import com.klg.jclass.chart.data.JCDefaultDataSource;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataDCRInf;
import lanvivan.client.data.RJDataDCRLPRInf;
import lanvivan.client.data.RJDataLDEV;

/**
 * Detail panel for one LDEV's cache areas. It shows either the mainframe table (cylinder/head
 * ranges) or the open-system table (LBA ranges), plus a pie chart of cache use. Both tables fill
 * the gaps between areas with unselectable rows.
 */
public class RJDCR extends RJComPanel {

    String m_ALLSIZE ="";
    int m_ALLCNT = 0;
    long m_updCacheSize =0;
    long m_originChece =0;

    // Combo Box
    JComboBox m_CLPRcmb = new RJComCBox(); 
    // Labels
    
    JLabel m_All_Cnt = new JLabel();  			// 全領域個数
    JLabel m_All_Size = new JLabel();			// 全領域
    
    JLabel m_remain = new JLabel();				//残キャッシュ
    JLabel m_used = new JLabel();				//使用済みキャッシュ
    JLabel m_AvaDCRLbl = new JLabel();			// 利用可能
    JLabel m_UseDCRLbl = new JLabel();			//利用中
       
    // Tree
    RJComDnDTree m_DVTree = new RJComDnDTree();     // LDEV Tree
    
    //キャッシュなし表示Show/Hidden
    JLabel m_NoCacheLBL = new JLabel();

    // Panel
    JPanel[] DCRMainPanel = new JPanel[2];  		// Main Panel
    JPanel[] DCROpenPanel = new JPanel[2];  		// Open Panel

    RJComTextField m_fromLBA = new RJComTextField((short) 2);
    RJComTextField m_toLBA = new RJComTextField((short) 2);
    RJComTextField m_fromCC = new RJComTextField((short) 2);
    RJComTextField m_fromHH = new RJComTextField((short) 2);
    RJComTextField m_toCC = new RJComTextField((short) 2);
    RJComTextField m_toHH = new RJComTextField((short) 2);
    
    //パイチャート
    JCChart m_chart = new JCChart(11);
    /**
     * Colours apply in series order and match the rows of m_cy, so a data source with more than
     * three series would run past this array.
     */
    Color[] m_ccolors = {Color.blue,Color.yellow,Color.magenta};
    /**
     * Pie slices, one value each: [0] cache before the change, [1] cache added by the change, [2]
     * remaining free cache. showDCinfo overwrites all three.
     */
    double[][] m_cy = { {50}, {30}, {120}};
    
    JCPieChartFormat pcf;

    // DataHolder DCRS holder
    ArrayList m_DDCRS = null;
    //DataHolder CLPR holder
    RJDataDCRLPRInf m_DDCRCLPR = null;
    //DataHolder CUL Tree
    DefaultTreeModel m_DCR_TM = null;
    //tree flg
    boolean m_TreeFlg = true;
    
    //選択されたLDEVのRelease情報(アクティブなTableのRowに対するRelease Areaの情報)
    ArrayList m_RlsInfList;
    
    //Chart Panel
    JPanel chartPane =null;

    
    /**
     *  LDEV Treeの取得
     * 
     */
    private void showLDEVTree(){
	System.out.println(" showLDEVTree Start");
	// Read the selection before setModel, because JTree.setModel clears the selection.
	TreePath path = m_DVTree.getSelectionPath();
	
	int i_CLPR = RJDCRgdata.i_sCLPR((String)m_CLPRcmb.getSelectedItem());
	System.out.println("[DCR] CLPR = " + i_CLPR);

	m_DDCRS = RJDCRgdata.getDCRList();
	m_DCR_TM = RJDCRgdata.getCULDEV(i_CLPR);
	m_DVTree.setModel(m_DCR_TM);
		
	//Path保持用ｲﾝﾃﾞｯｸｽ
	int indexLDEV = -1;
	int indexLDEVGrp = -1;
	int indexPar = -1;
	int cnt = 0;
	
	if(path != null){
	    //選択状態によって制御
	    RJDCRTNode selNode =(RJDCRTNode)path.getLastPathComponent();
	    cnt = path.getPathCount();
	    // Only nodes with status 1 or 3 carry CU, group and LDEV indexes, so only they get their
	    // selection restored. Any other selection is dropped.
	    switch(selNode.getStatus()){
	    case 1:
	    case 3:
		//CUL
		indexPar =selNode.getCUIdx();
		indexLDEVGrp = selNode.getLDEVNodeIdx();
		//LDEV | LUSE
		indexLDEV = selNode.getLUSEIdx();
		break;
	    default:
		break;	
	    }

	}
	// Row numbers assume the freshly set model, where every node starts collapsed. Row 0 is the
	// root, so CU k sits at row 1+k, and its groups follow it once it is expanded.
	if (m_TreeFlg){	
	    if(indexPar >= 0){
		//CUNodeは展開したい
		m_DVTree.expandRow(1 + indexPar);
		if(indexLDEVGrp >= 0){
		    // A path of 4 components is an LDEV-level selection. With no LDEV index and a shorter
		    // path, only the group row is selected.
		    if(indexLDEV < 0 && cnt != 4){
			m_DVTree.setSelectionRow(2+indexPar+indexLDEVGrp);
			
		    }else{
			//LDEVGrpNodeまで
			m_DVTree.expandRow(2+indexPar+indexLDEVGrp);
			//LDEV
			m_DVTree.setSelectionRow(3+indexPar+indexLDEVGrp+1+indexLDEV);
		    }
		}else{
		    m_DVTree.setSelectionRow(indexPar+1);
		}
	    }
	}
	System.out.println(" showLDEVTree End");
    }
   
    /**
     *  Cache infomation view
     */
    public void constructChart(){
    	// The chart is rebuilt on every refresh, which also makes it visible again after an
    	// earlier "no cache" state hid it.
    	chartPane.remove(m_chart);

	m_chart = new JCChart(11);
        //           チャート･エリアの背景色の設定。
             m_chart.setBackground(RJDCRgdata.DCR_BASEPANEL.getColor());
                m_chart.setPreferredSize(new Dimension(200 ,165 ));
                // Allow for a little depth in the chart area.
		m_chart.getChartArea().setElevation(70);
		m_chart.getChartArea().setDepth(20);
                // Add the pie chart to the panel
		chartPane.add(m_chart, BorderLayout.CENTER);
     }
    
    
    /**
     * Draw Cache Infomation
     */
    private void showDCinfo() {	
	System.out.println(" showDCinfo Start");
	// 全領域個数ラベル更新
	m_All_Cnt.setText(": " + m_ALLCNT);
	// 全領域サイズラベル更新
	String sizeALL = m_ALLSIZE;
	m_All_Size.setText(": " + sizeALL + RJDCRgdata.COMMON_MB.getGuidance() );
	
	// 利用可能
	m_AvaDCRLbl.setText(": " + (m_DDCRCLPR.getDCRCount() - RJDCRgdata.getUsedDCRArea()));
	// 利用中
	m_UseDCRLbl.setText(": " + RJDCRgdata.getUsedDCRArea());

	// This must run before the data source is set below, because it replaces m_chart.
	constructChart();

	//残キャッシュ量
        long rm = m_DDCRCLPR.getFreeCash();
        //使用済みキャッシュ
        long c_ut = m_DDCRCLPR.getUsedCash();
        
        // Free cache rounds down and used cache rounds up to 2 decimals after dividing by 1024.
        // For example, 1537 shows as 1.50 free and 1.51 used.
        String str_rm = new BigDecimal(Long.toString(rm,10)).divide(new BigDecimal("1024"),2,BigDecimal.ROUND_DOWN).toString();
        m_remain.setText(": " + str_rm + " " + RJDCRgdata.COMMON_MB.getGuidance());       
        String str_cut = new BigDecimal(Long.toString(c_ut,10)).divide(new BigDecimal("1024"),2,BigDecimal.ROUND_UP).toString();
        m_used.setText(": " + str_cut + " " + RJDCRgdata.COMMON_MB.getGuidance());
        
        //縮退の場合は変動分を0にし、変更前キャッシュから差し引く
        if(m_updCacheSize<0){
            // A shrink (negative m_updCacheSize) reduces the original slice and leaves the added
            // slice empty. For example, original 100 and change -20 give slices 80 and 0.
            m_cy[0][0] = m_originChece+m_updCacheSize;
            m_cy[1][0]=0;
        }else{
            m_cy[0][0] =m_originChece;
            m_cy[1][0]=m_updCacheSize;
        }
        m_cy[2][0] = rm;
        
        System.out.println("[DCR] [EN] rm = " + rm);  
        System.out.println("[DCR] [EN] m_originChece = " + m_originChece);  
        System.out.println("[DCR] [EN] m_updCacheSize = " + m_updCacheSize);  

        //ChartDataViewのセッティング
	ChartDataView dataView = m_chart.getDataView(0);
	dataView.setDataSource(new JCDefaultDataSource(null, m_cy, null, null, "The Bands"));
	//Color
	int i =0;
	// Series i takes m_ccolors[i], so the slice order in m_cy decides each colour.
	for (Iterator iterator = dataView.getSeries().iterator(); iterator.hasNext();) {
            ChartDataViewSeries set = (ChartDataViewSeries) iterator.next();
            set.getStyle().setFillColor(m_ccolors[i]);
            i++;
        }

	//Chart Format
	pcf   = (JCPieChartFormat)dataView.getChartFormat(11);
        pcf.setThresholdMethod(0);
        pcf.setSortOrder(0);
        pcf.setThresholdValue(0);
	pcf.setStartAngle(90);
        
	//残キャッシュ・使用済みキャッシュが0の場合、キャッシュなし表示
	if(rm == 0 && c_ut ==0){
	    // The chart is hidden only when both free and used cache are zero.
	    m_NoCacheLBL.setText(RJDCRgdata.DCR_NOCACHELBL.getGuidance());
	    m_NoCacheLBL.setForeground(RJDCRgdata.DCR_NOCACHELBL.getColor());
	    m_chart.setVisible(false);
	}
                  
        System.out.println(" showDCinfo End");
    }

    /**
     * Main Panel Table Set
     * 
     */
    private void showMainPanel() {
	System.out.println(" showMainPanel Start");
	   
	// The main and open panel pairs are shown exclusively. Switching clears the input fields of
	// the panel being shown.
	DCROpenPanel[0].setVisible(false);
	DCROpenPanel[1].setVisible(false);

	DCRMainPanel[0].setVisible(true);
	DCRMainPanel[1].setVisible(true);

	m_fromCC.putText("");
	m_fromHH.putText("");
	m_toCC.putText("");
	m_toHH.putText("");
	
	Panel_Change(false);

	System.out.println(" showMainPanel End");
    }

    /**
     * Open Panel Table Set
     * 
     */
    private void showOpenPanel() {
	System.out.println(" showOpenPanel Start");

	DCRMainPanel[0].setVisible(false);
	DCRMainPanel[1].setVisible(false);

	DCROpenPanel[0].setVisible(true);
	DCROpenPanel[1].setVisible(true);

	m_fromLBA.putText("");
	m_toLBA.putText("");
	
	Panel_Change(false);
	
	System.out.println(" showOpenPanel End");
    }
    

    /**
     * Mainframeの時のTable表示処理
     * @param idx　選択されたDCRのインデックス
     * @param selDCR 選択されたLDEV
     */
    private void showMainTBL(int[] idx,RJDataLDEV selDCR){
        	
	System.out.println(" showMainTBL Start");
	int SelCnt = 0;
	
	Object[] ColNm = {
	    RJDCRgdata.DCR_AREA2.getGuidance(),
	    RJDCRgdata.DCR_CAPA.getGuidance(),
	    RJDCRgdata.DCR_MODE.getGuidance(),
	    RJDCRgdata.DCR_PRES.getGuidance()
	};
	RJComEETableModel m_model = new RJComEETableModel();
	//表示文字列格納用ArrayList
	ArrayList DCRS = new ArrayList();

	//表示文字列保持用変数
	String a;
	String b;
	String c;
	String d;
        	
	//次の開始位置(CC*15+HH)
	int nextIdx = 0;

	//表示文字列生成用CC/HH
	int startCC = 0;
	int startHH = 0;
	int endCC = 0;
	int endHH = 0;
		
        // Rows follow the order of idx, and the first -1 ends the list. Gap rows assume each area
        // starts at or after the previous area's end.
        for(int i=0;i<idx.length;i++){
            //選択状態でない場合繰り返しを抜ける
            if(idx[i] == -1) {
                break;
            }
            
            //選択状態のDCR情報
            RJDataDCRInf selDCRInf = (RJDataDCRInf)m_DDCRS.get(idx[i]);
                
            startCC = selDCRInf.getStartCylinder();
            startHH = selDCRInf.getStartHeader();
            endCC   = selDCRInf.getEndCylinder();
            endHH   = selDCRInf.getEndHeader();

            // Position is a linear track index, CC*15+HH. For example, cylinder 3 head 4 gives 49.
            // nextIdx starts at 0, so a first area starting at 0 0 gets no leading gap row.
            int stIdx =startCC * 15 + startHH;
            int endIdx = endCC * 15 + endHH;
            //前回のDCR情報の終了位置と今回の開始位置が連続しない場合：ダミーを作成
            if(stIdx != nextIdx){
                // The gap covers nextIdx through stIdx-1 and is shown like an area but with mode
                // "-".
                RJDCRRlsInf relInf = null;
                boolean Released = false;
                //Release情報に該当する場合ONにする
                for(int relCnt =0;relCnt<m_RlsInfList.size();relCnt++){
                    relInf  = (RJDCRRlsInf)m_RlsInfList.get(relCnt);
                    //メインのROWはType 1のみ
                    if(relInf.getType() == 1){
                	// Main rows use only type 1 release records. The gap is flagged when a record
                	// for this CU/LDEV starts at or after the gap start and ends before stIdx.
                	if((selDCR.getCU() == relInf.getReleaseCU())
                		&&(selDCR.getLDEV() == relInf.getReleaseLDEV())
                		&&(nextIdx <= relInf.getReleaseStart())
                		&&(stIdx > relInf.getReleaseEnd())){//ダミー領域の終了位置がRelease領域の終了位置以上
                	    Released = true;
                	    break;
                	}                	
                    }
                }
                RJComCellDat[] Rel_str = new RJComCellDat[4];   
                
                int ToStCC = nextIdx;
                int ToEdCC = stIdx -1;
               
                a = Integer.toString(ToStCC / 15 ) + " " +
                RJComUty.itoa(ToStCC % 15 , 2) + " - " +
                Integer.toString((ToEdCC/15)) + " " +
                RJComUty.itoa(ToEdCC% 15 , 2) + " ";

                b = Integer.toString((stIdx - ToStCC)/15) + " Cyl " +
                Integer.toString((stIdx - ToStCC) % 15 ) + " Trk ";
                
                c = "-";
                d="";
                    
                // The low bit of each cell flag marks a released gap, or an area whose getTcChk is
                // true. Gap rows pass -1 in the first cell where area rows pass their m_DDCRS
                // index.
                Rel_str[0] = new RJDCRCellDat(a,0,0x20 | (Released? 1 : 0),-1);
                Rel_str[1] = new RJComCellDat(b,0,0x20 | (Released? 1 : 0));
                Rel_str[2] = new RJComCellDat(c,0,0x10 | (Released? 1 : 0));
                Rel_str[3] = new RJComCellDat(d,0,0x10 | (Released? 1 : 0));
                    
                DCRS.add(Rel_str);

            }

            a = 
            Integer.toString(startCC) +" " +
                    RJComUty.itoa(startHH, 2) +" - " +
                    Integer.toString(endCC) +" " +
                    RJComUty.itoa(endHH, 2) + " " ;
            // The end head is inclusive, hence +1. For example, 0 00 - 1 02 gives 15+2+1 = 18
            // tracks, shown as "1 Cyl 3 Trk".
            int trkCnt = ((selDCRInf.getEndCylinder()-selDCRInf.getStartCylinder()) * 15) +
                    (selDCRInf.getEndHeader() - selDCRInf.getStartHeader()) + 1;
            b = 
            Integer.toString(trkCnt / 15) +" Cyl " +
                    Integer.toString(trkCnt % 15 ) + " Trk " ;

            if (selDCRInf.getDCRMode() == 0)
                c="BIND";
            else
                c="PRIO";

            if(selDCRInf.getPRSFlg() == 2)
                d="ON";
            else
                d="";

            //次の開始位置を設定
            nextIdx = endIdx + 1;

            RJComCellDat[] str = new RJComCellDat[4];
            str[0] = new RJDCRCellDat(a,0,0x20 | (selDCRInf.getTcChk()? 1 : 0), idx[i]);
            str[1] = new RJComCellDat(b,0,0x20 | (selDCRInf.getTcChk()? 1 : 0));
            str[2] = new RJComCellDat(c,0,0x10 | (selDCRInf.getTcChk()? 1 : 0));
            str[3] = new RJComCellDat(d,0,0x10 | (selDCRInf.getTcChk()? 1 : 0));
            
            DCRS.add(str);            
        }
        
        //LDEV Size
        int pSize =(int)selDCR.getSize_long() * 15;
        
        //次の開始位置がＬＤＥＶ　Ｓｉｚｅの範囲内：ダミーを作成
        if(nextIdx < pSize){
            
            // pSize is the LDEV size times 15, in the same track index as nextIdx. Any space after
            // the last area, up to pSize-1, becomes a trailing gap row.
            RJDCRRlsInf relInf = null;
            boolean Released = false;

            //Release情報に該当する場合ONにする
            for(int relCnt =0;relCnt<m_RlsInfList.size();relCnt++){
                relInf  = (RJDCRRlsInf)m_RlsInfList.get(relCnt);
                if(relInf.getType() == 1){//メインパネルの場合：cu,ldev ,start,endのみで一致検索
                    if((selDCR.getCU() == relInf.getReleaseCU())
                	    &&(selDCR.getLDEV() == relInf.getReleaseLDEV())
                	    &&(nextIdx <= relInf.getReleaseStart())
                	    &&(pSize >= relInf.getReleaseEnd())){
                	Released = true;
                	break;
                    }
                }
            }

            int ToStCC = nextIdx;
            int ToEdCC = pSize - 1;
            
            a = Integer.toString(ToStCC / 15 ) + " " +
            	RJComUty.itoa(ToStCC % 15 , 2) + " - " +
            	Integer.toString((ToEdCC/15)) + " " +
            	RJComUty.itoa(ToEdCC% 15 , 2) + " ";
            
            b = Integer.toString((pSize - ToStCC)/15) + " Cyl " +
            	Integer.toString((pSize - ToStCC)%15 ) + " Trk ";
            
            c="-";
            d="";
            RJComCellDat[] str2 = new RJComCellDat[4];   
            str2[0] = new RJDCRCellDat(a,0,0x20 | (Released? 1 : 0),-1);
            str2[1] = new RJComCellDat(b,0,0x20 | (Released? 1 : 0));
            str2[2] = new RJComCellDat(c,0,0x10 | (Released? 1 : 0));
            str2[3] = new RJComCellDat(d,0,0x10 | (Released? 1 : 0));
            
            DCRS.add(str2);            
        }
        
        RJComCellDat[][] data = null;
        
        //テーブル用配列に変換
        data = new RJComCellDat[DCRS.size()][4];
           
        // The row list is copied into the fixed 4-column array that setTableInfo takes.
        for(int j = 0;j < DCRS.size();j++){
            RJComCellDat[] tmp = (RJComCellDat [])DCRS.get(j);
            for(int k = 0;k < 4;k++){
            	data[j][k] = tmp[k];//変換
            }
        }
                
	//Table更新
        setTableInfo(data,ColNm);
	        
        System.out.println(" showMainTBL End");
    }
        
        
    /**
     * OpenSystemの時のTable表示処理
     * @param idx 選択されたDCRのインデックス
     * @param selDCR 選択されたLDEV
     */
    private void showOpenTBL(int[] idx,RJDataLDEV selDCR){
	System.out.println(" showOpenTBL Start");
	putLog("[DCR]","", " showOpenTBL Start" ,1);
	
	Object[] ColNm = {
	    RJDCRgdata.DCR_AREA1.getGuidance(),
	    RJDCRgdata.DCR_CAPA.getGuidance(),
	    RJDCRgdata.DCR_MODE.getGuidance(),
	    RJDCRgdata.DCR_PRES.getGuidance()
	};
	RJComEETableModel m_model = new RJComEETableModel();
	//表示文字列格納用ArrayList
	ArrayList DCRS = new ArrayList();
	//表示文字列保持用変数
	String a="";
	String b="";
	String c="";
	String d="";

	//前回表示したエリアの終了LBAアドレス
	long EndAddr = 0;

	String ldevType = selDCR.getEmulation();
	 //Max_LBA
	long Max_LBA = 0;
	//pSize
	long pSize = 0;
	
	//次の開始アドレス格納用
	long nextStAddr = 0;
	putLog("[DCR]","", " SelCnt = "+idx.length ,1);
	// Open-system addresses are 512-byte LBAs. Areas and gaps are compared by start LBA against
	// the previous end+1.
	for(int i=0;i<idx.length;i++){
	putLog("[DCR]","", " idx[i] = "+ Integer.toString(idx[i]) ,1); 
    	    //選択状態でない場合繰り返しを抜ける
    	    if(idx[i] == -1) break;
    	   
    	    //選択状態のDCR情報
    	    RJDataDCRInf selDCRInf = (RJDataDCRInf)m_DDCRS.get(idx[i]);
    	    
    	    //エリア生成に使う各値を取得
    	    long THS = selDCRInf.getStartLBA();
    	    EndAddr = selDCRInf.getEndLBA();

    	    //nextLBAと取得したＬＢＡが異なる場合：ダミー作成
        	if(nextStAddr != THS){
        	    // Open rows use only type 0 release records. The gap runs from nextStAddr to
        	    // THS-1.
        	    boolean Released = false;
        	    for(int relCnt = 0;relCnt<m_RlsInfList.size();relCnt++){
        		if(((RJDCRRlsInf)m_RlsInfList.get(relCnt)).getType() == 0){
        		    if(
        			    (selDCR.getCU() == ((RJDCRRlsInf)m_RlsInfList.get(relCnt)).getReleaseCU())
        			    &&(selDCR.getLDEV() == ((RJDCRRlsInf)m_RlsInfList.get(relCnt)).getReleaseLDEV())
        			    &&(nextStAddr <= ((RJDCRRlsInf)m_RlsInfList.get(relCnt)).getReleaseStart())
        			    &&(THS-1 >= ((RJDCRRlsInf)m_RlsInfList.get(relCnt)).getReleaseEnd())){
        			
        			Released = true;
        			break;
        		    }
        		    
        		}
        	    }

        	    //作成するダミー情報
        	    a = Long.toString(nextStAddr) + " - " + Long.toString(THS-1) + " ";
        	    
        	    //KB単位(端数切上げ)
        	    long Remain = ((THS - nextStAddr) * 512)/1024;
        	    // The gap size is THS-nextStAddr blocks, converted to KB rounded up, then to MB
        	    // truncated to 2 decimals. For example, 4096 blocks give 2048 KB, shown as 2.00.
        	    if(((THS - nextStAddr) * 512)%1024!=0){
        		Remain = Remain + 1;
        	    }
        	    b = new BigDecimal(Long.toString(Remain,10)).divide(new BigDecimal("1024"),2,BigDecimal.ROUND_DOWN).toString();
        	    b = b + " " + RJDCRgdata.COMMON_MB.getGuidance();
        	    
        	    c="-";
        	    d="";

        	    RJComCellDat[] str2 = new RJComCellDat[4];   
        	    str2[0] = new RJDCRCellDat(a,0,0x20 | (Released? 1 : 0),-1);
        	    str2[1] = new RJComCellDat(b,0,0x20 | (Released? 1 : 0));
        	    str2[2] = new RJComCellDat(c,0,0x10 | (Released? 1 : 0));
        	    str2[3] = new RJComCellDat(d,0,0x10 | (Released? 1 : 0));

        	    DCRS.add(str2);            
        	}
        	
        	a = Long.toString(THS) +  " - " +
        	Long.toString(EndAddr) + " ";
     	
        	//KB単位(端数切上げ)
        	long Remain = (EndAddr-THS) * 512/1024 + ((EndAddr-THS) * 512%1024!=0?1:0);
        	// The area size uses EndAddr-THS blocks. For example, 0 - 2047 gives 1048064 bytes,
        	// which is 1023.5 KB rounded up to 1024, shown as 1.00.
        	b = new BigDecimal(Long.toString(Remain,10)).divide(new BigDecimal("1024"),2,BigDecimal.ROUND_DOWN).toString();
        	b = b + " " + RJDCRgdata.COMMON_MB.getGuidance();
           
        	if (selDCRInf.getDCRMode() == 0)
        	    c="BIND";
        	else
        	    c="PRIO";

        	if(selDCRInf.getPRSFlg() == 2)
        	    d="ON";
        	else
        	    d="";
        	
        	
        	//次の開始アドレスを設定
        	nextStAddr = EndAddr + 1;
        	
            	RJComCellDat[] str = new RJComCellDat[4];
            	str[0] = new RJDCRCellDat(a,0,0x20 | (selDCRInf.getTcChk()? 1 : 0),idx[i]);
            	str[1] = new RJComCellDat(b,0,0x20 | (selDCRInf.getTcChk()? 1 : 0));
            	str[2] = new RJComCellDat(c,0,0x10 | (selDCRInf.getTcChk()? 1 : 0));
            	str[3] = new RJComCellDat(d,0,0x10 | (selDCRInf.getTcChk()? 1 : 0));

            	putLog("[DCR]","", " a = "+ a + " b = " + b + " c = " + c + " d = " + d ,1);
            	
            	DCRS.add(str);            
        	}
    
    	//ＬＤＥＶ　Ｓｉｚｅ情報
    	pSize = selDCR.getSize_long();
   	//Max_LBA
	Max_LBA   = RJDCRgdata.Max_LBA(pSize,ldevType);

	//次の開始位置がＬＤＥＶ　Ｓｉｚｅの範囲内：ダミーを作成
	if(nextStAddr < Max_LBA){
    	    // The trailing gap is displayed from nextStAddr to Max_LBA. Max_LBA is derived from
    	    // the LDEV size and emulation type.
    	    RJDCRRlsInf relInf = null;
    	    boolean Released = false;
    	 	    
    	    //nextStAddr以降のRelease Areaが存在するか確認する
    	    for(int relCnt = 0; relCnt < m_RlsInfList.size(); relCnt++){
    		relInf = (RJDCRRlsInf)m_RlsInfList.get(relCnt);
    		
    		//CA Type
    		if(relInf.getType()==0){
    		    if((selDCR.getCU()==relInf.getReleaseCU())
    			    &&(selDCR.getLDEV()==relInf.getReleaseLDEV())
    			    &&(nextStAddr <= relInf.getReleaseStart())
    			    &&(Max_LBA >= relInf.getReleaseEnd())){
    			//表示作成するDummy領域がRelease領域を含むとき
    			Released=true;
    			break;
    		    }
    		}
    		
    	    }
		
    	    //残りのAreaを作成
    	    a = Long.toString(nextStAddr) + " - " + Long.toString(Max_LBA) + " ";
    	    
    	    // The size is measured from EndAddr, the end of the last area shown, or 0 when no area
    	    // was selected.
    	    long Remain = (Max_LBA - EndAddr)*512/1024+((Max_LBA-EndAddr)*512%1024!=0?1:0);
    	    b = new BigDecimal(Long.toString(Remain,10)).divide(new BigDecimal("1024"),2,BigDecimal.ROUND_DOWN).toString();
    	    b = b + " " + RJDCRgdata.COMMON_MB.getGuidance();
    	    
	    c="-";
    	    d="";
    	    
    	    RJComCellDat[] str2 = new RJComCellDat[4];   
    	    str2[0] = new RJDCRCellDat(a,0,0x20 | (Released? 1 : 0),-1);
    	    str2[1] = new RJComCellDat(b,0,0x20 | (Released? 1 : 0));
    	    str2[2] = new RJComCellDat(c,0,0x10 | (Released? 1 : 0));
    	    str2[3] = new RJComCellDat(d,0,0x10 | (Released? 1 : 0));

    	    DCRS.add(str2);            
        }
	        
	RJComCellDat[][] data =null;
	        
	//テーブル用配列に変換
	data = new RJComCellDat[DCRS.size()][4];
	        
	for(int j = 0;j < DCRS.size();j++){
		RJComCellDat[] tmp = (RJComCellDat [])DCRS.get(j);
		for(int k = 0;k < 4;k++){
		    data[j][k] = tmp[k];//変換
		}
	}
	
	
	//Table表示
	setTableInfo(data,ColNm);
        System.out.println(" showOpenTBL End");
    }

}
