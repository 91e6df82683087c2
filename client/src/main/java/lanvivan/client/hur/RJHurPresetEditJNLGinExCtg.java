/*
 * Turns ExCTG edit preset rows into one HUReditECTGrps request and into a Swing table. The
 * operation value passed in as splitGIFlag picks the layout: 1 shows seven columns including
 * R_CMD_DEV, and any other value shows six. createTableModel rebuilds colWidths and cellIndents
 * for that layout before it fills the cells. adjustTblClmModel reads colWidths, so
 * createTableModel must run first on the same object.
 */
package lanvivan.client.hur;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.dialog.jnl.RJHurDlgUty;
import lanvivan.serverex.data.HURedit1ECTGrp;
import lanvivan.serverex.data.HURedit1JNLGinECTG;
import lanvivan.serverex.data.HUReditECTGrps;

public class RJHurPresetEditJNLGinExCtg 
	extends RJHurAbsPreset 
	implements RJHurMacro
{
    /**
     * Required data control that supplies the PP kind, the subsystem serial number and the guide
     * texts.
     */
    protected RJHurDataControl mHurDc = null;

    /**
     * Selects the layout; only the value 1 adds the R_CMD_DEV column.
     */
    private int operation;
    private RJComTblCRenderer cellRenderer;

    public RJHurPresetEditJNLGinExCtg(RJHurDataControl mHurDc,
    					String presetName, int splitGIFlag){
        super(64,presetName);
        if (mHurDc == null) {
            throw new IllegalArgumentException("hurDc is null");
        }
        this.mHurDc = mHurDc;
        this.operation = splitGIFlag;
        cellRenderer = new RJComTblCRenderer();
    } 

    /**
     * @return HUReditECTGrpsをまとめたArrayList
     */
    public ArrayList createRMI(){
        
		// Ends up holding one HUReditECTGrps, or stays empty if anything in the try block throws,
		// because the add is its last step; the exception is only printed.
		ArrayList hurEditExCtgs = new ArrayList();
		try{
			// 管理端末のシリアル番号
			String ssid = RJComUty.itoa(mHurDc.getCommonDC().getSubsystemClass().nDKCSerialNumber, 5);
			//HUReditECTGrpsクラスを作成
			HUReditECTGrps hurEditECTGrps = new HUReditECTGrps();
            hurEditECTGrps.flag = this.mHurDc.getPPKind();
			//HUReditECTGrpsの中身を作成
	        hurEditECTGrps.ectgInfo = new ArrayList();	
			//設定リスト
			ArrayList presetList = getPreset();
			
			//HUReditECTGrpsの中身を作成
	        for(int i = 0;i < presetList.size(); i++){
	            RJHurPresetEditJNLGinExCtgData data = (RJHurPresetEditJNLGinExCtgData)presetList.get(i);
				//HURedit1JNLGinECTG クラスを作成
				HURedit1JNLGinECTG hurGet1JNLGinECTG = 
	                    					(HURedit1JNLGinECTG)data.convertRMI();
	               
				//　管理端末と同じストレージ情報であれば、"ffff"を設定する
				if(hurGet1JNLGinECTG.sn.compareTo(ssid) == 0){
					// A row gets 0xffff as rcmdDev only when its serial equals the subsystem
					// serial formatted by itoa with width 5 and its model ID is 4. Other rows keep
					// the value set by convertRMI.
					if(hurGet1JNLGinECTG.modelID == 4 ){
						hurGet1JNLGinECTG.rcmdDev = 0xffff;
					}
				}
		         // Each row becomes its own HURedit1ECTGrp with a one-element journal list, so
		         // rows that share an ExCTG are not merged.
		         ArrayList perRJNLGinECTG = new ArrayList();
		         perRJNLGinECTG.add(hurGet1JNLGinECTG);
				 
				//HURedit1ECTGrpクラスを作成
		 		HURedit1ECTGrp perECtg = new HURedit1ECTGrp();
				// オペレーションコードを設定
	            perECtg.operation = data.operation;
				// EXCTG
				perECtg.ectg = data.exCtg;
		        perECtg.jnlgInfo = perRJNLGinECTG;
	        	hurEditECTGrps.ectgInfo.add(perECtg);
			}
			hurEditExCtgs.add(hurEditECTGrps);
        }
		catch(Exception e){
			e.printStackTrace();
		}

		return hurEditExCtgs;
	}
	

    /**
     *	テーブルモデルを作成する。
     *
     *	@return テーブルモデル
     */
    public DefaultTableModel createTableModel()
    {
         Object columns[] = { 
			   mHurDc.getHurGuide().text("ExCTG"),
			   mHurDc.getHurGuide().text("PRETBLHD_SN"),
              mHurDc.getHurGuide().text("MODEL_ID"),
			   mHurDc.getHurGuide().text("PRETBLHD_JNLGRP"),
			   mHurDc.getHurGuide().text("PRETBLHD_MIRRORID"),
               mHurDc.getHurGuide().text("R_CMD_DEV"),
			   mHurDc.getHurGuide().text("PRETBLHD_ERROR")
			   };

         Object columns0[] = { 
             mHurDc.getHurGuide().text("ExCTG"),
             mHurDc.getHurGuide().text("PRETBLHD_SN"),
              mHurDc.getHurGuide().text("MODEL_ID"), 
             mHurDc.getHurGuide().text("PRETBLHD_JNLGRP"),
             mHurDc.getHurGuide().text("PRETBLHD_MIRRORID"),
			 mHurDc.getHurGuide().text("PRETBLHD_ERROR")};


		// Headers, widths and indents all follow the same operation test, which keeps the column
		// counts in line.
		Object[] columnLabels = columns;
		//operationが1以外の場合、r-cmd-dev項目は無い
        if (operation != 1){ columnLabels = columns0; }

		// Must run before the loop, because the loop indexes cellIndents by column position.
		makeColWidths();
		makeCellIndents();

        ArrayList preset = getPreset();
        Object values[][] = new Object[preset.size()][columnLabels.length];
    
        for (int kk = 0; kk < values.length ; kk++ )
        {
		    RJHurPresetEditJNLGinExCtgData data = 
                            (RJHurPresetEditJNLGinExCtgData) preset.get(kk);

			
			for (int xx = 0; xx < values[kk].length; ++xx)
			{
				Object result = null;
				//ここから表示するデータを追加
				RJRCCellDatExt ext = new RJRCCellDatExt("", 0 , cellIndents[xx]);
				int data1 = 0;
				String ttp = "";
                switch (xx) {
                case 0: //ExCTG
 					data1 = data.exCtg;
					ttp = RJComUty.itoh(data1,2);
					ttp = ttp.toUpperCase();
					result = data;
					break;
                case 1: // SN
                    ttp = data.dkcSN;
                    // dkcSN must be decimal digits or parseInt throws NumberFormatException; the
                    // parsed number becomes the sort value with sort attribute 2.
                    data1 = Integer.parseInt(ttp);
					ext.setSortValue(data1);
					ext.setSortAttr(2);
	                break;
                case 2: //モデルID
					data1 = data.ctrlID;
					ttp = RJComUty.itoa(data1,1);
                    break;
                case 3: //ジャーナルグループ(GI)
					data1 = data.jnlGrp;
					ttp = RJComUty.itoh(data1,2);
					ttp = ttp.toUpperCase();
                    break;
                case 4: //ミラーID
					data1 = data.mirID;
					ttp = RJComUty.itoh(data1,2);
                    break;
				case 5:
	                // For a row on the subsystem's own storage, meaning model 4 with a matching
	                // serial, the text stays empty and the sort value stays 0.
	                if (operation == 1) { //R_CMD_DEV
						String ssid = RJComUty.itoa(mHurDc.getCommonDC().getSubsystemClass().nDKCSerialNumber, 5);
						// 管理端末と同じストレージ(モデルID 4)の場合は表示しない
						if(data.ctrlID != 4 
								|| data.dkcSN.compareTo(ssid) != 0) {

	                        data1 = data.cmndDev;

							// Splits the device value into its high byte and low byte: 0x0312
							// gives unit 3 and gid 0x12 before formatting.
							int unitID = ((data1 & 0xff00) >>> 8);
							int gid = (data1 & 0xff);

							ttp = RJHurDlgUty.toCuLdevStr(true, unitID, gid);
						}

						ext.setSortValue(data1);
						ext.setSortAttr(2);
					} 
					else { //ENDOFROW
	                	// In the six-column layout, column 5 is the error column, filled the same
	                	// way as case 6.
	                	int errCode = 0;
	                	int errPart = 0;

	                	errPart = data.getErrorPart();
	                	errCode = data.getErrorCode();
	         
	                	// Puts the error part in the upper 16 bits and the code in the lower bits:
	                	// part 1 and code 3 give 65539, shown as "1-3" only when isError() holds.
	                	data1  = (errPart << 16) + errCode;
	                	if ( data.isError() ){
	                    	ttp = new StringBuffer().append(errPart).append("-").append(errCode).toString();
						}
					}
					break;
				case 6: //ENDOFROW
                   	int errCode = 0;
                   	int errPart = 0;
                    errPart = data.getErrorPart();
                    errCode = data.getErrorCode();
                    data1  = (errPart << 16) + errCode;
                    if ( data.isError() ){
                        ttp = new StringBuffer().append(errPart).append("-").append(errCode).toString();
					}
					break;
				}
				
				ext.setUserObject(ttp);
	        	ext.setObject(result);
				ext.setData(data1);
                values[kk][xx] = ext;
            }
        }
       	DefaultTableModel model = new RJComEETableModel(); 
        model.setDataVector(values, columnLabels);

		return model;
    }

    public void adjustTblClmModel(JTable table)
    {
        table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        TableColumnModel columnModel = table.getColumnModel();
        RJComTblCRenderer cellRenderer = new RJComTblCRenderer();
            
        for (int kk = 0; kk < this.colWidths.length; kk++)
        {   
			TableColumn col;
			col = columnModel.getColumn(kk);
			// Preferred widths come from the layout chosen by makeColWidths; the table must have
			// at least colWidths.length columns.
			col.setPreferredWidth(colWidths[kk]);
			col.setMaxWidth(COL_MAX_WIDTH);
			col.setCellRenderer(cellRenderer);
        }            

    }

    private static int COL_MAX_WIDTH = 350;

    int[] colWidths;
	/**
	 * Copies the width set for the current operation into the field: seven entries for operation 1
	 * and six otherwise.
	 */
	private void makeColWidths() {	
        int[] colWidths = {
            115, //ExCTG 
            70, 	//SN
            105, 	//MODEL ID
            65, 	//ジャーナルグループ(GI)
            80,    //ミラーID
            110,	//R_CMD_DEV
            110};   //ENDOFROW
        int []colWidths0 = {
            115, //ExCTG 
            75, 	//SN
            105, 	//MODEL ID
           65, 	//ジャーナルグループ(GI)
           80,    //ミラーID
           110};   //ENDOFROW
        if (operation != 1){
            colWidths = colWidths0;
        }
        this.colWidths = new int[colWidths.length];
        try{
           for (int kk = 0; kk < colWidths.length; kk++)
            {
                 this.colWidths[kk] = colWidths[kk];
           }
		}catch (Exception ex){
			        ex.printStackTrace();
			    }
    }
    int[] 	cellIndents;
	/**
	 * Makes the same layout choice for left indents, every one of which is 16.
	 */
	private void makeCellIndents() {
		int[] cellIndent = {
            16,16,16,16,16,16,16};
		int[] cellIndent0 = {
            16,16,16,16,16,16};
			
        if ( operation != 1 ){
             cellIndent = cellIndent0;
        }
        this.cellIndents = new int[cellIndent.length];
        try{
           for (int kk = 0; kk < cellIndent.length; kk++){
              this.cellIndents[kk] = cellIndent[kk];
           }
		}catch (Exception ex){
              ex.printStackTrace();
	    }
    }
}
