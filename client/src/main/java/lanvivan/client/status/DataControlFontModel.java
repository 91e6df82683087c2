/*
 * Adds nothing to the exdevice DataControlFontModel; its constructor only forwards the
 * RJDataControl, so all behaviour comes from the superclass.
 */
package lanvivan.client.status;

import lanvivan.client.data.RJDataControl;

/**
 * ステータス画面のフォントモデル。表示言語に合わせたフォントは
 * 外部装置画面と同じ規則(lanvivan.client.exdevice.font.DataControlFontModel)による。
 */
public class DataControlFontModel extends lanvivan.client.exdevice.font.DataControlFontModel {

	public DataControlFontModel(RJDataControl dataControl) {
		super(dataControl);
	}
}
