/*
 * Tree node for the port-on-demand view that adds seven position and group attributes on top of
 * RJComDMTreeNode. Both constructors pass their arguments straight to the parent. Each attribute
 * is a plain field with a setter and a getter; the integer fields start at -1 and the on-demand
 * text starts empty, marking them as unset until a setter assigns them.
 */
package lanvivan.client.portondemand;

import lanvivan.client.com.RJComDMTreeNode;

/** SANレポーティング ＰＯＤポート情報ツリーノード管理 */
public class RJPortOnDemandTreeNode extends RJComDMTreeNode {

    public RJPortOnDemandTreeNode(Object userObj, boolean CheckBoxOn,
                                int font, int foreColor, int backColor) {

        super(userObj, CheckBoxOn, font, foreColor, backColor);

    } // RJPortOnDemandTreeNode()

    /**
     * Same as the five-argument form, but it also forwards an index value to the parent
     * constructor.
     */
    public RJPortOnDemandTreeNode(Object userObj, boolean CheckBoxOn, int font, int foreColor,
                                int backColor, int index) {

        super(userObj, CheckBoxOn, font, foreColor, backColor, index);

    } // RJPortOnDemandTreeNode()

    /* フォルディングのインデックスの設定 */
    public void setfoldIndex(int foldIndex) {
        this.foldIndex = foldIndex;
    } // setfoldIndex()

    /* CHAインデックスの設定 */
    public void setCHAIndex(int CHAIndex) {
        this.CHAIndex = CHAIndex;
    } // setCHAIndex()

    /* CHA番号の設定 */
    public void setCHANO(int CHANO) {
        this.CHANO = CHANO;
    } // setCHANO()

    /* ポートのインデックスの設定 */
    public void setPortIndex(int PortIndex) {
        this.portIndex = PortIndex;
    } // setportIndex()

    /* ondemandの設定 */
    public void setondemand(String ondemand) {
        this.ondemand = ondemand;
    } // setondemand()

    /* PortGroup番号の設定 */
    public void setPortGroupNO(int PortGroupNO) {
        this.PortGroupNO = PortGroupNO;
    } // setPortGroupNO()

    /* PortGroupパッケージの設定 */
    public void setPortGroupPkg(int PortGroupPkg) {
        this.PortGroupPkg = PortGroupPkg;
    } // setPortGroupPkg()

    /**
     * Returns -1 while setfoldIndex has not been called.
     */
    public int getfoldIndex() {
        return foldIndex;
    } // getfoldIndex()

    /* CHAインデックスの取得 */
    public int getCHAIndex() {
        return CHAIndex;
    } // getCHAIndex()

    /* CHA番号の取得 */
    public int getCHANO() {
        return CHANO;
    } // getCHANO()

    /* ポートのインデックスの取得 */
    public int getPortIndex() {
        return portIndex;
    } // getportIndex()

    /* ondemandの取得 */
    public String getondemand() {
        return ondemand;
    } // getondemand()

    /* PortGroup番号の取得 */
    public int getPortGroupNO() {
        return PortGroupNO;
    } // getPortGroupNO()

    /* PortGroupパッケージの取得 */
    public int getPortGroupPkg() {
        return PortGroupPkg;
    } // getPortGroupPkg()

    /* フォルディングのインデックス */
    private int foldIndex = -1;

    /* CHAインデックス */
    private int CHAIndex = -1;

    /* CHA番号 */
    private int CHANO = -1;

    /* ポートインデックス */
    private int portIndex = -1;

    /* PortOnDemand */
    private String ondemand = ""; 

    /* PortGroup番号 */
    private int PortGroupNO = -1; 

    /* PortGroupパッケージ */
    private int PortGroupPkg = -1;

} // RJPortOnDemandTreeNode
