package lanvivan.client.snmpinformation;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.ondemand.RJOnDemandPanel;
import lanvivan.client.portondemand.RJPortOnDemandPanel;
import lanvivan.client.ppkey.RJPPKeyPanel;

/**
 * Install 画面の外周部。ライセンスキー、SNMP、On Demand、Port On Demand の各パネルを
 * 機能 15 のタブオプション(1, 2, 4, 8)に応じてタブで切り替える。
 */
public class RJInstallFuncPanel extends RJComFuncPanel {

    /** 機能番号 */
    private static final int FUNC_INSTALL = 15;

    /** タブオプションのビット(ライセンスキー, SNMP, On Demand, Port On Demand) */
    private static final int[] TAB_BIT = { 1, 2, 4, 8 };

    JTabbedPane m_TabPane = new JTabbedPane();

    /** 作成順に詰めた子パネル。インデックスはタブ番号と同じ */
    RJComPanel[] m_ChildPanel = new RJComPanel[TAB_BIT.length];

    /** 自分でタブを戻す間は 1 */
    int m_valueChgFlg = 0;

    /** 表示中のタブ */
    int m_tabKind = 0;

    boolean m_bDisposePanel = false;

    public static RJDataWndInf PANEL_BGCLR = null;
    public static RJDataWndInf TAB_FGCLR = null;
    public static RJDataWndInf TAB_BGCLR = null;
    public static RJDataWndInf SELTAB_FGCLR = null;
    public static RJDataWndInf SELTAB_BGCLR = null;
    public static RJDataWndInf[] TAB_NAME = new RJDataWndInf[TAB_BIT.length];

