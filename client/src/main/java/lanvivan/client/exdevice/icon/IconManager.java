/*
 * Holds one shared IconManager that forwards getIcon and getImage to a replaceable IconModel,
 * which defaults to DefaultIconModel.
 */
package lanvivan.client.exdevice.icon;

import java.awt.Image;

import javax.swing.Icon;

import lanvivan.client.exdevice.Singleton;

/**
 * Singleton giving access to icons through an IconModel.
 */
public final class IconManager implements Singleton {

    private static IconManager mclsIconManager = null;

    private IconModel micmIconModel;


    private IconManager() { this(null); }

    private IconManager(IconModel micmIconModel) {

        // Use the default model when none is given.
        if ( micmIconModel == null ) {
            micmIconModel = new DefaultIconModel();
        }

        setIconModel(micmIconModel);
    }


    /**
     * Creates the instance on the first call and reuses it until destroyInstance.
     */
    public static IconManager getInstance() {
        if ( mclsIconManager == null ) {
            mclsIconManager = new IconManager();
        }

        return mclsIconManager;
    }

    /**
     * Clears only the static reference. The next getInstance builds a new manager with a fresh
     * DefaultIconModel and an empty cache.
     */
    public void destroyInstance() {
        mclsIconManager = null;
    }


    /**
     * Passing null here makes later getIcon and getImage calls throw NullPointerException.
     */
    public void setIconModel(IconModel micmIconModel) {
        this.micmIconModel = micmIconModel;
    }

    public IconModel getIconModel() { return micmIconModel; }

    public Icon getIcon(String strKey) { return micmIconModel.getIcon(strKey); }

    public Image getImage(String strKey) { return micmIconModel.getImage(strKey); }
}
