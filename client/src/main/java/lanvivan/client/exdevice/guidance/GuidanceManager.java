/*
 * Lazily created, process-wide access point that forwards guidance lookups by key to a replaceable
 * GuidanceModel. On first use it holds a DefaultGuidanceModel, and setGuidanceModel can switch it
 * to another model, such as DataControlGuidanceModel.
 */
package lanvivan.client.exdevice.guidance;

import java.awt.Color;

import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.exdevice.Singleton;

public final class GuidanceManager implements Singleton{

  private static GuidanceManager mclsGuidanceManager = null;

  private GuidanceModel mclmGuidanceModel;

  private GuidanceManager(){
    this(null);
  }

  private GuidanceManager(GuidanceModel clmGuidanceModel){
    super();
    // A null model is replaced by the defaults only during construction.
    if(clmGuidanceModel == null){
      clmGuidanceModel = new DefaultGuidanceModel();
    }
    setGuidanceModel(clmGuidanceModel);
  }

  public static GuidanceManager getInstance(){
    if(mclsGuidanceManager == null){
      mclsGuidanceManager = new GuidanceManager();
    }
    return mclsGuidanceManager;
  }

  /**
   * Clearing the static reference makes the next getInstance start again with a default model, and
   * any model set earlier is dropped.
   */
  public void destroyInstance(){
    mclsGuidanceManager = null;
  }

  public void setGuidanceModel(GuidanceModel clmGuidanceModel){
    mclmGuidanceModel = clmGuidanceModel;
  }

  public GuidanceModel getGuidanceModel(){
    return mclmGuidanceModel;
  }

  /**
   * Each lookup reads the model held at the time of the call; what comes back for an unknown key
   * depends on that model.
   */
  public RJDataWndInf getWinInf(String strKey){
    return mclmGuidanceModel.getWinInf(strKey);
  }

  public String getFieldValue(String strKey){
    return mclmGuidanceModel.getFieldValue(strKey);
  }

  public Color getFieldColor(String strKey){
    return mclmGuidanceModel.getFieldColor(strKey);
  }

}