    /**
     * コンストラクタ
     * @param DataCtl データ制御オブジェクト
     */
    public RJInstallFuncPanel(RJDataControl DataCtl) {
        super(DataCtl);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        RJDataControl dataCtl = getDataCtl();
        PANEL_BGCLR = RJCom.getWinInf(dataCtl, "Install", "PanelBgClr", "", Color.lightGray);
        TAB_FGCLR = RJCom.getWinInf(dataCtl, "Install", "TabFgClr", "", Color.black);
        TAB_BGCLR = RJCom.getWinInf(dataCtl, "Install", "TabBgClr", "", Color.lightGray);
        SELTAB_FGCLR = RJCom.getWinInf(dataCtl, "Install", "SelTabFgClr", "", Color.black);
        SELTAB_BGCLR = RJCom.getWinInf(dataCtl, "Install", "SelTabBgClr", "", Color.lightGray);
        TAB_NAME[0] = RJCom.getWinInf(dataCtl, "Install", "LicenseKeyTab", "License Key", Color.black);
        TAB_NAME[1] = RJCom.getWinInf(dataCtl, "Install", "SNMPTab", "SNMP", Color.black);
        TAB_NAME[2] = RJCom.getWinInf(dataCtl, "Install", "OnDemandTab", "On Demand", Color.black);
        TAB_NAME[3] = RJCom.getWinInf(dataCtl, "Install", "PortOnDemandTab", "Port On Demand", Color.black);

        this.setLayout(null);
        this.setBackground(PANEL_BGCLR.getColor());
        m_TabPane.setForeground(TAB_FGCLR.getColor());
        m_TabPane.setBackground(TAB_BGCLR.getColor());
        m_TabPane.setBounds(new Rectangle(0, 0, 805, 585));
        m_TabPane.setFont(RJComFont.ppTabFont);
        this.add(m_TabPane, null);

        RJDataStartParam dataStartParam = dataCtl.getStartParamClass();
        int child_cnt = 0;
        for (int i = 0; i < TAB_BIT.length; i++) {
            if (!dataStartParam.getTABOption(FUNC_INSTALL, TAB_BIT[i])) {
                continue;
            }
            switch (i) {
            case 0:
                m_ChildPanel[child_cnt] = new RJPPKeyPanel(dataCtl);
                break;
            case 1:
                m_ChildPanel[child_cnt] = new RJSNMPInfoPanel(dataCtl);
                break;
            case 2:
                m_ChildPanel[child_cnt] = new RJOnDemandPanel(dataCtl);
                break;
            default:
                m_ChildPanel[child_cnt] = new RJPortOnDemandPanel(dataCtl);
                break;
            }
            m_ChildPanel[child_cnt].setParent(this);
            m_TabPane.add(m_ChildPanel[child_cnt], TAB_NAME[i].getGuidance());
            // SNMP のタブはベンダID 99 以外で PP キー "522" が無ければ非活性
            if (i == 1 && dataStartParam.getVenderID() != 99 && !dataCtl.getPPKeyData().CheckPP("522")) {
                m_TabPane.setEnabledAt(child_cnt, false);
            }
            child_cnt++;
        }
        if (child_cnt > 0) {
            m_TabPane.setForegroundAt(m_tabKind, SELTAB_FGCLR.getColor());
            m_TabPane.setBackgroundAt(m_tabKind, SELTAB_BGCLR.getColor());
        }
        m_TabPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                tabStateChanged(e);
            }
        });
    }

    /**
     * タブ変更イベント処理。旧タブが離れてよいか確かめ、新タブを表示する。
     * どちらかが拒めば旧タブに戻す。
     */
    public void tabStateChanged(ChangeEvent event) {
        if (m_valueChgFlg == 1) {
            return;
        }
        int index = m_TabPane.getSelectedIndex();
        boolean rtn = m_ChildPanel[m_tabKind].chgTab();
        if (rtn) {
            RJCom.waitCursor(this);
            m_ChildPanel[index].set_RestorViewFlg(false);
            rtn = m_ChildPanel[index].showPanel(RJCom.getEditMode(m_DataControl));
            RJCom.defCursor(this);
        }
        if (!rtn) {
            m_valueChgFlg = 1;
            m_TabPane.setSelectedIndex(m_tabKind);
            m_valueChgFlg = 0;
            return;
        }
        m_TabPane.setForegroundAt(m_tabKind, TAB_FGCLR.getColor());
        m_TabPane.setBackgroundAt(m_tabKind, TAB_BGCLR.getColor());
        m_TabPane.setForegroundAt(index, SELTAB_FGCLR.getColor());
        m_TabPane.setBackgroundAt(index, SELTAB_BGCLR.getColor());
        m_tabKind = index;
    }

    public boolean showPanel(boolean flg) {
        return m_ChildPanel[m_tabKind].showPanel(flg);
    }

    public boolean setModify(boolean flg) {
        return m_ChildPanel[m_tabKind].setModify(flg);
    }

    public boolean refresh() {
        return m_ChildPanel[m_tabKind].refresh();
    }

    public boolean chgChk() {
        return m_ChildPanel[m_tabKind].chgChk();
    }

    public boolean rmvChk() {
        return m_ChildPanel[m_tabKind].rmvChk();
    }

    public void rmvObj() {
        for (int i = 0; i < m_ChildPanel.length; i++) {
            if (m_ChildPanel[i] != null) {
                m_ChildPanel[i].rmvObj();
                m_ChildPanel[i] = null;
            }
        }
        m_TabPane = null;
    }

    public boolean chgGLPR(int glprNo) {
        return m_ChildPanel[m_tabKind].chgGLPR(glprNo);
    }

    /** 閉塞フラグの設定 */
    public void disposePanel() {
        m_bDisposePanel = true;
    }

    /** 閉塞フラグを返す */
    public boolean getDisposeStatus() {
        return m_bDisposePanel;
    }

    /** 閉塞フラグを開放する */
    public void clearDisposeStatus() {
        m_bDisposePanel = false;
    }

    public RJComPanel getActiveComPanel() {
        return m_ChildPanel[m_tabKind];
    }
}
