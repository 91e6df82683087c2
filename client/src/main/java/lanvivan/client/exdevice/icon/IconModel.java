package lanvivan.client.exdevice.icon;

import java.awt.Image;

import javax.swing.Icon;

/**
 * Source of icons and images by key.
 */
public interface IconModel {

    /**
     * @param strKey icon key
     * @return the icon, or null if not found
     */
    Icon getIcon(String strKey);


    /**
     * @param strKey icon key
     * @return the image, or null if not found
     */
    Image getImage(String strKey);
}
