/*
 * Lazily created singleton holding the FontModel that the status screens read fonts from. Every
 * method is synchronized, so swapping the model and reading fonts do not interleave, and until
 * setFontModel is called, or after it is called with null, a DefaultFontModel supplies the fonts.
 */
package lanvivan.client.status;

import java.awt.Font;

import lanvivan.client.exdevice.font.DefaultFontModel;
import lanvivan.client.exdevice.font.FontModel;

/**
 * ステータス画面(装置情報・装置ヘルス)のフォント管理(シングルトン)。
 */
public final class FontManager {

	private static FontManager instance = null;

	private FontModel fontModel = new DefaultFontModel();

	private FontManager() {
	}

	public static synchronized FontManager getInstance() {
		if (instance == null) {
			instance = new FontManager();
		}
		return instance;
	}

	public synchronized void setFontModel(FontModel model) {
		fontModel = (model != null) ? model : new DefaultFontModel();
	}

	public synchronized Font getNormalFont() {
		return fontModel.getNormalFont();
	}

	public synchronized Font getViewLabelFont() {
		return fontModel.getViewLabelFont();
	}

	/** 画面タイトルのフォント */
	public synchronized Font getTitleLabelFont() {
		return fontModel.getTitleFont();
	}

	/** ボリュームの無い項目の表示フォント */
	public synchronized Font getNoVolumeLabelFont() {
		return fontModel.getErrorFont();
	}
}
