/*
 * A JComboBox base whose subclasses supply the model, an optional mouse listener and the cell
 * renderer through overridable methods that the constructor calls. refreshData forwards to the
 * model only when the model implements RJDGDDataRefresh. finalize removes the default mouse
 * listener.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.event.MouseListener;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;

public abstract class RJDGDBaseComboBox extends JComboBox
                                        implements RJDGDTransferKeyEventComponent{

    /**
     * Class Constants.
     */
    private static final String CLASSNAME = "RJDGDBaseComboBox";

    public RJDGDBaseComboBox() {
        // The hook methods run from this constructor, before any subclass field initializers, so
        // their implementations must not rely on subclass fields.
        initInstance();
    }

    public void refreshData() throws RJDGDRefreshDataException {
        // A model that does not implement RJDGDDataRefresh is skipped without an error.
        ComboBoxModel model = getModel();
        // モデルがRJDGDDataRefreshでない場合はエラーとしない
        if(model instanceof RJDGDDataRefresh)
        {
            ((RJDGDDataRefresh) model).refreshData();
        }
    }
    /**
     * このコンポーネントが持つ、マウスリスナーまたはNullを返す。
     * Nullの場合はコンポーネントにマウスリスナーは存在しない。
     */
    protected MouseListener getDefaultMouseListener() { return null; }

    /**
     * このコンポーネントが持つ、ListCellRendererを返します。
     * nullの場合はDefaultRendererを使用。
     */
    protected ListCellRenderer getDefaultCellRenderer() {
        // Returns a new renderer on each call; a subclass may return null to keep the JComboBox
        // default renderer.
        return new RJDGDDefaultListCellRenderer();
    }

    /**
     * 使用するモデルを返す。
     */
    protected abstract ComboBoxModel getUsedComboBoxModel();

    /**
     * このインスタンスのファイナライズ化。
     */
    protected void finalize() throws Throwable {
        MouseListener defaultListener = null;
        defaultListener = getDefaultMouseListener();
        if(defaultListener != null) {
            this.removeMouseListener(defaultListener);
        }
        super.finalize();
    }

    /**
     * このインスタンスの初期化。
     *
     */
    private void initInstance() {
        ListCellRenderer defaultListRenderer = null;
        MouseListener defaultMouseListener = null;
        ComboBoxModel usedModel = null;

        // Every combo box starts with the default string color on a white background.
        setForeground(RJDGDGuidanceManager.DEFAULT_STRING_COLOR);
        setBackground(Color.white);

        defaultMouseListener = getDefaultMouseListener();
        usedModel = getUsedComboBoxModel();
        defaultListRenderer = getDefaultCellRenderer();

        if(defaultMouseListener != null)
        {
            this.addMouseListener(defaultMouseListener);
        }

        // A null model leaves the JComboBox default model in place.
        if(usedModel != null) {
            this.setModel(usedModel);
        }

        //レンダラーを設定する。
        if(defaultListRenderer != null)
        {
            setRenderer(defaultListRenderer);
        }
    }

}
