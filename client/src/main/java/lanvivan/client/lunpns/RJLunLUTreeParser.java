/*
 * Changes how the base tree parser decides that two nodes match. When both are RJLunTNode and the
 * source status is 3, 4 or 5, nodes with equal host-group names count as the same. Every other
 * case, including unequal names, is decided by DefaultTreeComponentParser.
 */
package lanvivan.client.lunpns;

import lanvivan.client.com.restoreview.DefaultTreeComponentParser;

/***********************************************************
 * LUN Manager Explorerのホストグループツリーに表示されるツリー情報を解析する
 * ためのパーサクラスです。デフォルトのDefaultTreeComponentParserを元に
 * LUN Manager Explorerに対応した動作を実装します。
 ***********************************************************/
public class RJLunLUTreeParser extends DefaultTreeComponentParser {
    

    
    /**
     * 同じツリーノードかを確認する。
     * <p>
     * RJLunTNodeのホストグループの場合は、ホストグループ名で比較する。
     * </p>
     * @param checkSource Object 比較したいObject１
     * @param checkTarget Object 比較したいObject２
     * @return boolean 同じツリーノードの場合true
     */
    protected boolean isSameTreeNode(Object checkSource, Object checkTarget) {
        
        if((checkSource instanceof RJLunTNode) && (checkTarget instanceof RJLunTNode)) {
            
            // 元のオブジェクトをRJLunTNode形にキャストする。
            RJLunTNode neoSource = (RJLunTNode)checkSource;
            
            // チェック対象のオブジェクトをRJLunTNode形にキャストする。
            RJLunTNode neoTarget = (RJLunTNode)checkTarget;
            
            // Only the source node's status selects the case; the target's status is not checked.
            switch(neoSource.getStatus()){
                
            case 3:
            case 4:
            case 5:
                // ホストグループの場合
                // ポートがiSCSI用かどうかで処理を変える。
                String sourceName = "";
                String targetName = "";
                // The source port's type alone picks which name is compared, and "iscsi" in any
                // letter case counts as iSCSI.
                if(neoSource.getPortObj().getPortType().equalsIgnoreCase("ISCSI")){
                    
                    // iSCSI用の場合
                    sourceName = neoSource.getHGrpObj().getiSCSITarget();
                    targetName = neoTarget.getHGrpObj().getiSCSITarget();
                } else {
                    
                    // Fibre用の場合
                    sourceName = neoSource.getHGrpObj().getHostGroupNickName();
                    targetName = neoTarget.getHGrpObj().getHostGroupNickName();
                }
                // Unequal names fall through to the base class, which can still report the nodes
                // as the same.
                if(sourceName.equals(targetName)) return true;
                break;
            }
        }
        return super.isSameTreeNode(checkSource, checkTarget);
    }
}
