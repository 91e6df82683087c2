/*
 * Wraps content in a BorderLayout panel with a line border, colored from window info, around a
 * 2-pixel inner margin, and stays transparent so the parent's background shows through.
 */
package lanvivan.client.mrcf.qs;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * QuickShadow画面の項目枠(ツリー、テーブルを囲む枠線付きパネル)
 */
public class RJQsItemFrmPnl extends JPanel {

	public RJQsItemFrmPnl(RJDataControl data) {
		super(new BorderLayout());
		RJDataWndInf bdClr = RJCom.getWinInf(data, "HMRCF", "MR_COM_BDCLR", "", new Color(0, 0, 0));
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(bdClr.getColor()),
				BorderFactory.createEmptyBorder(2, 2, 2, 2)));
		setOpaque(false);
	}
}
