/*
 * Font model whose title and view-label fonts depend on a language flag read once, at
 * construction, from the data control's start parameters. Every other font comes unchanged from
 * DefaultFontModel.
 */
package lanvivan.client.exdevice.font;

import java.awt.Font;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataStartParam;

public class DataControlFontModel extends DefaultFontModel{

  private boolean mbJapaneseLanguage = false;

  private final Font mfntTitleFont;

  public DataControlFontModel(RJDataControl rdcDataControl){
    super();

    RJDataStartParam rdpStartParam = rdcDataControl.getStartParamClass();
    if (rdpStartParam != null) {
      // Only a web console language value of 2 sets the flag; a null start parameter leaves it
      // false, so the inherited fonts are used.
      mbJapaneseLanguage = (rdpStartParam.getWebConsoleLanguage() == 2);
    }

    // Same family and size as the inherited title font, but plain rather than bold.
    mfntTitleFont = new Font("Dialog", Font.PLAIN, 14);

  }

  public Font getTitleFont(){

    Font fnt;

    // When the flag is set the plain 14-point font replaces the bold one; otherwise the inherited
    // title font is used.
    if (mbJapaneseLanguage) {
      fnt = mfntTitleFont;
    }else {
      fnt = super.getTitleFont();
    }

    return fnt;
  }

  public Font getViewLabelFont(){
    Font fnt;

    // The view label switches between the inherited plain and bold 12-point fonts, so it stays the
    // same size in both cases.
    if (mbJapaneseLanguage) {
      fnt = getNormalFont();
    }else {
      fnt = getBoldFont();
    }

    return fnt;
  }

}
