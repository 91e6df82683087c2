/*
 * Builds the PRM frame: a tab pane that fills the panel, with one child panel, RJPRMBasePanel,
 * added as the only tab. The constructor loads guidance strings through RJPRMGuide before building
 * the panels, because jbInit and CheckTabOption read colours and the tab title from it.
 * ChildPanels maps tab positions to indexes in prmChildPanels. showPanel, refresh, setModify,
 * chgChk and rmvChk forward to the panel found through selectedTabNumber. rmvObj releases the
 * children and then nulls the arrays, so none of those forwarding calls work after it.
 */
package lanvivan.client.prm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JTabbedPane;

import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.data.RJDataControl;

public class RJPRMFramePanel extends RJComFuncPanel implements RJPRMConst {

    /**
     * rmvChk sets it to 1 when the current panel allows leaving; this class never resets it.
     */
    int tabChangeFlag = 0;
    int selectedTabNumber = 0;
    
    /**********************************************
     * 変数
     **********************************************/
    RJDataControl dcCopy;
    //画面部品
    BorderLayout borderLayout1 = new BorderLayout();
    JTabbedPane prmTabPane = new JTabbedPane();
    RJPrmComPanel[] prmChildPanels
        = new RJPrmComPanel[1];
    /**
     * Maps a tab position to an index in prmChildPanels, with -1 for an unused slot; it is sized
     * for the one panel.
     */
    int[] ChildPanels = new int[1];

    public RJPRMFramePanel(RJDataControl dcCopy) {
        super(dcCopy);
        this.dcCopy = dcCopy;
        // Any failure during setup is printed and swallowed, which leaves a partly built panel.
        try {
            RJPRMGuide.getGUIStr(this.dcCopy);
            prmChildPanels[0] = new RJPRMBasePanel(dcCopy);
            prmChildPanels[0].setParent(this);
            jbInit();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    //画面コンポーネント定義
    private void jbInit() throws Exception {
        this.setBackground(RJPRMGuide.TAB_BaseBgClr.getColor());
        this.setSize(new Dimension(800, 600));
        this.setLayout(borderLayout1);
        prmTabPane.setPreferredSize(new Dimension(800, 600));
        this.add(prmTabPane, BorderLayout.CENTER);

        //タブ
        prmTabPane.setFont(new java.awt.Font("Dialog", 1, 12));
        
        CheckTabOption();
    }

    //指定したコンポーネントを表示
    public boolean showPanel(boolean accible) {
        return prmChildPanels[ChildPanels[selectedTabNumber]].showPanel(accible);
    }
    //指定したコンポーネントを更新
    public boolean refresh() {
        return prmChildPanels[ChildPanels[selectedTabNumber]].refresh();
    }
    //指定したコンポーネントを設定変更モード
    public boolean setModify(boolean flag) {
        boolean result = prmChildPanels[ChildPanels[selectedTabNumber]].setModify(flag);
        // Entering modify mode reloads the panel's data, but only when the child accepted the
        // switch; leaving modify mode does not reload.
        if (flag && result) {
            prmChildPanels[ChildPanels[selectedTabNumber]].renewData();
        }
        return result;
    }

    //指定したコンポーネントでの入力値の有効性判断
    public boolean chgChk() {
        return prmChildPanels[ChildPanels[selectedTabNumber]].chgChk();
    }
    //指定したコンポーネントでのタブ移動可否判断
    public boolean rmvChk() {
	boolean result = prmChildPanels[ChildPanels[selectedTabNumber]].rmvChk();
	if(result) tabChangeFlag = 1;
    	return result;
    }
    //削除
    public void rmvObj() {
        // The loop bound matches the one-element panel array.
        for (int i = 0; i < 1; i++) {
            if (prmChildPanels[i] != null) prmChildPanels[i].rmvObj();
        }
        prmChildPanels = null;
        borderLayout1 = null;
        prmTabPane = null;
        ChildPanels = null;
    }

    private void CheckTabOption(){
    
        super.getDataCtl().getStartParamClass();
        // PRM操作タブは常に表示
        boolean visible = true;

        if ( visible ){
        
            // Reset before filling, so slots left unfilled hold -1.
            for(int i=0; i<ChildPanels.length; i++)
                ChildPanels[i] = -1;
		
            int visCnt = 0;
            
            if (visible) {
                // visCnt counts the tabs added; the post-increment makes visCnt-1 the index of the
                // tab just added, for the colour calls.
                ChildPanels[visCnt++] = 0;        
            	prmTabPane.add(prmChildPanels[ChildPanels[0]],
    				RJPRMGuide.GuidstrPrmOperation.getGuidance() );
    		prmTabPane.setForegroundAt(visCnt-1,RJPRMGuide.PRM_TAB_FGCLR.getColor());
    		prmTabPane.setBackgroundAt(visCnt-1,RJPRMGuide.PRM_TAB_BGCLR.getColor());
            }
        }else{
            prmTabPane.setVisible(false);
	}
    }
}
