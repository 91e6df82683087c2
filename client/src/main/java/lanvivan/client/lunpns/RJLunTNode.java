/*
 * Tree node that adds edit flags, public first* fields and links to port, group, WWN and iSCSI
 * data objects. Constructors pass straight to RJComDMTreeNode. The set*Obj methods attach data
 * and, when given flag 1, mark the node new, and chgChk reports whether any edit flag is set.
 * setColor writes the low four bits of the attribute and setAlign the next four. The string user
 * object is split into an optional nickname and a WWN or iSCSI name.
 */
package lanvivan.client.lunpns;

import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataWWN;
import lanvivan.client.data.RJDataiSCSI;

public class RJLunTNode extends RJComDMTreeNode {

  /**
   * chgChk tests newFlg, movFlg, renFlg, renFlg2 and atrFlg. tchFlg is left out of that test and
   * is read only through isTouch.
   */
  public boolean  newFlg  = false;
  public boolean  movFlg  = false;
  public boolean  renFlg  = false;
  public boolean  renFlg2 = false;
  public boolean  atrFlg  = false;
  public boolean  tchFlg  = false;
  public String   firstMode = "";
  public String   firstName = "";
  /**
   * firstNick alone starts null, while the other first* strings start empty.
   */
  public String   firstNick = null;
  public String   firstTarget = "";
  public String   firstAlias = "";
  public RJLunTNode firstParent = null;

  RJDataLUNSPort   LPort = null;
  RJDataLUNSGrp    HGrp  = null;
  RJDataWWN        WWN   = null;
  RJDataiSCSI      iSCSI = null;

  public RJLunTNode(){
  }
  public RJLunTNode( Object obj ){
    super( obj );
  }

  public RJLunTNode( Object obj, boolean allowsChildren ) {
    super( obj, allowsChildren );
  }

  public RJLunTNode( int attr ) {
    super( attr );
  }

  public RJLunTNode( Object obj, int attr ) {
    super( obj, attr );
  }

  public RJLunTNode( Object obj, int attr, int atatus ) {
    super( obj, attr, atatus );
  }

  public RJLunTNode( Object obj, boolean allowsChildren, int attr ) {
    super( obj, allowsChildren, attr );
  }

  public RJLunTNode( Object obj, boolean allowsChildren, int attr, int atatus ) {
    super( obj, allowsChildren, attr, atatus );
  }

  public RJLunTNode( Object obj, boolean allowsChildren, int attr, int atatus, int Opt ) {
    super( obj, allowsChildren, attr, atatus, Opt );
  }

  public RJLunTNode( Object obj, boolean allowsChildren, int attr, int atatus, int Opt, int Type ) {
    super( obj, allowsChildren, attr, atatus, Opt, Type );
  }

  public void setUserObjectAndAtr(Object obj,int iAttr){
    this.setAttr(iAttr);
    super.setUserObject(obj);
  }

  public void setLPortObj(RJDataLUNSPort pLPort){
    LPort = pLPort;
  }
  public void setHGrpObj(RJDataLUNSGrp pHGrp,int iFlg){
    // An iFlg other than 1 leaves newFlg as it was. None of these setters ever clears it.
    HGrp = pHGrp;
    if( iFlg == 1 )
      this.newFlg = true;
  }
  public void setTargetObj(RJDataLUNSGrp pHGrp,int iFlg){
    // Writes the same HGrp field as setHGrpObj, so getHGrpObj returns whichever of the two was
    // called last.
    HGrp = pHGrp;
    if( iFlg == 1 )
      this.newFlg = true;
  }
  public void setWWNObj(RJDataWWN pWWN,int iFlg){
    WWN = pWWN;
    if( iFlg == 1 )
      this.newFlg = true;
  }
  public void setiSCSIObj(RJDataiSCSI piSCSI,int iFlg){
    iSCSI = piSCSI;
    if( iFlg == 1 )
      this.newFlg = true;
  }

  public RJDataLUNSPort getLPortObj(){
    return LPort;
  }
  public RJDataPortInf getPortObj(){
    // Needs setLPortObj to have stored a port first.
    return LPort.getPortInf();
  }
  public RJDataLUNSGrp getHGrpObj(){
    return HGrp;
  }
  public RJDataWWN getWWNObj(){
    return WWN;
  }
  public RJDataiSCSI getiSCSIObj(){
    return iSCSI;
  }
  /** ルートからこのノードまでのパス */
  public TreePath makePath() {
    return new TreePath(getPath());
  }

  public boolean chgChk()
  {
    if( newFlg || movFlg || renFlg || renFlg2 || atrFlg )
      return true;
    return false;
  }

  public boolean isTouch() {
    return tchFlg;
  }

  public void setColor( int iColor )
  {
    // Keeps bits 4-7 and replaces bits 0-3. For attr 0x35, setColor(2) gives 0x32. Bits above 7
    // are dropped, and an iColor above 15 would spill into bits 4-7.
    setAttr((getAttr() & 0xf0) | iColor);
  }
  public void setAlign( int iAlign )
  {
    // Keeps bits 0-3 and puts iAlign in bits 4-7. For attr 0x35, setAlign(1) gives 0x15. Bits
    // above 7 of the old value are dropped.
    setAttr((getAttr() & 0x0f) | (iAlign * 0x10));
  }

  public byte[] getByteWWN()
  {
    // The user object must be a String, or the cast throws.
    String tmp = (String)getUserObject();
    String[] wrk = RJComUty.tknget(tmp,"()");
    String strNick = "";
    String strWWN = "";
    // One token means the string is the WWN alone. Otherwise the second token is used, as when a
    // nickname comes first.
    if( wrk.length == 1)
      strWWN = wrk[0];
    else
      strWWN = wrk[1];
    // The chosen text is converted to bytes by RJComUty.stob.
    return RJComUty.stob(strWWN);
  }
  public String getiSCSIname()
  {
    String tmp = (String)getUserObject();
    String[] wrk = RJComUty.tknget(tmp,"()");
    String strNick = "";
    String strTarget = "";
    // Uses the same split as getByteWWN, but returns the name as text rather than bytes.
    if( wrk.length == 1)
      strTarget = wrk[0];
    else
      strTarget = wrk[1];
    return strTarget;
  }
  public String getNickStr()
  {
    String tmp = (String)getUserObject();
    String[] wrk = RJComUty.tknget(tmp,"()");
    String strNick = "";
    // A nickname exists only when the split yields exactly two tokens. Otherwise the result is
    // empty.
    if( wrk.length == 2)
      strNick = wrk[0];
    return strNick;
  }
}
