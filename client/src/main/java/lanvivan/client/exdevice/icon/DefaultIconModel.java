/*
 * Supplies Swing icons and images by file-name key and caches each result. getIcon builds an icon
 * once per key. A key for an abnormal variant becomes a PilesupImageIcon: the matching base image
 * with a shared overlay drawn on top. Any other key becomes a plain ImageIcon loaded from the URL
 * that searchIconURL returns. getImage goes through the same cache and takes the image out of the
 * icon, and subclasses such as DataControlIconModel change only where files are found, by
 * overriding searchIconURL.
 */
package lanvivan.client.exdevice.icon;

import java.awt.Image;
import java.net.URL;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * @see IconModel
 */
public class DefaultIconModel implements IconModel {

    // Cache of icons by key
    private HashMap mhmpIconTable  = new HashMap();

    private HashMap mhmpImageTable = new HashMap();


    /**
     * Returns null when no file is found, and because containsKey stays true for that key, the
     * failed lookup is never repeated by this model.
     */
    public Icon getIcon(String strKey) {
        
        if ( ! mhmpIconTable.containsKey(strKey) ) {
            // Not cached yet: create the icon and store it (null included).
            Icon icemPutValue = null;
            if ( isPilesupImage(strKey) == true ) {
                icemPutValue = getPilesupImageIcon(strKey);
            } else {
                URL urlIconURL = this.searchIconURL(strKey);
                if ( urlIconURL != null ) {
                    icemPutValue = new ImageIcon(urlIconURL);
                }
            }
            
            mhmpIconTable.put(strKey, icemPutValue);
        }

        return (Icon)mhmpIconTable.get(strKey);
    }


    public Image getImage(String strKey) {

        Image imgReturn = null;

        // The cast holds for every icon built here, since PilesupImageIcon also extends ImageIcon.
        ImageIcon icemFindIcon = (ImageIcon)getIcon(strKey);

        if ( icemFindIcon != null ) {
            imgReturn = icemFindIcon.getImage();
        }

        return imgReturn;
    }


    /**
     * Looks the icon up as a system resource.
     * @param strIconFileName icon file name
     * @return icon URL, or null if not found
     */
    protected URL searchIconURL(String strIconFileName) {

        // The name is resolved on the application class path by the system class loader, e.g. key
        // "LUN.gif" is looked up as "lanvivan/client/exdevice/icon/LUN.gif".
        return ClassLoader.getSystemResource("lanvivan/client/exdevice/icon" + '/' + strIconFileName);
    }

    /**
     * Checks whether the key names an overlaid (abnormal) icon.
     *
     * @param strIconFileName icon file name
     * @return true if the icon is an overlaid one
     */
    private boolean isPilesupImage(String strIconFileName) {

        // Matches exactly the twelve ABNORMAL_ keys of IconKeys, that is all of them except
        // ABNORMAL_SUBIMAGE. The comparison is case-sensitive, and a null key throws
        // NullPointerException here.
        if ( (strIconFileName.equals(IconKeys.ABNORMAL_PRODUCT)) ||
             (strIconFileName.equals(IconKeys.ABNORMAL_GROUP)) ||
             (strIconFileName.equals(IconKeys.ABNORMAL_CHARACTERISTIC)) ||
             (strIconFileName.equals(IconKeys.ABNORMAL_EXTERNALDEVICEWWN)) ||
             (strIconFileName.equals(IconKeys.ABNORMAL_LONGSTANDARD)) ||
             (strIconFileName.equals(IconKeys.ABNORMAL_LONGHIGHSPEED)) ||
             (strIconFileName.equals(IconKeys.ABNORMAL_LONGMIX)) ||
             (strIconFileName.equals(IconKeys.ABNORMAL_SHORTSTANDARD)) ||
             (strIconFileName.equals(IconKeys.ABNORMAL_SHORTHIGHSPEED)) ||
             (strIconFileName.equals(IconKeys.ABNORMAL_SHORTMIX)) ||
             (strIconFileName.equals(IconKeys.ABNORMAL_LDEV)) ||
             (strIconFileName.equals(IconKeys.ABNORMAL_LUSE))
             ) {

            return true;

        } else {

            return false;
        }
    }


    /**
     * Builds an abnormal icon: the matching base icon with the abnormal sub image on top.
     * @param strIconFileName icon file name
     */
    private Icon getPilesupImageIcon(String strIconFileName) {

        PilesupImageIcon pimageIcon = null;
        if( isPilesupImage(strIconFileName) ) {

            PilesupImageIcon tempIcon = null;

            // Map the abnormal key to its base icon.
            URL urlPilesupImage;
            // Each abnormal key maps to its normal counterpart, e.g. ABNORMAL_LONGMIX to
            // PORT_LONGMIX, so the abnormal look is composed at paint time rather than read from
            // the abnormal file.
            if ( strIconFileName.equals(IconKeys.ABNORMAL_PRODUCT) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.EXTERNALPRODUCT);
            } else if ( strIconFileName.equals(IconKeys.ABNORMAL_GROUP) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.EXTERNALGROUP);
            } else if ( strIconFileName.equals(IconKeys.ABNORMAL_CHARACTERISTIC) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.EXTERNALCHARACTERISTIC);
            } else if ( strIconFileName.equals(IconKeys.ABNORMAL_EXTERNALDEVICEWWN) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.EXTERNALDEVICEWWN);
            } else if ( strIconFileName.equals(IconKeys.ABNORMAL_LONGSTANDARD) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.PORT_LONGSTANDARD);
            } else if ( strIconFileName.equals(IconKeys.ABNORMAL_LONGHIGHSPEED) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.PORT_LONGHIGHSPEED);
            } else if ( strIconFileName.equals(IconKeys.ABNORMAL_LONGMIX) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.PORT_LONGMIX);
            } else if ( strIconFileName.equals(IconKeys.ABNORMAL_SHORTSTANDARD) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.PORT_SHORTSTANDARD);
            } else if ( strIconFileName.equals(IconKeys.ABNORMAL_SHORTHIGHSPEED) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.PORT_SHORTHIGHSPEED);
            } else if ( strIconFileName.equals(IconKeys.ABNORMAL_SHORTMIX) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.PORT_SHORTMIX);
            } else if ( strIconFileName.equals(IconKeys.ABNORMAL_LDEV) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.CULDEV_NORMAL);
            } else if ( strIconFileName.equals(IconKeys.ABNORMAL_LUSE) ) {
                urlPilesupImage = this.searchIconURL(IconKeys.CULDEV_LUSE);
            } else {
                urlPilesupImage = null;
            }

            if ( urlPilesupImage != null ) {
                tempIcon = new PilesupImageIcon(urlPilesupImage);
            }

            // Loading the overlay goes back through getIcon, so it is cached under its own key. It
            // cannot recurse into this method, because isPilesupImage rejects ABNORMAL_SUBIMAGE.
            // If the overlay file is missing, the sub image is null and the icon paints as the
            // plain base image.
            Image imagePilesupImage = getImage(IconKeys.ABNORMAL_SUBIMAGE);

            if ( tempIcon != null ) {
                tempIcon.setSubImage(imagePilesupImage);
                pimageIcon = tempIcon;
            }
        }

        // Reached when the base file was not found. The abnormal file is then used alone, with no
        // overlay, and null is returned if that file is missing too.
        if ( pimageIcon == null ) {
            // Fall back to the icon file itself.
            URL urlIcon = searchIconURL(strIconFileName);
            if ( urlIcon != null ) {
                pimageIcon = new PilesupImageIcon(urlIcon);
            }
        }

        return pimageIcon;
    }
}
