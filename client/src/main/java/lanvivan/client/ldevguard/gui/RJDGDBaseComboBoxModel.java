/*
 * An abstract DefaultComboBoxModel whose constructors pass items straight to the superclass;
 * subclasses implement refreshData, which RJDGDBaseComboBox.refreshData calls while this model is
 * in use.
 */
package lanvivan.client.ldevguard.gui;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

/**
*
* <PRE>
* 　ＪＣｏｍｂｏの表示データを保持するためのクラス
*</PRE>
**/
public abstract class RJDGDBaseComboBoxModel extends DefaultComboBoxModel
                                        implements RJDGDDataRefresh{

    /**
     * Class Constants.
     */
    private static final String CLASSNAME = "RJDGDBaseComboBoxModel";

    public RJDGDBaseComboBoxModel() {
        super();
    }

    public RJDGDBaseComboBoxModel(Object[] items) {
        super(items);
    }

    public RJDGDBaseComboBoxModel(Vector v) {
        super(v);
    }

    /**
     * コンボボックスマスターデータのリフレッシュ。
     *
     */
    public abstract void refreshData() throws RJDGDRefreshDataException;


}
