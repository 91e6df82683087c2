/*
 * Renders each SLPR number in a combo-box list as a right-aligned label. The label switches to the
 * error font when any SSID info under that SLPR has a modify request. Selected rows are opaque
 * with the selection colours, while unselected rows are not opaque, so the white background set on
 * them is not painted. A new JLabel is built on every call, and a null item yields an empty label.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.SsidInfo;
import lanvivan.client.exdevice.font.FontManager;

public class SLPRSpecificationComboBoxCellRenderer implements ListCellRenderer {

  public SLPRSpecificationComboBoxCellRenderer(LuOperationDataControl controller) {
    mlodController = controller;
  }

  public final Component getListCellRendererComponent(JList jlistList, Object objItem,
      int mintItemIndex, boolean mblnItemSelected, boolean mblnItemFocused) {
    JLabel mlabLabel = new JLabel();

    if (objItem != null) {
      FontManager mfmnFontManager = FontManager.getInstance();
      ColorManager mclmColorManager = ColorManager.getInstance();
      String mstrLabelText = objItem.toString();
      Color mclrForeground;
      Color mclrBackground;
      Font mlfnFont;
      boolean mblnOpaque;

      // Item text that is not an integer maps to -1, which hasModifyRequest treats as having no
      // request. For example, an item whose text is "abc" renders in the normal font.
      int mintSLPRNumber;
      try {
        mintSLPRNumber = Integer.parseInt(mstrLabelText);
      } catch (NumberFormatException e) {
        mintSLPRNumber = -1;
      }
      if (hasModifyRequest(mintSLPRNumber)) {
        mlfnFont = mfmnFontManager.getErrorFont();
      } else {
        mlfnFont = mfmnFontManager.getNormalFont();
      }

      if (mblnItemSelected) {
        mclrForeground = mclmColorManager.getSelectedLineForeground();
        mclrBackground = mclmColorManager.getSelectedLineBackground();
        mblnOpaque = true;
      } else {
        mclrForeground = mclmColorManager.getDefaultCharacterColor();
        mclrBackground = java.awt.Color.WHITE;
        mblnOpaque = false;
      }

      mlabLabel.setText(mstrLabelText);
      mlabLabel.setForeground(mclrForeground);
      mlabLabel.setBackground(mclrBackground);
      mlabLabel.setOpaque(mblnOpaque);
      mlabLabel.setFont(mlfnFont);
      mlabLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    }
    return mlabLabel;
  }

  /**
   * Walks the SSID info list for the given SLPR and stops at the first entry with a modify
   * request. An argument of -1 skips the lookup and returns false.
   */
  private boolean hasModifyRequest(int slprNumber) {
    boolean mblnModifyRequest = false;

    if (slprNumber != -1) {
      for (Iterator i = mlodController.getSsidManager().getSsidInfoList(slprNumber).iterator(); i.hasNext();) {
        SsidInfo ssprInfo = (SsidInfo) i.next();
        if (ssprInfo.hasModifyRequest()) {
          mblnModifyRequest = true;
          break;
        }
      }
    }
    return mblnModifyRequest;
  }

  private LuOperationDataControl mlodController;
}
