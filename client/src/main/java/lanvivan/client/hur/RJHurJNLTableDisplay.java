/*
 * Builds the journal group table and shows it in a given JTable, one row per mirror of each
 * selected group. The constructor keeps the data control and its guide, then init picks ten column
 * headers and widths from getPPKind. makeTable saves the table's current view, then fills parallel
 * arrays of display strings and RJRCCellDatExt cells by calling make1Row once per mirror row.
 * After that it puts the cells into a reused model, sizes the columns and header, and restores the
 * saved view. make1Row reads group and mirror data from RJHur1JNLTableData and the data control,
 * and writes each cell's text, icon, int data and attached object.
 */
package lanvivan.client.hur;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.HURget1DKC;
import lanvivan.serverex.data.HURget1JNLGrpEx;
import lanvivan.serverex.data.HURget1MID;
import lanvivan.serverex.data.HURget1MIDEx;
import lanvivan.serverex.data.PRMName;

/**
 * <p>Journal情報のテーブルを作成・表示する
 * </p>
 */
public class RJHurJNLTableDisplay implements RJHurMacro
{
        /** データ・コントロール部品へのリファレンス */
        private RJHurDataControl hurDC;

        /** ガイド取得用 */
        private RJHurGuide guid;

        /** JNLテーブル */
        private JTable jnlTable;

        /** テーブル・ヘッダ用文字列配列 */
        private String[] strColm;

        /** 各列の幅 */
        private int[] columnWidth;

        /** テーブル・モデル */
        private RJComEETableModel tblModel;

        /** JNLテーブル・セルレンダラ */
        private RJComTblCRenderer tblRend;

        /** テーブルのビューを復旧する部品 */
        private DefaultTableViewRestorer tblRestore;

        /** テーブルのビューを復旧する部品用のコンポーネント・パーザ */
        private RJComTableParser tblParser;


        /**
         * コンストラクタ
         */
        public RJHurJNLTableDisplay(RJHurDataControl hurDC, JTable jnlTable)
        {
                this.hurDC = hurDC;
                // The guide is fetched once here, and every header and cell text in this class is
                // looked up through it.
                guid = this.hurDC.getHurGuide();
                this.jnlTable = jnlTable;
                init();
        }

        /**
         * 初期化
         */
        private void init()
        {
                // Both branches build ten headers. They differ only in the key of the last header,
                // and in the widths of the last two columns: 90/75 when PPKind is 1, 75/120
                // otherwise. strColm and columnWidth must stay the same length, because makeTable
                // reads columnWidth by column index up to strColm.length.
                if (hurDC.getPPKind() == 1){
                        strColm = new String[] {
                                guid.text("TBLHD_JNLTBL_JNLG"),
                                guid.text("TBLHD_JNLTBL_ATTR"),
                                guid.text("TBLHD_JNLTBL_STAT"),
                                guid.text("TBLHD_JNLTBL_MID"),
                                guid.text("TBLHD_JNLTBL_SN"),
                                guid.text("TBLHD_JNLTBL_PairJNLG"),
                                guid.text("TBLHD_JNLTBL_CID"),
                                guid.text("TBLHD_JNLTBL_RCUID"),
                                "CLPR",
                                guid.text("TBLHD_JNLTBL_CTG")
                        };
                        // These widths add up to 845, which becomes the header width in makeTable.
                        columnWidth = new int[] {75, 75, 130, 75, 75, 75, 100, 75, 90, 75};
                }else{
                        strColm = new String[] {
                                guid.text("TBLHD_JNLTBL_JNLG"),
                                guid.text("TBLHD_JNLTBL_ATTR"),
                                guid.text("TBLHD_JNLTBL_STAT"),
                                guid.text("TBLHD_JNLTBL_MID"),
                                guid.text("TBLHD_JNLTBL_SN"),
                                guid.text("TBLHD_JNLTBL_PairJNLG"),
                                guid.text("TBLHD_JNLTBL_CID"),
                                guid.text("TBLHD_JNLTBL_RCUID"),
                                "CLPR",
                                guid.text("ExCTG")
                        };
                        // These widths add up to 875.
                        columnWidth = new int[] {75, 75, 130, 75, 75, 75, 100, 75, 75, 120};                
                }
                
                // The model, renderer, parser and restorer are created once and reused by every
                // makeTable call. Each call swaps the model's data rather than making a new model.
                tblModel = new RJComEETableModel();
                tblRend = new RJComTblCRenderer();
                tblParser = new RJComTableParser();
                tblRestore = new DefaultTableViewRestorer();
        }

