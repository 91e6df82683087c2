/*
 * Shows an HTML summary of the port group table in the information panel: the shown row count or
 * range with a label, and for a nonzero port group ID the initiator and target port counts against
 * fixed limits. The port group ID comes from the table's first cell, and the counts come from the
 * data control. When the table has no rows, an empty message is set instead. initInstance and
 * finalize only delegate to the parent class.
 */
package lanvivan.client.ecopy.gui;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;

/**
 * ポートグループ登録のサブパネル<br>
 * 
 */
public class RJECopyConstructPresetTablePanel extends RJECopyPortGroupTablePanel {

        
    /**
         * インスタンスの初期化<br>
         * 
         */
    protected void initInstance() {
        
        super.initInstance();
    }
    
    /**
         * デストラクタ<br>
         * 
         * @throws Throwable
         */
    protected void finalize() throws Throwable {
        
        super.finalize();
            }
    
    /**
         * 情報パネル表示用　
         *
         */
        protected void setInformation() {
                
            RJECopyTable table = getTable();
                        
            String strData = new String("");
                        
            // With zero rows the whole block is skipped and strData stays empty, so the message is
            // cleared.
            int iRowCount  = table.getRowCount();             
            
            if (iRowCount > 0) {
                
                // The port group ID is taken from the cell at row 0, column 0, which must be an
                // RJECopyBaseItem or the cast throws ClassCastException.
                int iIPortCnt = 0;
                int iIPortMax = 0;
                int iTPortCnt = 0;
                int iTPortMax = 0;
                
                // ポートグループID
                int iPgId =
                        ((RJECopyBaseItem)table.getValueAt(0, 0)).getPortGroupID();
                
                // データ管理部クラス 
                RJECopyDataControl oData = RJECopyDefine.getECopyDataCtl();
                
                // Initiatorポート
                iIPortMax = 128;
                
                // Initiatorポート数の取得
                iIPortCnt = oData.getIPortCnt(iPgId);              

                // Targetポート
                iTPortMax = 256;
                
                // Targetポート数の取得
                iTPortCnt = oData.getTPortCnt(iPgId);

                RJECopyDefine.getHTMLColor(RJECopyDefine.getColor(2005));
                
        
                // 表示するデータを設定
                strData += "<TABLE BORDER=0 WIDTH=640 ALIGN='right'>";
                strData += "<TR><TD ALIGN='right'>";
                strData += "<TABLE BORDER=0>";
                strData += "<TR>";
                
                String strLabel = RJECopyDefine.getString(6009);
                    
                String strCount;
                int iTotalCount = getTotalDataCount();
                
                // When every entry is on screen only the count is shown; otherwise a range is
                // built assuming 8192 rows per page. Example: page 1 with 808 of 9000 rows gives
                // "8193-9000 / 9000".
                if (iRowCount == iTotalCount) {
                    
                    strCount = String.valueOf(iRowCount);
                }
                else {
                    
                    int iTempShownLines = 8192;
                    int iStart = getDisplayedPage()*iTempShownLines;
         
                    strCount = "" + (iStart+1) + "-" + (iStart+iRowCount)
                        + " / " + iTotalCount;
                }
         
                // Language value 2 shows the count and label without bold.
                if (RJECopyDefine.getFontLanguage() == 2) {
                    strData += "<TD>" + strCount + " " + strLabel + "</TD>";
                }
                else {
                    strData += "<TD><B>" + strCount + " " + strLabel + "</B></TD>";
                }
                
                // Port group ID 0 shows only the count, without the initiator and target figures.
                if (iPgId != 0) {
                    
                    strData += "<TD>[</TD>";
                    strData += "<TD>" + RJECopyDefine.getString(6021) + "</TD>";
                    strData += "<TD>" + iIPortCnt + " / " + iIPortMax + "</TD>";
                    strData += "<TD WIDTH=10></TD>";
                    strData += "<TD>" 
                            + RJECopyDefine.getString(6011) 
                            + ", "
                            + RJECopyDefine.getString(6012)
                            + "</TD>";
                    strData += "<TD>" + iTPortCnt + " / " + iTPortMax + "</TD>";
                    strData += "<TD>]</TD>";
                }
         
                strData += "</TR>";
                strData += "</TABLE>";
                strData += "</TD></TR>";
                strData += "</TABLE>";
            }
            
            // Called even when strData is empty, which replaces any earlier summary.
            getInfomationPanel().
                 setMessage(strData);
    }

}
