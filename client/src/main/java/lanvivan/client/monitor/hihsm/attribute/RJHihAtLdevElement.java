/*
 * Models one logical device whose attribute can be switched between normal and reserved from a
 * popup menu. The attribute read in initDetail, or lazily in getIcon, is kept as attributeInit.
 * setAttribute compares against it to mark the device modified and to restore or clear its owner
 * ID. A menu choice that changes the attribute repaints the invoker and passes a one-device update
 * to the supplier's attribute data. The element also holds use-rate figures filled by
 * collectUseRate.
 */
package lanvivan.client.monitor.hihsm.attribute;

import java.awt.event.ActionEvent;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.JComponent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihLdevElement;
import lanvivan.client.monitor.com.RJHihModify;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.arg.monitor.HIHsmSetAttributeInfo;
import lanvivan.serverex.data.HIHsmLDEVUseRate;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihAtLdevElement extends RJHihLdevElement
                        implements Serializable
{
// 定数
public static final int ATTR_Normal = 0, ATTR_Reserved = 1;

  // データ
  protected int attribute      = -1;
  /**
   * attribute and attributeInit start at -1, which means the reserve flag has not been read yet.
   */
  protected int attributeInit  = -1;
  protected RJHihModify modify = new RJHihModify();
/**
 * The item positions match the attribute values, because menuItemActionPerformed uses the index it
 * receives directly as the new attribute.
 */
private String [] menuItems = {RJHihGuidance.text("Attribute/PopupNormalLdev")
                              ,RJHihGuidance.text("Attribute/PopupReservedLdev")};
  
  protected JComponent invoker;

  protected Integer useRateAverage = null;
  private Integer useRateMaximum = null;
private int moveHistory;

/**
 * Stays 0 unless the initial attribute was reserved, so a device switched from normal to reserved
 * gets owner ID 0.
 */
protected int ownerIDInit = 0;

public RJHihAtLdevElement(int iCU, int iLDEV
                              , RJHihDataSupplier supplier
                              ,RJHihTablePanel table){
      super(iCU, iLDEV, supplier, table);

}

public void initDetail(boolean isUseInfo){
      super.initDetail(isUseInfo);

      // If getReserve() is null, both attribute fields stay -1 until getIcon reads the flag.
      if(getReserve() != null){
          attributeInit = attribute = getReserve().intValue();
          // 属性判定
          if(attribute == ATTR_Reserved){
            ownerIDInit = supplier.getOwnerID(cu, ldev);
            setOwnerID(ownerIDInit);
          }//if
      }//if
      
}//initDetail

//---------------------------------------------- 
public void collectUseRate(MonitorInfoCollection useInfo, int iID){
      // The values are reset first, so a null useInfo leaves both rates null and the move history
      // at 0.
      useRateAverage = null;
      useRateMaximum = null;
      moveHistory = 0;
      if(useInfo != null){
        HIHsmLDEVUseRate urrate = (HIHsmLDEVUseRate)useInfo.get(iID);
        useRateAverage = RJHihElement.newInteger(urrate.getTotalAverage());
        useRateMaximum = RJHihElement.newInteger(urrate.getTotalMax());
        moveHistory = urrate.getTotalMoveHistory();
      }
}//collectUseRate

//---------------------------------------------- 
public Icon getIcon(){
      Icon icon = null;
      // If the reserve flag was never read, it is read here, so getReserve() must be non-null at
      // this point.
      if(attribute < 0){
          // 属性判定
          attributeInit = attribute = getReserve().intValue();
      }//if
      // A normal device gets icon 45 without an LU path and 41 with one. Any other attribute gets
      // 42, or 46 when the owner ID is not 0. A failed lookup falls back to the parent's
      // unselected icon.
      if(attribute == ATTR_Normal){
        int id;
          // LUパスサイズ判定
        if(getLUPath().intValue() == 0){
          id = 45;
          icon = RJHihIconTable.getIcon(id);
        }else{
          id = 41;
          // アイコンリソース獲得
          icon = RJHihIconTable.getIcon(id);
        }//if
      }else{
        int id = 42;
          // アイコンリソース獲得
        icon = RJHihIconTable.getIcon(id);
          // オーナーID値判定
        if(getOwnerID() != 0){
                id = 46;
                icon = RJHihIconTable.getIcon(id);
        }//if
      }//if
      if(icon == null) // アイコンリソース獲得に失敗
                icon = super.getIcon(false);
      return icon;
}//getIcon

//---------------------------------------------- 
//Returns the icon     This method is overridden.
public Icon getIcon(boolean isSelected){
      // The boolean variant returns null; the icon comes from the no-argument getIcon.
      return null;
}

//---------------------------------------------- 
public void menuItemActionPerformed(ActionEvent evt
                                              , int idx){
          // Choosing reserved for a device with an LU path is ignored, and choosing the current
          // attribute does nothing. setInvoker must have been called first, because invoker is
          // repainted.
          if(getLUPath().intValue() != 0 && idx == 1){
          // LUパスがある場合は予約属性へ変更しない
          }else if(attribute != idx){
          // 元の属性との違いがある場合
          setAttribute(idx);
          invoker.repaint(1);
          // アップデートテーブル設定
          HIHsmSetAttributeInfo info = new HIHsmSetAttributeInfo(1);
          info.setCu(0, cu); info.setLdev(0, ldev);
          info.setReserveFlag(attribute);
          ((RJHihAttributeData)supplier.getAttributedata()).setLdevData(info);
          }//if
}//menuItemActionPerformed

//---------------------------------------------- 
public Integer getRateAverage(){
      return useRateAverage;
}
public Integer getRateMaximum(){
      return useRateMaximum;
}
public int getMoveHistory(){
      return moveHistory;
}
 
//---------------------------------------------- 
// Returns the modify
public RJHihModify getModify() {
      return modify;
}
     
//---------------------------------------------- 
public Comparable getIconValue(){
      // Sort value: a normal device without an LU path gives 0 and one with a path gives 1; a
      // reserved device gives 2 plus its owner ID, so owner 1 gives 3. An unread attribute of -1
      // gives -2.
      int iit = attribute * 2;
      if(iit == 0 && getLUPath().intValue() != 0)iit = 1;
      if(attribute == ATTR_Reserved)iit += getOwnerID();
      return new Integer(iit);
}
public String [] getMenuItems(){
      return menuItems;
}
public void setInvoker(JComponent invoker){
      this.invoker = invoker;
}
public int getAttribute(){
      return attribute;
}
/**
 * Example: a device first read as reserved with owner 3 and then set to normal gets owner -1 and
 * is marked modified. Set back to reserved, it gets owner 3 again and is no longer marked
 * modified.
 */
public void setAttribute(int iAT){
        attribute = iAT;
        modify.setModify(attribute != attributeInit);
        // オーナーID設定処理
        setOwnerID((attribute == ATTR_Reserved)?ownerIDInit:-1);
}//setAttribute


}//class RJHihAtLdevElement
