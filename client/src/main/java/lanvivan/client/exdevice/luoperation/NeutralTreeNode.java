/*
 * Tree node with a fixed "Neutral" view type, root open and closed icons loaded once in the
 * constructor, a label taken from its user object's toString, and isModified always false.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.Icon;

import lanvivan.client.exdevice.icon.IconManager;

class NeutralTreeNode extends ExternalDeviceTreeNode{

  private Icon micoExpandedIcon;
  private Icon micoCollapsedIcon;

  NeutralTreeNode(Object userObject){
    super(userObject);

    IconManager iconManager = IconManager.getInstance();
    micoExpandedIcon = iconManager.getIcon("ExternalDevice_RootOpen.gif");
    micoCollapsedIcon = iconManager.getIcon("ExternalDevice_RootClose.gif");
  }

  public String getViewType(){
    return "Neutral";
  }

  public Icon getExpandedViewIcon(){
    return micoExpandedIcon;
  }

  public Icon getCollapsedViewIcon(){
    return micoCollapsedIcon;
  }

  public String toString(){
    // Throws NullPointerException if the node was built with a null user object.
    return getUserObject().toString();
  }

  public boolean isLeaf(){
    return super.isLeaf();
  }

  public boolean isModified(){
    return false;
  }

}
