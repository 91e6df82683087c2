/*
 * Supplies a fixed set of Dialog fonts that are built once in the constructor and shared through
 * getters. Each call returns the same Font instance, so callers share these objects.
 */
package lanvivan.client.exdevice.font;

import java.awt.Font;

public class DefaultFontModel implements FontModel{

  private final Font mfntNormalFont;
  private final Font mfntBoldFont;
  private final Font mfntTitleFont;
  private final Font mfntChangeFont;
  private final Font mfntErrorFont;

  public DefaultFontModel(){
    mfntNormalFont = new Font("Dialog", Font.PLAIN, 12);
    mfntBoldFont = new Font("Dialog", Font.BOLD, 12);
    mfntTitleFont = new Font("Dialog", Font.BOLD, 14);
    // Style flags are bit values, so OR-ing ITALIC and BOLD gives a font that is both italic and
    // bold.
    mfntChangeFont = new Font("Dialog", Font.ITALIC | Font.BOLD, 12);
    mfntErrorFont = new Font("Dialog", Font.ITALIC, 12);
  }

  public Font getNormalFont(){
    return mfntNormalFont;
  }

  public Font getBoldFont(){
    return mfntBoldFont;
  }

  public Font getTitleFont(){
    return mfntTitleFont;
  }

  public Font getChangeFont(){
    return mfntChangeFont;
  }

  public Font getErrorFont(){
    return mfntErrorFont;
  }



  /**
   * The tab and view-label fonts are not separate fonts: both return the bold 12-point instance.
   */
  public Font getTabFont(){
    return mfntBoldFont;
  }

  public Font getViewLabelFont(){
    return mfntBoldFont;
  }


}
