/*
 * Holds one function entry: its number, name, detail and permission string. It records through an
 * RJAccModify whether the permission now differs from the value given at construction. Its icon is
 * drawn faded when the linked user element reports that functions are not editable. Equality and
 * ordering use the text "name/detail". setUserElement must run before getEditable or before the
 * icon is painted.
 */
package lanvivan.client.account;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import lanvivan.client.pool.com.RJQsElement;

public class RJAccFuncElement extends RJQsElement implements RJAccGuideDef {

  private int no;
  private String detail;
  private String initPermission = null;
  private String permission = null;
  protected RJAccModify modify;
  private RJAccUserElement userelement;
  Icon icon = null;

  public RJAccFuncElement(int no, String name, String detail, String permission, Icon icon) {
    super(name);
    modify = new RJAccModify();

    this.no = no;
    this.detail = detail;
    this.permission = permission;
    // Keeps the constructor's permission as the baseline that setPermission compares against.
    this.initPermission = permission;

    setIcon(icon);
    // Links the modify tracker back to this element once the fields are set.
    modify.setFuncElement(this);
  }

  public int getNo() {
    return no;
  }

  public String getDetial() {
    return detail;
  }

  public String getPermission() {
    return permission;
  }

  public void setPermission(String permission) {
    this.permission = permission;
    // Compares values, so any String equal to the initial permission clears the flag.
    modify.setModify(permission == null ? initPermission != null : !permission.equals(initPermission));
  }

  public RJAccModify getModify() {
    return modify;
  }

  /**
   * Equal when name and detail match, whatever the number or permission; a name "A" with detail
   * "B" gives the key "A/B".
   */
  public boolean equals(Object other) {
    boolean rval = false;
    if (other instanceof RJAccFuncElement) {
      rval = this.toString().equals(((RJAccFuncElement)other).toString());
    }
    return rval;
  }

  /**
   * Any object that is not an RJAccFuncElement gets 1.
   */
  public int compareTo(Object other) {
    int rval = 1;
    if (other instanceof RJAccFuncElement) {
      rval = this.toString().compareTo(((RJAccFuncElement)other).toString());
    }
    return rval;
  }

  public String toString() {
    return name + "/" + detail;
  }

  public void setUserElement(RJAccUserElement element) {
    this.userelement = element;
  }

  public boolean getEditable() {
    // Throws NullPointerException if no user element has been set.
    return userelement.getFuncEditable();
  }

  public void setIcon(Icon icon) {
    // The icon passed in must be an ImageIcon, or the cast throws ClassCastException. A null icon
    // throws NullPointerException.
    this.icon = (Icon)new FuncIcon(this, ((ImageIcon)icon).getImage());
  }

  public Icon getIcon() {
    return icon;
  }

  protected static class FuncIcon extends ImageIcon {

    private final static int w = 12;
    private final static int h = 12;

    private final RJAccFuncElement funcElm;

    public FuncIcon(RJAccFuncElement funcElm, Image image) {
      super(image);
      this.funcElm = funcElm;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      float alpha = 1.0f;
      // A non-editable function draws at 40% opacity.
      if (!funcElm.getEditable()) {
        alpha = 0.4f;
      }
      AlphaComposite newComposite
          = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha);
      Graphics2D g2 = (Graphics2D)g;
      g2.setComposite(newComposite);
      // Scales the image to 12 by 12 whatever its real size, matching getIconWidth and
      // getIconHeight.
      g2.drawImage(getImage(), x, y, w, h, c);
      // Restores opaque drawing so later painting with the same Graphics is not faded.
      g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
    }

    public int getIconWidth() {
      return w;
    }

    public int getIconHeight() {
      return h;
    }

  }

}
