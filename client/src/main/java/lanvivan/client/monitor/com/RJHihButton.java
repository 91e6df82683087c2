/*
 * Bold button whose text is a guidance key: when the key resolves, the label, foreground,
 * background and tooltip all come from guidance entries derived from it. The tooltip is refreshed
 * whenever the enabled state changes.
 */
package lanvivan.client.monitor.com;

import javax.swing.JButton;

public class RJHihButton extends JButton implements RJHihDef {
  private String item = null;

  // Constructors
  public RJHihButton(){
    this(null);
  }
  public RJHihButton(String text) {
    // Passing null and calling setText afterwards matters: JButton's constructor would otherwise
    // run the overridden setText before this class's field initializers, and the item = null
    // initializer would then erase the stored key.
    super((String) null);
    setText(text);
    setToolTip();
    setFont(boldFont);
  }

  public void setText(String text) {
    super.setText(guide(text));
  }

  /**
   * Keys without a guidance text are shown literally and leave item and colours untouched;
   * resolved keys also look up the background under key + "BgClr".
   */
  private String guide(String item) {
    String ret = item;
    if (item != null) {
      // Set Text
      String txt = RJHihGuidance.text(item);
      if (txt != null) {
        this.item = item;
        ret = txt;
        setForeground(RJHihGuidance.color(item));
        setBackground(RJHihGuidance.color(item + "BgClr"));
      }
    }
    return ret;
  }

  public void setEnabled(boolean enableFlag) {
    super.setEnabled(enableFlag);
    setToolTip();
  }

  private void setToolTip() {
    if (item != null) {
      // Chooses key + "Tip" or key + "DisaTip" by enabled state, writing through super because
      // this class's setToolTipText does not apply text.
      super.setToolTipText(RJHihGuidance.text(item + (isEnabled() ? "Tip" : "DisaTip")));
    }
  }

  // Lock overwritting ToolTipText
  public void setToolTipText(String text) {
    System.out.println("<<<<<<<<<<<< RJHihButton *** " + text + " >>>>>>>>>>>>");
  }

  public String getItem() {
    if (item == null) getText(); // Make effective item name
    return item;
  }
}
