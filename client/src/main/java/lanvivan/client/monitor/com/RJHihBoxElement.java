/*
 * Tree element for one box, built from an RJDataFB4 whose number drives identity: equals,
 * hashCode, compareTo and getFB4 all read fb4.getFB4(). The text constructor leaves fb4 null, so
 * these methods need an element made by the fb4 constructor. compareTo returns 0 for any object
 * that is not a box element, and the label is the guidance text for the box node followed by
 * fb4.toString().
 */
package lanvivan.client.monitor.com;

import lanvivan.client.data.RJDataFB4;

public abstract class RJHihBoxElement extends RJHihElement {
  protected RJDataFB4 fb4 = null;
  // Constructors
  public RJHihBoxElement(String text, RJHihDataSupplier data, RJHihTablePanel tablePanel) {
    super(text, data, tablePanel);
  }
  public RJHihBoxElement(RJDataFB4 fb4, RJHihDataSupplier data, RJHihTablePanel tablePanel) {
    this(RJHihGuidance.text("Performance/TreeNodeBox") + fb4.toString(), data, tablePanel);
    this.fb4 = fb4;
  }

  public boolean getAllowsChildren () {
    return true;
  }
  public boolean equals(Object o) {
    boolean ret = false;
    if (o instanceof RJHihBoxElement) {
      if (fb4.getFB4() == ((RJHihBoxElement) o).getFB4()) {
        ret = true;
      }
    }
    return ret;
  }
  public int hashCode() {
    return fb4.getFB4();
  }
  public int compareTo(Object o) {
    int comp = 0;
    if (o instanceof RJHihBoxElement) {
      comp = fb4.getFB4() - ((RJHihBoxElement) o).getFB4();
    }
    return comp;
  }

  public int getFB4() {
    return fb4.getFB4();
  }
  public boolean isExternal() {
    return fb4.isExternal();
  }
}
