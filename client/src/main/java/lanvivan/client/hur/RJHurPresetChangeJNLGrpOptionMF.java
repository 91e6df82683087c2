/*
 * Builds the Swing table model that lists journal group option presets, with one row per
 * RJHurPresetChangeJNLGrpOptionData returned by getPreset and fourteen columns in the order of the
 * COL_NUM constants. Each cell is an RJRCCellDatExt holding the display text, a sort value for
 * numeric columns and an int data value. Which cells stay blank depends on the preset's attribute,
 * mirror status and raw I/O delay, and on support bit 0x40000000. Column widths and cell indents
 * come from fixed tables stored in inherited fields before the rows are built.
 */
package lanvivan.client.hur;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJHurPresetChangeJNLGrpOptionMF extends RJHurPresetChangeJNLGrpOption
    implements RJHurMacro
{
    //  JNLGrp(000) , Status(001) , Share  (002) , Extent (003) , Delay  (004) ,
    //  DWatch(005) , Transf(006) , Path   (007) , Forward(008) , Cache  (009) ,
    //  LineSp(010) , DeltaF(011) , Timer  (012) , Error  (013)
    private static final int COL_NUM_JNLG   = 0;    // ジャーナル
    private static final int COL_NUM_STATUS = 1;    // ステータス
    private static final int COL_NUM_RATIO  = 2;    // シェア
    private static final int COL_NUM_EXTENT = 3;    // エクステント
    private static final int COL_NUM_DELAY  = 4;    // Ｉ／Ｏ遅延
    private static final int COL_NUM_DATWCH = 5;    // データあふれ監視
    private static final int COL_NUM_TRANCE = 6;    // 転送速度
    private static final int COL_NUM_PATWCH = 7;    // パス閉塞監視
    private static final int COL_NUM_FORWAD = 8;    // Forward
    private static final int COL_NUM_CACHE  = 9;    // キャッシュに取り込み
    private static final int COL_NUM_LSPEED = 10;   // ラインスピード
    private static final int COL_NUM_DELTRS = 11;   // デルタ抵抗
    private static final int COL_NUM_TIMER  = 12;   // タイマタイプ
    private static final int COL_NUM_ERROR  = 13;   // エラー情報格納用カラム


    /**
     *  コンストラクタ
     *
     *  @param Idc  統括クラス
     */
    public RJHurPresetChangeJNLGrpOptionMF(RJHurDataControl Idc)
    
        { super(Idc); }


    /**
     *  コンストラクタ
     */
    public RJHurPresetChangeJNLGrpOptionMF()
    
        { this(null); }


    /**
     *  テーブルモデルを作成する
     *
     *  @return  テーブルモデル
     */
    public DefaultTableModel createTableModel() {
        // テーブルヘッダ情報作成
        Object[] tblHead = new Object[]{
        mHurDc.getHurGuide().text("PRETBLHD_JNLGRP"),
        mHurDc.getHurGuide().text("TBLHD_JNLTBL_STAT"),
        mHurDc.getHurGuide().text("PRETBLHD_RATIO"),
        mHurDc.getHurGuide().text("PRETBLHD_EXTENT"),
        mHurDc.getHurGuide().text("PRETBLHD_DELAY") ,
        mHurDc.getHurGuide().text("PRETBLHD_DATAWATCH"),
        mHurDc.getHurGuide().text("PRETBLHD_TRANSFER"),
        mHurDc.getHurGuide().text("PRETBLHD_ClmPWTM"),
        mHurDc.getHurGuide().text("PRETBLHD_Forward"),
        mHurDc.getHurGuide().text("PRETBLHD_UseCache"),
        mHurDc.getHurGuide().text("PRETBLHD_LineSpeed"),
        mHurDc.getHurGuide().text("PRETBLHD_DeltaFail"),
        mHurDc.getHurGuide().text("PRETBLHD_TimerType"),
        mHurDc.getHurGuide().text("PRETBLHD_ERROR")
        };


        // セルインデント、列幅設定
        makeCellIndents(tblHead.length);
        // Together with the indent call above, this sizes both arrays to the header count. The row
        // loop reads cellIndents[col] for every cell, so these calls must run first.
        makeColWidths(tblHead.length);


        // テーブルデータを作成
        ArrayList presets = getPreset();
        // One row per preset and one column per header entry, fourteen in all.
        Object[][] tblDat = new Object[presets.size()][tblHead.length];
        for (int row = 0; row < tblDat.length; row++) {
            RJHurPresetChangeJNLGrpOptionData preset = (RJHurPresetChangeJNLGrpOptionData)presets.get(row);
            for (int col = 0; col < tblDat[row].length; col++) {
                String valStr = "";
                // only the journal group cell carries the preset object
                RJHurPresetChangeJNLGrpOptionData cellObj = null;
                // errNo stays 0 except in two columns: the journal group column stores the group
                // number, and the error column stores the packed error.
                int errNo = 0;
                RJRCCellDatExt cdat = new RJRCCellDatExt("", 0, cellIndents[col]);
                switch (col) {
                    case COL_NUM_JNLG:   // ジャーナルグループ
                        errNo = preset.jnlGrp;
                        // Shown as uppercase hex padded to two digits, so group 10 gives "0A" and
                        // group 31 gives "1F"; values of 256 or more show three or more digits.
                        valStr  = Integer.toHexString(preset.jnlGrp).toUpperCase();
                        if (valStr.length() == 1) {
                            valStr = new StringBuffer().append("0").append(valStr).toString();
                        }
                        
                        cellObj = preset;
                        break;
                    case COL_NUM_STATUS: // ステータス
                        valStr  = preset.strMirStatus;
                        // アイコン設定項目
                        if(preset.strMirStatus.length() != 0) {
                            switch(preset.mirStatus) {
                                case 0:                                 // 未選択
                                    cdat.setIcon(133);
                                    break;
                                case 16:                                // 正　常
                                    cdat.setIcon(135);
                                    break;
                                case 64:
                                case 256:                               // 閉　塞
                                case 512:
                                    cdat.setIcon(139);
                                    break;
                                default :
                                    break;
                            } // switch End
                        } // if End
                        break;
                    case COL_NUM_RATIO:  // シェア
                        // The share, extent, transfer rate and delta failure cells stay blank for
                        // attribute 2, and those blank cells get no sort value.
                        if(preset.getAttr() != 2){
                            valStr  = Integer.toString(preset.ratio);
                            cdat.setSortValue(preset.ratio);
                            cdat.setSortAttr(2);
                        }
                        break;
                    case COL_NUM_EXTENT: // エクステント
                        if(preset.getAttr() != 2){
                            valStr  = Integer.toString(preset.extent);
                            cdat.setSortValue(preset.extent);
                            cdat.setSortAttr(2);
                        }
                        break;
                    case COL_NUM_DELAY:  // Ｉ／Ｏ遅延
                        valStr  = preset.delay;
                        break;
                    case COL_NUM_DATWCH: // データあふれ監視
                        // The data watch value is shown only when the raw ioDelay was 0; otherwise
                        // the cell is blank and sorts as 0.
                        if(preset.delayNum == 0){
                            valStr  = Integer.toString(preset.dataWatch);
                            cdat.setSortValue(preset.dataWatch);
                        } else {
                            valStr  = "";
                            cdat.setSortValue(0L);
                        }
                        cdat.setSortAttr(2);
                        break;
                    case COL_NUM_TRANCE: // 転送速度
                        if(preset.getAttr() != 2){
                            valStr  = preset.strTransfer;
                            cdat.setSortValue(preset.transfer);
                            cdat.setSortAttr(2);
                        }
                        break;
                    case COL_NUM_PATWCH: // パス閉塞監視
                        // Others Mirror
                        // RJNL && Status is Delta , Delta-Pend -> Nop
                        // MJNL Delta , Delta-Pend -> Display
                        if(!preset.isRJNLStatusDelta()){
                            // With support bit 0x40000000 the path watch is shown for every
                            // attribute; without it, attribute 0 is left blank. getPathWatchString
                            // receives both parts, and the sort value is their OR.
                            if( (mHurDc.getSupportInfo()&0x40000000) != 0 ){
                                valStr  = getPathWatchString(preset.pathWatch, preset.unitPathWatch);
                                cdat.setSortValue(preset.pathWatch | preset.unitPathWatch);
                                cdat.setSortAttr(2);
                            } else {
                                if(preset.getAttr() != 0){
                                    valStr  = getPathWatchString(preset.pathWatch, preset.unitPathWatch);
                                    cdat.setSortValue(preset.pathWatch | preset.unitPathWatch);
                                    cdat.setSortAttr(2);
                                }
                            }
                        }
                        break;
                    case COL_NUM_FORWAD: // Forward
                        valStr  = preset.strForward;
                        break;
                    case COL_NUM_CACHE:  // キャッシュに取り込み
                        valStr  = preset.strUseOfCache;
                        break;
                    case COL_NUM_LSPEED: // ラインスピード
                        valStr  = preset.strLineSpeed;
                        // Sorts by the numeric speed even when the text carries the asterisk for
                        // an unknown value.
                        cdat.setSortValue(preset.lineSpeed);
                        cdat.setSortAttr(2);
                        break;
                    case COL_NUM_DELTRS: // デルタ抵抗
                        if(preset.getAttr() != 2){
                            valStr  = preset.strFailure;
                        }
                        break;
                    case COL_NUM_TIMER:  // タイマタイプ
                        valStr  = preset.strTimerType;
                        break;
                    case COL_NUM_ERROR:  // エラー情報格納用カラム
                        int errPart = preset.getErrorPart();
                        int errCode = preset.getErrorCode();
                        // Packs the part into the upper 16 bits and the code into the lower bits,
                        // so part 3 and code 5 give 196613. The text "3-5" appears only when
                        // isError is true.
                        errNo = (errPart<<16) + errCode;
                        if (preset.isError()) {
                            valStr = new StringBuffer().append(errPart).append("-").append(errCode).toString();
                        }
                        break;
                }
                // The text, the preset (or null) and errNo are stored on every cell, so a blank
                // cell still carries its data value.
                cdat.setUserObject(valStr);
                cdat.setObject(cellObj);
                cdat.setData(errNo);
                tblDat[row][col] = cdat;
            }
        }


        // テーブルモデル作成
        DefaultTableModel tblMod = new RJComEETableModel();
        // The header objects become the column identifiers of the RJComEETableModel.
        tblMod.setDataVector(tblDat,tblHead);


        return tblMod;
    }

    // Fixed Column Size
    private void makeColWidths(int size)
    {
        // One width per column in COL_NUM order. A size above fourteen throws
        // ArrayIndexOutOfBoundsException, which is caught and printed, leaving the remaining
        // entries at 0.
        int[] w = new int[] {70, 130, 70, 95, 75, 90, 75, 90, 75, 75, 70, 75, 90, 95};
        colWidths = new int[size];
        try {
            for (int i=0; i<size; i++) {
                colWidths[i] = w[i];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Fixed cell indents
    private void makeCellIndents(int size)
    {
        // Column 1, the status column, has no indent, and every other column uses 16. A size above
        // fourteen is handled the same way as in makeColWidths.
        int[] w = new int[] {16, 0, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16};
        cellIndents = new int[size];
        try {
            for (int i=0; i<size; i++) {
                cellIndents[i] = w[i];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