        /**
         * 列数を返す
         * @return 列数
         */
        public int getNumOfColm()
        {
                // The count is fixed by init, so it is ten for both PPKind branches.
                return strColm.length;
        }

        /**
         * テーブルモデルを取得する
         * @return テーブルモデル
         */
        public RJComEETableModel getTableModel()
        {
                return tblModel;
        }

        /**
         * 選択されたJNLグループの情報に基づいてテーブルを生成する
         * @param selectedGrpIndexs 選択されたJNLのグループ・リストのインデックス
         * @param allJnlTblData 全JNLテーブルデータ
         * @exception Exception テーブルの生成に失敗
         */
        public void makeTable (int[] selectedGrpIndexs, RJHurAllJNLTableData allJnlTblData) throws Exception
        {
                // Any failure while building is printed and then rethrown unchanged, so the caller
                // still sees the original exception.
                try{
                int count=0, j=0;
                int i;
                int rows1G, rows;
                RJHur1JNLTableData jnl1GTblData;
                int[] jnlGrps = new int[1];

                // Both arrays are sized from the total row count of all selected groups. The
                // per-group counts read in the loop below must add up to this total, or count runs
                // past the arrays.
                rows = allJnlTblData.getRowCount(selectedGrpIndexs);
                RJRCCellDatExt[][] rowColmDatExt = new RJRCCellDatExt[rows][strColm.length];
                String[][] rowColmDat = new String[rows][strColm.length];

                // The view is saved before the model is replaced, so restoreViewComponent can
                // reapply it to the rebuilt table.
                int viewMode = tblRestore.getRestoreMode();
                // The 0x3000 bits are ORed into whatever mode the restorer already has, so
                // repeated calls leave the same mode and never clear other bits.
                tblRestore.setRestoreMode(viewMode | 0x3000);
                tblRestore.setComponentParser(tblParser);
                tblRestore.saveViewComponent(jnlTable); //データ行作成の前に現在のビューを退避


                //各グループの各ミラーを1テーブルにする
                for (i=0; i<selectedGrpIndexs.length; i++){
                        // A single-element array is reused, so the same getRowCount call that
                        // counts all groups also gives one group's row count.
                        jnlGrps[0] = selectedGrpIndexs[i];
                        rows1G = allJnlTblData.getRowCount(jnlGrps);
                        jnl1GTblData = allJnlTblData.get1JNLTableData(jnlGrps[0]);
                        for (j=0; j<rows1G; j++){
                                // j is the mirror row inside the current group, and count is the
                                // row in the whole table. For example, with groups of 2 and 3
                                // rows, the second group's rows fill table rows 2 to 4.
                                make1Row(j, rowColmDatExt[count], rowColmDat[count], jnl1GTblData);
                                count++;
                        }
                }

                // Only the cell-object array goes into the model, with strColm as the column
                // names.
                tblModel.setDataVector(rowColmDatExt, strColm); //オブジェクトをセル1つずつにアタッチする
                jnlTable.setModel(tblModel);
                jnlTable.setRowHeight(17);
                jnlTable.setFont(RJComFont.itemFont);
                int totalColmsWidth = 0;
                TableColumn tc;

                // This assumes the model gave the table exactly strColm.length columns in header
                // order, so index i matches columnWidth[i]. Every column shares the one renderer.
                for (i=0; i<strColm.length; i++){
                        tc = jnlTable.getColumnModel().getColumn(i);
                        tc.setPreferredWidth(columnWidth[i]);
                        tc.setCellRenderer(tblRend);
                        // The 350 limit caps how wide a user can drag any column.
                        tc.setMaxWidth(350);
                        totalColmsWidth += columnWidth[i];
                }

                //ヘッダ幅を列幅の合計に合わせ、列の並べ替えは不可にする
                JTableHeader header = jnlTable.getTableHeader();
                header.setReorderingAllowed(false);
                header.setFont(RJComFont.itemFont);
                // Only the header's width and height are replaced. The width is the sum of the
                // preferred column widths, for example 845 when PPKind is 1, and the height of 17
                // matches the row height set above.
                Dimension headerSize = header.getPreferredSize();
                headerSize.height = 17;
                headerSize.width = totalColmsWidth;
                header.setPreferredSize(headerSize);


                //ビューを復旧する
                tblRestore.restoreViewComponent(jnlTable);      //表示されている新しいテーブルに復旧
                tblRestore.releaseSavedViewComponent();

                }catch(Exception e){
                        e.printStackTrace();
                        throw e;
                }

        }


