/*
 * Decides how each cell of the SSID table is drawn. Colours and fonts are read once from the
 * shared ColorManager and FontManager in the constructor, and each call builds a fresh JLabel
 * styled from the row's SsidInfo, the cell's column, and the selection and focus state. The
 * CU-LDEV column depends only on whether the row's SSID can be set. The SSID column also reflects
 * selection, table focus and a pending modify request. Horizontal alignment comes from a
 * per-column table indexed by model column.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.SsidInfo;
import lanvivan.client.exdevice.font.FontManager;

//
// 概要: SSID指定ダイアログのテーブルに表示するセルの描画制御を提供する。
//
public class SSIDTableCellRenderer
    implements TableCellRenderer
{
    //
    // 概要: 未選択行での非編集可能セル描画色。
    //
    private Color mclrNormalForeground;

    //
    // 概要: 設定可能な行のＣＵ-ＬＤＥＶセル描画色。
    //
    private Color mclrRequestForeground;

    //
    // 概要: 未選択行の編集可能セルの描画色。
    //
    private Color mclrEditableForeground;

    //
    // 概要: 選択行での編集可能セルの描画文字色。
    //
    private Color mclrSelectedForeground;

    //
    // 概要: 選択行での編集可能セルの描画背景色。
    //
    private Color mclrSelectedBackground;

    //
    // 概要: テーブルにフォーカスがないときの選択セル描画時の文字色
    //
    private Color mclrUnfocusedSelectedForeground;

    //
    // 概要: テーブルにフォーカスがないときの選択セル描画時の背景色
    //
    private Color mclrUnfocusedSelectedBackground;

    //
    // 概要: 非編集可能セルの描画時フォント。
    //
    private Font mfntNormalFont;

    //
    // 概要: 設定可能な行のＣＵ-ＬＤＥＶセルの描画フォント
    //
    private Font mfntRequestFont;

    //
    // 概要: 編集可能セルの描画フォント。
    //
    private Font mfntChangeFont;

    //
    // 概要: 各列のセルを揃える位置。SwingConstants定数で指定する。
    //
    private volatile int[] miarCurrentAlignments;

    //
    // 概要: コンストラクタ。
    //
    // 引数:
    //     なし
    //
    // 例外:
    //     なし
    //
    public SSIDTableCellRenderer()
    {
        super();

        // Colours and fonts are captured once here, so later changes in what the managers return
        // do not reach an existing renderer.
        ColorManager cm = ColorManager.getInstance();
        mclrNormalForeground
            = cm.getUnenableCharacterColor();
        mclrRequestForeground
            = cm.getDefaultCharacterColor();
        mclrEditableForeground
            = cm.getChangeDataForeground();
        mclrSelectedForeground
            = cm.getSelectedLineForeground();
        mclrSelectedBackground
            = cm.getSelectedLineBackground();
        mclrUnfocusedSelectedForeground
            = cm.getUnfocusedSelectedLineForeground();
        mclrUnfocusedSelectedBackground
            = cm.getUnfocusedSelectedLineBackground();

        FontManager fm = FontManager.getInstance();
        mfntNormalFont = fm.getNormalFont();
        mfntRequestFont = fm.getErrorFont();
        mfntChangeFont = fm.getChangeFont();

        // Sized to the table model's column count and indexed by model column, so it covers
        // columns 0 and 1; both are centred.
        miarCurrentAlignments = new int[SSIDTableModel.MAX_COLUMNCOUNT];
        miarCurrentAlignments[SSIDTableModel.COLUMN_CULDEV]
            = SwingConstants.CENTER;
        miarCurrentAlignments[SSIDTableModel.COLUMN_SSID]
            = SwingConstants.CENTER;

        return;
    }

    //
    // javax.swing.table.TableCellRendererに対する実装。
    //
    // 引数:
    //     uxTable      セルの描画に使うテーブル
    //     objValue     描画するデータ
    //     bIsSelected  行が選択されているかどうか
    //     bHasFocus    スクリーン上のカーソルがこの場所にあるかどうか
    //     iRow         セルの行インデックス
    //     iColumn      セルの列インデックス
    //
    // 戻り値:
    //     Component     描画指定されたJComponentのインスタンス
    //
    // 例外:
    //     なし
    //
    public Component getTableCellRendererComponent(JTable uxTable,
                                                   Object objValue,
                                                   boolean bIsSelected,
                                                   boolean bHasFocus,
                                                   int iRow,
                                                   int iColumn)
    {
        Component cmpItem = null;
        // A null cell value gets no component: the method returns null for it.
        if(objValue != null){

            // Converting to the model index keeps styling and alignment tied to the data column
            // even after the user reorders columns.
            int iIndex = uxTable.convertColumnIndexToModel(iColumn);
            SSIDTableModel uxModel = (SSIDTableModel)uxTable.getModel();
            // The table's model must be an SSIDTableModel whose rows hold SsidInfo, or the casts
            // throw; iRow is handed over as given, without conversion.
            SsidInfo sifNow = (SsidInfo)uxModel.getValueFromRowAt(iRow);
            boolean bRequested = sifNow.hasModifyRequest();
            boolean bOpaque = false;
            boolean bEditarble = sifNow.canSetSsid();

            Color clrSetForeground;
            Color clrSetBackground;
            Font fntSetFont;

            // CU-LDEV cells are never opaque, whatever the selection. Only their colour and font
            // vary: settable rows use the request colour and the font from getErrorFont, and other
            // rows use the normal pair.
            if(iIndex == SSIDTableModel.COLUMN_CULDEV){
                // ＣＵ-ＬＤＥＶ
                // 編集不可能
                if(bEditarble == true){
                    // 設定可能な情報列。
                    clrSetForeground = mclrRequestForeground;
                    clrSetBackground = Color.white;
                    fntSetFont = mfntRequestFont;
                    bOpaque = false;
                }
                else{
                    // 設定不可能な情報列。
                    clrSetForeground = mclrNormalForeground;
                    clrSetBackground = Color.white;
                    fntSetFont = mfntNormalFont;
                    bOpaque = false;
                }
            }
            else{
                // Branch order matters here. A pending request is checked before editability, so a
                // selected row with a request is drawn in selection colours with the normal font,
                // switching to the unfocused pair when the table lacks focus. An unselected row
                // with a request falls through to the editability checks.
                if((bIsSelected == true) && (bRequested == true)){
                    if(uxTable.hasFocus() == true){
                        // 変更要求済みで選択されている。
                        clrSetForeground = mclrSelectedForeground;
                        clrSetBackground = mclrSelectedBackground;
                        fntSetFont = mfntNormalFont;
                        bOpaque = true;
                    }
                    else{
                        // 変更要求済みで選択されているが、フォーカスがない。
                        clrSetForeground = mclrUnfocusedSelectedForeground;
                        clrSetBackground = mclrUnfocusedSelectedBackground;
                        fntSetFont = mfntNormalFont;
                        bOpaque = true;
                    }
                }
                else if((bIsSelected == true) && (bEditarble == true)){
                    // 編集可能＆変更要求なしで選択されている。
                    clrSetForeground = mclrSelectedForeground;
                    // For example, a selected SSID cell that is editable and has no request gets
                    // selection colours, the change font and an opaque label.
                    clrSetBackground = mclrSelectedBackground;
                    fntSetFont = mfntChangeFont;
                    bOpaque = true;
                }
                else if(bEditarble == true){
                    // 編集可能＆変更要求なしで選択されていない。
                    clrSetForeground = mclrEditableForeground;
                    clrSetBackground = Color.white;
                    fntSetFont = mfntChangeFont;
                    bOpaque = false;
                }
                else{
                    // 編集不可能
                    clrSetForeground = mclrNormalForeground;
                    clrSetBackground = Color.white;
                    fntSetFont = mfntNormalFont;
                    bOpaque = false;
                 }
            }

            // セルのラベル作成。
            String strText = objValue.toString();
            JLabel uxLabel = new JLabel(strText);
            uxLabel.setForeground(clrSetForeground);
            uxLabel.setBackground(clrSetBackground);
            uxLabel.setFont(fntSetFont);
            // Only selected SSID cells are opaque; otherwise the label is transparent and the
            // white background set above is not painted.
            uxLabel.setOpaque(bOpaque);

            int iAlignment;
            try{
                // A model index outside the alignment table prints a stack trace and falls back to
                // centred.
                iAlignment = miarCurrentAlignments[iIndex];
            }
            catch(ArrayIndexOutOfBoundsException e){
                // 不整合。範囲外参照。
                e.printStackTrace(System.err);
                iAlignment = SwingConstants.CENTER;
            }

            // 適切な位置に表示を寄せる。
            uxLabel.setHorizontalAlignment(iAlignment);
            // Text position only matters relative to an icon, and no icon is set here.
            uxLabel.setHorizontalTextPosition(SwingConstants.RIGHT);

            cmpItem = uxLabel;
        }

        return cmpItem;
    }
}
