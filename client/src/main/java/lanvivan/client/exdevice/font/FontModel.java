/*
 * Set of named fonts a FontManager can serve. Implementations decide whether the names map to
 * distinct fonts.
 */
package lanvivan.client.exdevice.font;

import java.awt.Font;

public interface FontModel {

  public Font getNormalFont();

  public Font getBoldFont();

  public Font getTitleFont();

  public Font getChangeFont();

  public Font getErrorFont();


  public Font getTabFont();

  public Font getViewLabelFont();


}
