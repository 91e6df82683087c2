/*
 * Builds the deletion dialog's content: a title, a single options panel and Set and Cancel
 * buttons. init must be called with the RJHurDeleteInfo before Set is pressed, because Set writes
 * the chosen options into its preset data. Both buttons close the dialog, and the closed-button
 * flag records which one was pressed.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;

/**
 *
 * コピーペア削除　表示パネル
 *
 */
public class RJHurDeletePanel extends RJHurBaseDialogPanel
{
    /** セットボタン **/
    private RJHurBaseButton setButton;
    /** キャンセルボタン **/
    private RJHurBaseButton cancelButton;
    /** ダイアログ **/
    private RJHurBaseDialog dialog;
    /** 情報格納クラス **/
    private RJHurDeleteInfo info = null;
    /** レイアウトコンポーネント **/
    private JPanel centerPanel = new JPanel();
    private GridBagLayout centerLayout = new GridBagLayout();
    private RJHurDeletePart1Panel part1Panel;

    /**
     * コンストラクタ
     */
    public RJHurDeletePanel(RJHurBaseDialog dialog)
    {
        this.dialog = dialog;
        this.add(new RJHurBaseTitlePanel(RJHurGuide.text("PAIRDL_DialogTitle")),BorderLayout.NORTH);
        this.add(centerPanel,BorderLayout.CENTER);

        centerPanel.setLayout(centerLayout);
        centerPanel.setOpaque(false);

        part1Panel = new RJHurDeletePart1Panel();
        
        // The options panel is the only cell and fills the whole center area.
        centerPanel.add(part1Panel,  new GridBagConstraints(0,0,1,1,1,1,
                                     GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));

        setButton = newButton("PAIRDL_SetBtn");
        setButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                setButton_actionPerformed(evt);
            }
        });

        cancelButton = newButton("PAIRDL_CancelBtn");
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                cancelButton_actionPerformed(evt);
            }
        });

        // Buttons are placed only after both are added, via putButtons.
        addButton(setButton, 0);
        addButton(cancelButton, 0);
        putButtons();
    }

    protected Color getForeColor()
    {
        return RJHurGuide.color("PAIRDL_Panel_BGClr");
    }

    /**
     * コピーペア削除　表示パネルの初期化
     * 
     * @param info 情報格納クラス
     */
    public void init(RJHurDeleteInfo info)
    {
        // The same info object is passed to the options panel, so both work on one set of items.
        this.info = info;
        part1Panel.init(info);
    }

    /**
     * コピーペア削除　表示パネルの表示
     *
     */
    public void showPanel()
    {
        part1Panel.showPanel();
    }

    /**
     * Stores the options into every target preset before closing and sets the closed flag to true.
     * If init was never called, info is null and this throws.
     */
    private void setButton_actionPerformed(ActionEvent evt)
    {
        info.setPresetData();
        dialog.setClosedBtn(true);
        dialog.windowClose();
    }

    /**
     * Closes with the flag false and leaves the preset data unchanged.
     */
    private void cancelButton_actionPerformed(ActionEvent evt)
    {
        dialog.setClosedBtn(false);
        dialog.windowClose();
    }
}
