/*
 * Font model that picks the title and view-label fonts by whether the start parameters report
 * Japanese as the web console language.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Font;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataStartParam;

public class RJDGDDataControlFontModel extends RJDGDFontManager.DefaultFontModel {
	
	private boolean mbJapaneseLanguage;
	
	private Font mfntTitleFont;
	
	public RJDGDDataControlFontModel(RJDataControl rjDataControl) {
		
		super();
		
		// Stays false when the data control or its start parameters are null, which gives the
		// inherited defaults.
		boolean bJapaneseLanguage = false;
		if ( rjDataControl != null ) {
			RJDataStartParam rjDataStartParam = rjDataControl.getStartParamClass();
			if (rjDataStartParam != null) {
				// language code 2 is Japanese
				bJapaneseLanguage
					= (rjDataStartParam.getWebConsoleLanguage() == 2);
			}
		}
		mbJapaneseLanguage = bJapaneseLanguage;
		
		mfntTitleFont = new Font("Dialog", Font.PLAIN, 14);
		
	}
	
	public Font getTitleFont() {
		return mbJapaneseLanguage? mfntTitleFont : super.getTitleFont();
	}
	
	public Font getViewLabelFont() {
		// Japanese labels use the normal font; all others use bold.
		return mbJapaneseLanguage? getNormalFont() : getBoldFont();
	}
	
}
