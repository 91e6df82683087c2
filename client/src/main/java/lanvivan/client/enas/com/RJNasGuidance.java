/*
 * Keeps a map from "group/item" keys to window-info records holding guidance text and a color, and
 * serves static lookups of either value. addGuidance fills the map from rows of key, text and
 * color. It takes a record from the controller's change table when the supplier supplies a
 * controller, and otherwise builds a plain record. The map is static and each constructor replaces
 * it with an empty one, so the static text and color methods read whatever the latest instance
 * loaded. After terminate they return null for every key.
 */
package lanvivan.client.enas.com;

import java.awt.Color;
import java.util.HashMap;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

public class RJNasGuidance implements RJNasGuideDef {
    private RJNasAbstractDataSupplier supplier;
	private RJDataControl controller;

    private static HashMap guidance;

//***************************************************************
public RJNasGuidance() {
    this(null);
}
//***************************************************************
public RJNasGuidance(RJNasAbstractDataSupplier supplier) {
	super();
    this.supplier = supplier;
	controller = (supplier != null) ? supplier.getDataControl() : null;

	guidance = new HashMap();
}
//***************************************************************
public void addGuidance(Object[][] guide) {
	if (guide == null) return;

	for (int i = 0; i < guide.length; i++) {
		// A later row with a key already present replaces the earlier record.
		RJDataWndInf wnd_inf = getWinInf((String) guide[i][0], (String) guide[i][1], (Color) guide[i][2]);
		guidance.put(guide[i][0], wnd_inf);
	}
}
//***************************************************************
private RJDataWndInf getWinInf(String name, String guidance, Color color) {

    // key is "group/name"
    int index = name.indexOf('/');
    // A key without '/' makes indexOf return -1, and substring then throws. "ENAS/TabBgClr" splits
    // into group "ENAS" and name "TabBgClr".
    String group = name.substring(0, index);
    name = name.substring(index + 1);

	RJDataWndInf wnd_inf = null;
	if (controller != null)
		wnd_inf = controller.getChangeTbl().getWndInf(group, name, guidance, color);

	if (wnd_inf == null)
		wnd_inf = new RJDataWndInf(group, name, guidance, color);

	return wnd_inf;
}
//***************************************************************
public static String text(String group, String item) {
    return text(RJNasGuidance.item(group, item));
}
//***************************************************************
public static String text(String item) {
    String text = null;
    // Null is returned both when the map has been cleared and when the key was never loaded.
    if (guidance != null) {
        RJDataWndInf wnd_inf = (RJDataWndInf) guidance.get(item);
        if (wnd_inf != null)
            text = wnd_inf.getGuidance();
    }

    return text;
}
//***************************************************************
public static Color color(String group, String item) {
    return color(RJNasGuidance.item(group, item));
}
//***************************************************************
public static Color color(String item) {
	Color c = null;
	if (guidance != null) {
		RJDataWndInf wnd_inf = (RJDataWndInf) guidance.get(item);
		if (wnd_inf != null)
			c = wnd_inf.getColor();
	}

	return c;
}
// **********************************************************************************************
public static String item(String group, String item) {
    // Builds the lookup key, so item("ENAS", "Title") gives "ENAS/Title".
    return group + "/" + item;
}
// **********************************************************************************************
public void terminate() {
    guidance = null;
}

}
