package lanvivan.client.exdevice.icon;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Image icon with an optional sub image drawn on top.
 */
public class PilesupImageIcon extends ImageIcon {

    private Image mimgSubImage;         // overlay image, may be null


    public PilesupImageIcon(URL urlLocation) {
        // The cast picks the Image constructor, since a bare null would match both two-argument
        // constructors.
        this(urlLocation, (Image)null);
    }

    /**
     * iconSubImage must not be null.
     */
    public PilesupImageIcon(URL urlLocation, ImageIcon iconSubImage) {
        this(urlLocation, iconSubImage.getImage());
    }

    public PilesupImageIcon(URL urlLocation, Image imgSubImage) {
        super(urlLocation);

        mimgSubImage = imgSubImage;
    }

    /**
     * Paints the icon and then the sub image, if any, at the same position.
     *
     * @param cmpIconShow     component used as image observer
     * @param grpGraphics     graphics to paint on
     * @param iXIconUpperLeft x of the upper left corner
     * @param iYIconUpperLeft y of the upper left corner
     */
    public final synchronized void paintIcon(Component cmpIconShow, Graphics grpGraphics, int iXIconUpperLeft, int iYIconUpperLeft) {

        // The base is painted first, so the sub image lands on top.
        super.paintIcon(cmpIconShow, grpGraphics, iXIconUpperLeft, iYIconUpperLeft);

        if ( mimgSubImage != null ) {

            int iIconWidth = getIconWidth();
            int iIconHeight = getIconHeight();
            mimgSubImage.getScaledInstance(iIconWidth, iIconHeight, Image.SCALE_DEFAULT);

            // Drawn at the same upper-left corner, with the component as observer, so it repaints
            // as the sub image finishes loading.
            grpGraphics.drawImage(mimgSubImage, iXIconUpperLeft, iYIconUpperLeft, iIconWidth, iIconHeight, cmpIconShow);
        }
    }


    /**
     * Sets the sub image.
     *
     * @param iconSubImage icon holding the sub image
     */
    public final void setSubImage(ImageIcon iconSubImage) {
        // A null icon throws NullPointerException. Use the Image overload with null to clear the
        // overlay.
        mimgSubImage = iconSubImage.getImage();
    }

    /**
     * Sets the sub image.
     *
     * @param imgSubImage sub image
     */
    public final void setSubImage(Image imgSubImage) {
        mimgSubImage = imgSubImage;
    }
}
