/*
 * Lazily created, process-wide access point that forwards every font request to a replaceable
 * FontModel. getInstance builds the manager on first use with a DefaultFontModel, and setFontModel
 * can later swap in another model, such as DataControlFontModel. The getters always read the
 * current model, so a swap takes effect for all later calls.
 */
package lanvivan.client.exdevice.font;

import java.awt.Font;

import lanvivan.client.exdevice.Singleton;

public final class FontManager implements Singleton{

  /**
   * Stays null until the first getInstance call, and becomes null again after destroyInstance.
   */
  private static FontManager mclsFontManager = null;

  private FontModel mftmFontModel;

  private FontManager(){
    this(null);
  }

  private FontManager(FontModel ftmFontModel){
    super();
    // A null model is replaced by the defaults only here at construction; setFontModel stores
    // whatever it is given.
    if(ftmFontModel == null){
      ftmFontModel = new DefaultFontModel();
    }
    setFontModel(ftmFontModel);
  }

  public static FontManager getInstance(){
    if(mclsFontManager == null){
      mclsFontManager = new FontManager();
    }
    return mclsFontManager;
  }

  /**
   * Only the static reference is cleared. The next getInstance builds a new manager with default
   * fonts, so a model set earlier is not carried over.
   */
  public void destroyInstance(){
    mclsFontManager = null;
  }

  public void setFontModel(FontModel ftmFontModel){
    mftmFontModel = ftmFontModel;
  }

  public FontModel getFontModel(){
    return mftmFontModel;
  }

  /**
   * Every getter below delegates to the model held at the time of the call.
   */
  public Font getNormalFont(){
    return mftmFontModel.getNormalFont();
  }

  public Font getBoldFont(){
    return mftmFontModel.getBoldFont();
  }

  public Font getTitleFont(){
    return mftmFontModel.getTitleFont();
  }

  public Font getChangeFont(){
    return mftmFontModel.getChangeFont();
  }

  public Font getErrorFont(){
    return mftmFontModel.getErrorFont();
  }

  public Font getTabFont(){
    return mftmFontModel.getTabFont();
  }

  public Font getViewLabelFont(){
    return mftmFontModel.getViewLabelFont();
  }


}