        /**
         * テーブルの1行分を作成する
         * @throws Exception 作成できない
         */
        private void make1Row(int gRow, RJRCCellDatExt[] rowColmDatExt, String[] rowColmDat, RJHur1JNLTableData jnl1GTblData)
                                                                                                        throws Exception
        {
                try{
                HURget1JNLGrpEx    jnlGrpInfo;
                HURget1MID         myMirrorID = null;
                int j, k;
                RJHurMirrorTableData mirTblData;
                // The name data is fetched once per row and used only to format the CLPR column.
                PRMName prmNameData = hurDC.getCommonDC().getPRMNameData();
                int attribute=0;

                jnlGrpInfo = jnl1GTblData.getRMI();
                mirTblData = jnl1GTblData.getMirrorTableData(gRow);
                // The mirror row's color goes into the style argument of every cell in the row.
                int color = mirTblData.getColor();

                //第1列 JNLグループ番号 ★int値
                rowColmDat[0] = RJComUty.itoh(jnlGrpInfo.jnlGrpNumber, 2);
                // Column 0 is filled even for an invalid group. It carries the raw group number as
                // data and the mirror table data as its object, so the group can be recovered from
                // a cell.
                rowColmDatExt[0] = new RJRCCellDatExt(rowColmDat[0], 0, 0x10 + color);
                rowColmDatExt[0].setData(jnlGrpInfo.jnlGrpNumber);
                rowColmDatExt[0].setObject(mirTblData);

                // For an invalid group every other column is blank with data -1, and the method
                // returns before any mirror list is read.
                if (jnlGrpInfo.validity == 0){
                        for (j=1; j<strColm.length; j++){
                                rowColmDat[j] = new String("");
                                rowColmDatExt[j] = new RJRCCellDatExt(rowColmDat[j], 0, 0x10 + color);
                                rowColmDatExt[j].setData(-1);
                        }
                        return;
                }

                //第2列 属性
                attribute = jnlGrpInfo.attribute;
                // When support bit 0x2000000 is set and the group has mirrors, the attribute of
                // the mirror for this row replaces the group's own attribute.
                if (((hurDC.getSupportInfo() & 0x2000000) != 0) &&
                                        (jnlGrpInfo.mirrors.size() > 0)){
                        attribute = ((HURget1MIDEx)jnlGrpInfo.mirrors.get(gRow)).attr;
                }
                // Attributes 0, 1 and 2 each get a text and an icon id. Any other value gets the
                // unknown text with no icon.
                switch(attribute){
                        case 0:       // 初期値
                                rowColmDat[1] = guid.text("JNLTAB_JNLGATTR_INITIAL");
                                rowColmDatExt[1] = new RJRCCellDatExt(rowColmDat[1], 0, 0 + color);
                                rowColmDatExt[1].setIcon(133);
                                break;
                        case 1:        // マスタ
                                rowColmDat[1] = guid.text("JNLTAB_JNLGATTR_MASTER");
                                rowColmDatExt[1] = new RJRCCellDatExt(rowColmDat[1], 0, 0 + color);
                                rowColmDatExt[1].setIcon(146);
                                break;
                        case 2:       // リストア
                                rowColmDat[1] = guid.text("JNLTAB_JNLGATTR_RESTORE");
                                rowColmDatExt[1] = new RJRCCellDatExt(rowColmDat[1], 0, 0 + color);
                                rowColmDatExt[1].setIcon(147);
                                break;
                        default:
                                rowColmDat[1] = guid.text("JNLTAB_JNLGATTR_UNKNOWN");
                                rowColmDatExt[1] = new RJRCCellDatExt(rowColmDat[1], 0, 0 + color);
                }
                // The data holds the raw attribute, including values that show the unknown text.
                rowColmDatExt[1].setData(attribute);

                //第3列 状態
                HURget1MIDEx myMirrorIDEx=null;
                // When there are no mirrors, columns 2 to 7 are blank. Status gets data 0 and the
                // rest get -1. The mirror block further down checks the same size, so these cells
                // are not overwritten.
                if (0 >= jnlGrpInfo.mirrors.size()){
                        for (j=2; j<=7; j++){
                                rowColmDat[j] = new String("");
                                rowColmDatExt[j] = new RJRCCellDatExt(rowColmDat[j], 0, 0x10 + color);
                                if (j == 2)
                                        rowColmDatExt[j].setData(0);
                                else
                                        rowColmDatExt[j].setData(-1);
                        }
                }else{
                        myMirrorID = (HURget1MID)jnlGrpInfo.mirrors.get(gRow);
                        // The same mirror entry is cast to both types, so every entry in mirrors
                        // has to be an instance of both for this row to build.
                        myMirrorIDEx = (HURget1MIDEx)jnlGrpInfo.mirrors.get(gRow);
                        // The shown status comes from checkDeltaMirror, which combines the
                        // mirror's status and delta, not from the raw status field.
                        int jnlStatus = hurDC.checkDeltaMirror(myMirrorIDEx.status, myMirrorIDEx.delta);

                        switch(jnlStatus){
                                case 0x0000:
                                        rowColmDat[2] = guid.text("JNLTAB_JNLGSTAT_INITIAL");
                                        rowColmDatExt[2] = new RJRCCellDatExt(rowColmDat[2], 0, 0 + color);
                                        rowColmDatExt[2].setIcon(133);
                                        break;
                                case 0x0010:
                                        // A status of 0x0010 with hasSuspend above 0 shows the
                                        // active text with the warning text appended. The icon is
                                        // the same either way.
                                        if (myMirrorIDEx.hasSuspend > 0)
                                                rowColmDat[2] = new StringBuffer().append(guid.text("JNLTAB_JNLGSTAT_ACTIVE"))
                                                                                                                .append(guid.text("JNLTAB_WARNING")).toString();   //(!)付き
                                        else
                                                rowColmDat[2] = guid.text("JNLTAB_JNLGSTAT_ACTIVE");
                                        rowColmDatExt[2] = new RJRCCellDatExt(rowColmDat[2], 0, 0  + color);
                                        rowColmDatExt[2].setIcon(135);
                                        break;
                                case 0x0011:
                                        rowColmDat[2] = guid.text("JNLTAB_JNLGSTAT_HALTACCEPT");
                                        rowColmDatExt[2] = new RJRCCellDatExt(rowColmDat[2], 0, 0 + color);
                                        rowColmDatExt[2].setIcon(138);
                                        break;
                                case 0x0020:
                                        rowColmDat[2] = guid.text("JNLTAB_JNLGSTAT_HALT");
                                        rowColmDatExt[2] = new RJRCCellDatExt(rowColmDat[2], 0, 0 + color);
                                        rowColmDatExt[2].setIcon(136);
                                        break;
                                case 0x0022:
                                        rowColmDat[2] = guid.text("JNLTAB_JNLGSTAT_HALTING");
                                        rowColmDatExt[2] = new RJRCCellDatExt(rowColmDat[2], 0, 0 + color);
                                        rowColmDatExt[2].setIcon(138);
                                        break;
                                case 0x0040:
                                        rowColmDat[2] = guid.text("JNLTAB_JNLGSTAT_STOP");
                                        rowColmDatExt[2] = new RJRCCellDatExt(rowColmDat[2], 0, 0 + color);
                                        rowColmDatExt[2].setIcon(139);
                                        break;
                                case 0x0044:
                                        rowColmDat[2] = guid.text("JNLTAB_JNLGSTAT_STOPPING");
                                        rowColmDatExt[2] = new RJRCCellDatExt(rowColmDat[2], 0, 0 + color);
                                        rowColmDatExt[2].setIcon(137);
                                        break;
                                case 0x0100:
                                        rowColmDat[2] = guid.text("JNLTAB_JNLGSTAT_HOLD");
                                        rowColmDatExt[2] = new RJRCCellDatExt(rowColmDat[2], 0, 0 + color);
                                        rowColmDatExt[2].setIcon(139);
                                        break;
                                case 0x0200:
                                        rowColmDat[2] = guid.text("JNLTAB_JNLGSTAT_HOLDFAIL");
                                        rowColmDatExt[2] = new RJRCCellDatExt(rowColmDat[2], 0, 0 + color);
                                        rowColmDatExt[2].setIcon(139);
                                        break;
                                // Unknown status values get no icon, but their data still holds
                                // the value returned by checkDeltaMirror.
                                default:
                                        rowColmDat[2] = guid.text("JNLTAB_JNLGSTAT_UNKNOWN");
                                        rowColmDatExt[2] = new RJRCCellDatExt(rowColmDat[2], 0, 0 + color);
                        }
                        rowColmDatExt[2].setData(jnlStatus);

                }

                //第10列 (E)CTGグループ
                if (hurDC.getPPKind() == 1){
                        rowColmDat[9] = new String("");
                        rowColmDatExt[9] = new RJRCCellDatExt(rowColmDat[9], 0, 0x10 + color);
                        rowColmDatExt[9].setData(-1);

                        // myMirrorID is still null when there are no mirrors. The size test comes
                        // first, so hasCTGrp is read only when a mirror was fetched.
                        if ((0 < jnlGrpInfo.mirrors.size()) && (myMirrorID.hasCTGrp > 0)){
                                rowColmDat[9] = RJComUty.itoh(myMirrorID.ctGrp, 2);
                                rowColmDatExt[9] = new RJRCCellDatExt(rowColmDat[9], 0, 0x10 + color);
                                rowColmDatExt[9].setData(myMirrorID.ctGrp);
                        }
                }else{
                        // When the group belongs to an ECTG, the text reads "<svEXCTG>,
                        // <svSN>(<svModelID>)", with svEXCTG formatted by RJComUty.itoh at width 2
                        // and the model id at width 1. The data then holds belongToECTG whatever
                        // its value.
                        if (jnlGrpInfo.belongToECTG != 0){
                                rowColmDat[9] = new StringBuffer().append(RJComUty.itoh(jnlGrpInfo.svEXCTG, 2))
                                                                .append(", ").append(jnlGrpInfo.svSN)
                                                                .append("(").append(RJComUty.itoh(jnlGrpInfo.svModelID, 1))
                                                                .append(")").toString();
                                rowColmDatExt[9] = new RJRCCellDatExt(rowColmDat[9], 0, 0x10 + color);
                        }else{
                                rowColmDatExt[9] = new RJRCCellDatExt("", 0, 0x10 + color);
                        }
                        rowColmDatExt[9].setData(jnlGrpInfo.belongToECTG);
                }
                // Columns 3 to 7 are filled only when a mirror exists; otherwise the blanks set in
                // the status block stay in place.
                if (0 < jnlGrpInfo.mirrors.size()){
                        //第4列 ミラーID

                        rowColmDat[3] = RJComUty.itoh(myMirrorID.mirrorID, 2);  //ミラーIDを2桁化
                        rowColmDatExt[3] = new RJRCCellDatExt(rowColmDat[3], 0, 0x10 + color);
                        rowColmDatExt[3].setData(myMirrorID.mirrorID);
                        rowColmDatExt[3].setObject(myMirrorID);

                        //第5列 ペアSN ★文字
                        rowColmDat[4] = myMirrorID.pairSerialNumber;
                        rowColmDatExt[4] = new RJRCCellDatExt(rowColmDat[4], 0, 0x10 + color);
                        rowColmDatExt[4].setObject(myMirrorID.pairSerialNumber);

                        //第6列 Pair JNL ★int値
                        rowColmDat[5] = RJComUty.itoh(myMirrorID.pairJNLGrp, 2);
                        rowColmDatExt[5] = new RJRCCellDatExt(rowColmDat[5], 0, 0x10 + color);
                        rowColmDatExt[5].setData(myMirrorID.pairJNLGrp);

                        //第7列 COMP-ID ★int値
                        rowColmDat[6] = RJComUty.itoh(myMirrorID.modelID, 2);
                        rowColmDatExt[6] = new RJRCCellDatExt(rowColmDat[6], 0, 0x10 + color);
                        rowColmDatExt[6].setData(myMirrorID.modelID);

                        //第8列 RCU-ID ペアSNとモデルが一致するリモートのパスIDを並べる
                        int pairDKCsSize = jnlGrpInfo.pairDKCs.size();
                        for (j=0; j<pairDKCsSize; j++){
                                HURget1DKC myRemote = (HURget1DKC)jnlGrpInfo.pairDKCs.get(j);
                                if ((myRemote.pairSN.equals(myMirrorID.pairSerialNumber)) &&
                                         (myRemote.typeID == myMirrorID.modelID)){
                                        rowColmDat[7]="";
                                        int pathNum = myRemote.pathID.size();
                                        for (k=0; k<pathNum; k++){
                                                Integer pathID = (Integer)myRemote.pathID.get(k);
                                                rowColmDat[7] += RJComUty.itoh(pathID.intValue(), 2);
                                                // A comma goes only between IDs. For example, paths
                                                // 1 and 3 give itoh(1,2) + "," + itoh(3,2).
                                                if (k < pathNum -1)
                                                        rowColmDat[7] += ",";
                                        }
                                        break;
                                }
                        }
                        // If no paired entry matches, rowColmDat[7] is still null from the fresh
                        // array. That is printed, and the null text goes into the cell.
                        if (rowColmDat[7] == null)
                                System.out.println ("make1Row(), path ID not found!!");
                        rowColmDatExt[7] = new RJRCCellDatExt(rowColmDat[7], 0, 0x10 + color);
                }

                //第9列 CLPR ★文字
                if (jnlGrpInfo.validity != 0){
                        // The CLPR is taken from the first entry of jnlVols, so a valid group
                        // needs at least one journal volume in that list.
                        int jnlVol = ((Integer)jnlGrpInfo.jnlVols.get(0)).intValue();
                        rowColmDat[8] = hurDC.getFormattedCLPR(prmNameData, jnlVol);
                        rowColmDatExt[8] = new RJRCCellDatExt(rowColmDat[8], 0, 0x10 + color);

                }else{
                        rowColmDatExt[8] = new RJRCCellDatExt("", 0, 0x10 + color);
                }

                }catch(Exception e){
                        // As in makeTable, the exception is printed here and rethrown, so a
                        // failing row stops the whole table build.
                        e.printStackTrace();
                        throw e;
                }
        }
}
