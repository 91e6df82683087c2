/*
 * Turns the journal-group delete preset rows into one HURdeleteJNLGrp request for the server and
 * into a three-column Swing table of group, mode and error. createRMI reads getPreset() from the
 * base class and converts every row into the representative volume list, but takes the delete mode
 * from the first row only. createTableModel reads the same rows to build the table cells.
 * adjustTblClmModel then sets the width cap and the renderer on the table that displays them.
 */
package lanvivan.client.hur;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.HURdeleteJNLGrp;

public class RJHurPresetDeleteJNLGrp extends RJHurAbsPreset
										implements RJHurMacro
{
	/**
	 * Required data control, checked for null by both constructors. It supplies the PP kind used
	 * as the request flag and the guide texts used for column headers and for matching the mode.
	 */
	private RJHurDataControl mHurDc = null;

    private RJComTblCRenderer cellRenderer;

    public RJHurPresetDeleteJNLGrp()
    {
        this(null);
    }

    /**
     *	コンストラクタ
     *
     *	@param hurDc データコントロールクラス。
     */
    public RJHurPresetDeleteJNLGrp(RJHurDataControl hurDc)
    {
        super(256, "OPE_JGRP_DEL");
        // Rejects null before storing it, because createRMI and createTableModel both dereference
        // mHurDc without checking.
        if (hurDc == null)
        {
            throw new IllegalArgumentException("hurDc is null");
        }

        mHurDc = hurDc;
        cellRenderer = new RJComTblCRenderer();
        System.out.println("RJHurPresetDeleteJNLGrp create");
    }

    /**
     *	コンストラクタ
     *
     *	@param mHurDc データコントロールクラス。
     *	@param opeCode オペレーションコード
     */
    public RJHurPresetDeleteJNLGrp(RJHurDataControl mHurDc,
    							   String opeCode)
    {
        // Same checks as the other constructor, but the caller chooses the operation code handed
        // to the base class instead of OPE_JGRP_DEL.
        super(256, opeCode);
        if (mHurDc == null)
        {
            throw new IllegalArgumentException("hurDc is null");
        }

        this.mHurDc = mHurDc;
        cellRenderer = new RJComTblCRenderer();
        System.out.println("RJHurPresetDeleteJNLGrp create");
    }


    /*
     *
     * RJHurMacroの実装
     *
     */
    //@return HURdeleteJNLGrpをまとめたArrayList
    //
    public ArrayList createRMI()
    {
		// Holds one converted HURset1JNLVol per preset row, in preset order; the whole list
		// becomes the request's representative volume list.
		ArrayList jnlVols = new ArrayList();
		//設定情報取得
		ArrayList deleteJnlGrp = getPreset();
		//HURset1JNLVolクラスを作成
		for(int i = 0;i < deleteJnlGrp.size(); i++){
			RJHurPresetDeleteJNLGrpData data = (RJHurPresetDeleteJNLGrpData)deleteJnlGrp.get(i);
			jnlVols.add(data.convertRMI());
		}
		//HURdeleteJNLGrpを作成
		HURdeleteJNLGrp hurDeleteJnlGrp = new HURdeleteJNLGrp();
		ArrayList _fixHURdeleteJNLGrp = new ArrayList();

		hurDeleteJnlGrp.flag = this.mHurDc.getPPKind();
		// Only the first row's mode is read, so the single request carries one mode for all
		// groups; an empty preset list makes get(0) throw IndexOutOfBoundsException.
		RJHurPresetDeleteJNLGrpData data = (RJHurPresetDeleteJNLGrpData)deleteJnlGrp.get(0);

		// The stored mode is compared with the localized normal-mode guide text, so it must hold
		// exactly that display string; a match sends 3 and any other text, including another
		// language's wording, sends 7.
		if( data.mode.equals(mHurDc.getHurGuide().text("JNLTAB_PRETBL_JNLG_DELMODE_NORMAL"))){
			hurDeleteJnlGrp.mode =  3;
		}
		else{
			hurDeleteJnlGrp.mode = 7;
		}

		hurDeleteJnlGrp.representJnlVol = jnlVols;

		// The result is always a list holding exactly this one request.
		_fixHURdeleteJNLGrp.add(hurDeleteJnlGrp);


		return _fixHURdeleteJNLGrp;
    }

    /**
     *	テーブルモデルを作成する。
     *
     *	@return テーブルモデル
     */
     public DefaultTableModel createTableModel()
     {
         Object columns[] = {
             mHurDc.getHurGuide().text("PRETBLHD_JNLGRP"),
             mHurDc.getHurGuide().text("PRETBLHD_MODE"),
             mHurDc.getHurGuide().text("PRETBLHD_ERROR")
          };


         ArrayList preset = getPreset();
         // Builds one row per preset entry and one cell per header; cellIndents is indexed by
         // column position, so it needs at least as many entries as there are headers.
         Object values[][] = new Object[preset.size()][columns.length];

         for (int kk = 0; kk < values.length ; kk++ )
         {
            RJHurPresetDeleteJNLGrpData data =
                            (RJHurPresetDeleteJNLGrpData) preset.get(kk);

            for (int xx = 0; xx < values[kk].length; ++xx)
            {
                Object result = null;
                //ここから表示するデータを追加
                RJRCCellDatExt ext = null;
                int sortValue = 0;
                String ttp = "";
                switch (xx) {
                case 0: //ジャーナルグループ
					// The group number is both the sort key and, as uppercase hex padded to two
					// digits, the cell text: 10 gives "a", then "A", then "0A", while values above
					// 255 keep all their digits.
					sortValue = data.jnlGrp;
                    ttp = Integer.toHexString(sortValue);
                    ttp = ttp.toUpperCase();
                    if (ttp.length() == 1){
						ttp = "0" + ttp;
					}
                    // Only this column carries the row object itself, so the preset entry can be
                    // recovered from the first cell of a row.
                    result = data;
                    break;
                case 1: //モード
                    ttp = data.mode;
                    result = new String(ttp);
                    break;
                case 2: //エラーコード
                    int errCode = 0;
                    int errPart = 0;
                    errPart = data.getErrorPart();
                    errCode = data.getErrorCode();
                    // Puts the error part in the upper 16 bits of the sort key: part 2 and code 5
                    // give 131077 and are shown as "2-5". Rows without an error show empty text
                    // but still sort by this key.
                    sortValue  = (errPart << 16) + errCode;
                    if ( data.isError() ){
                        ttp = new StringBuffer().append(errPart).append("-").append(errCode).toString();
                    }
                    break;
				}
                ext = new RJRCCellDatExt(ttp, 0 , cellIndents[xx] );
                ext.setObject(result);
                ext.setData(sortValue);
                values[kk][xx] = ext;
            }

         }
         DefaultTableModel model = new RJComEETableModel();
         model.setDataVector(values, columns);

         return model;
     }


     public void adjustTblClmModel(JTable table)
     {
         // Only the last column absorbs width changes when the table is resized.
         table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

         TableColumnModel columnModel = table.getColumnModel();
         RJComTblCRenderer cellRenderer = new RJComTblCRenderer();


         // The loop bound is the length of colWidths, three, so the table must have at least three
         // columns. Each column gets the 350-pixel cap and the one renderer created above.
         for (int kk = 0; kk < colWidths.length; kk++)
         {
             TableColumn col = columnModel.getColumn(kk);
             col.setMaxWidth(COL_MAX_WIDTH);
             col.setCellRenderer(cellRenderer);
         }

     }

     /**
      * Left indent for each column, read by position in createTableModel.
      */
     private static int[] cellIndents = {
         16,//jnlグループ
         16,//モード
         16//エラーコード
     };
     private static int COL_MAX_WIDTH = 350;
     private static int[] colWidths = {
        75,		 //	ジャーナルグループ
		75,	//	モード
		75	    //	エラーコード
     };

}
