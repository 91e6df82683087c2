/*
 * Renders each cell of a two-column table as a new JLabel that shows the value's toString. Colors
 * are picked from the table's state: disabled, unselected, or selected with or without table
 * focus. The colors and the font are fetched once from the color and font managers in the
 * constructor. Horizontal alignment is looked up by model column index, so reordering columns in
 * the view does not move it.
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
import lanvivan.client.exdevice.font.FontManager;

/**
 * HDEV テーブルのセルを描画するクラス。 <br>
 * <b>注 意 :</b><br>
 * なし。 <br>
 */
public class HDEVTableCellRenderer implements TableCellRenderer {
    // このクラスのプライベート変数。

    private Color   mclrNormalForeground        ;           // 初期カラーです。
	private Color   mclrSelectedForeground      ;           // フォーカスがある場合の選択されたカラーです。
	private Color   mclrUnfocusedSelectedForeground ;       // フォーカスがない場合の選択したカラーです。
	private Color   mclrUnfocusedSelectedBackground ;       // フォーカスがない場合の選択した背景色です。
	private Color   mclrSelectedBackground       ;          // フォーカスがある場合の選択された背景色です。
    private Color   mclrUnenabledForeground     ;           // 無効状態の文字色です。
	private Font    mfntNormalFont              ;           // ノーマルフォントです。

    // 各種カラムの表示位置。
    volatile private int[]	miarCurrentAlignments	;


    /**
     * All colors and the font are fetched here once and reused for every cell this renderer draws.
     */
    public HDEVTableCellRenderer()
    {
        ColorManager colorMgr       ;

        // color 情報をここから入手します。
        colorMgr                    = ColorManager.getInstance();

        // 通常のカラーを準備します。
        mclrNormalForeground        = colorMgr.getDefaultCharacterColor();
        mclrSelectedForeground      = colorMgr.getSelectedLineForeground();
        mclrSelectedBackground      = colorMgr.getSelectedLineBackground();
        mclrUnfocusedSelectedForeground    = colorMgr.getUnfocusedSelectedLineForeground();
        mclrUnfocusedSelectedBackground = colorMgr.getUnfocusedSelectedLineBackground();
        mclrUnenabledForeground     = colorMgr.getUnenableCharacterColor();

        // フォント情報もここから入手します。
        mfntNormalFont              = FontManager.getInstance().getNormalFont();

        // テーブル描画のためのオブジェクトを準備します。
        miarCurrentAlignments       = new int[2];

        // Model column 0 is right-aligned and model column 1 centered; any other model index falls
        // back to CENTER in the renderer.
        miarCurrentAlignments[0]    = SwingConstants.RIGHT;
        miarCurrentAlignments[1]    = SwingConstants.CENTER;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Implement the javax.swing.table.TableCellRenderer interface.
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 
     * @param	table		隣接する列を表示するテーブル。
     * @param	value		セルのオブジェクト値。
     * @param	bSelected	セルが選択されている場合にのみ true。
     * @param	bFocus		セルに現在フォーカスがある場合 true。
     * @param	iRow		レンダリングするセルの行インデックス。
     * @param	iColumn		レンダリングするセルの列インデックス。
     * @return 指定されたプロパティを持つコンポーネント。
     */
    public java.awt.Component getTableCellRendererComponent(
        JTable          table,
        Object          value,
        boolean         bSelected,
        boolean         bFocus,
        int             iRow,
        int             iColumn              )
	{
        int         iModelColmn             ;
        int         iHorizontalAlignment    ;

        JLabel      lblCell                 ;

        Font        font                    ;
        Color       clrForeground           ;
        Color       clrBackground           ;
        boolean     bOpaque                 ;

        String      strCellValue            ;


		// やってくる value (Object) が null の場合は表示しない。
		if( value == null   )
			return( (Component)null )   ;

		// ---------------------------------------------------------------
		// レイアウトデータの準備。
		// ---------------------------------------------------------------
		//
		iModelColmn	= table.convertColumnIndexToModel( iColumn )   ;

        // テーブル自身の表示状態をもとに、カラムの色情報を作る。
        if      ( ! table.isEnabled() ) {	// 無効状態
    		// The disabled state is checked first, so a selected row in a disabled table is drawn
    		// in the disabled color and not highlighted. A label that is not opaque paints no
    		// background, so the white set here is not drawn and the table shows through.
    		bOpaque	= false;
			clrForeground	= mclrUnenabledForeground;
			clrBackground	= Color.white;
			font            = mfntNormalFont;
        }
		else if ( ( ! bSelected   ) ) {	// 選択されていない状
		    // Same transparent label as the disabled case, only with the normal text color.
		    bOpaque	= false;
			clrForeground	= mclrNormalForeground;
			clrBackground	= Color.white;
			font            = mfntNormalFont;
        }
        else if ( (   bSelected ) && (    table.hasFocus() ) ) {	// フォーカスあるとき
		    // Whether a selected row gets the focused or the unfocused colors depends on whether
		    // the table as a whole has focus, not on the per-cell focus argument.
		    bOpaque	= true;
			clrForeground	= mclrSelectedForeground;
			clrBackground	= mclrSelectedBackground;
			font            = mfntNormalFont;
        }
        else {
    	    // フォーカスないとき。
			bOpaque	= true;
			clrForeground	= mclrUnfocusedSelectedForeground;
			clrBackground	= mclrUnfocusedSelectedBackground;
			font            = mfntNormalFont;
        } // end of if branch.

        // カラムに対応する表示位置を入手する。
		try
		{
			// Indexed by model column, so a model column moved to view position 0 keeps its own
			// alignment. For a third model column, index 2 is out of range: the exception is
			// printed and CENTER is used.
			iHorizontalAlignment	= miarCurrentAlignments[ iModelColmn ]   ;
		}
		catch( ArrayIndexOutOfBoundsException ex )
		{
			ex.printStackTrace( System.err );
			iHorizontalAlignment    = SwingConstants.CENTER   ;
		} // end of try-catch.

		
		// 決定した情報をもとに、データを表示する。
        strCellValue    = value.toString();
        // A new label is created on every call rather than one component being reused.
        lblCell         = new JLabel( strCellValue );
        lblCell.setBackground( clrBackground );
        lblCell.setFont( font );
        lblCell.setForeground( clrForeground );
        lblCell.setHorizontalAlignment( iHorizontalAlignment );
        // Text sits to the right of any icon; the labels built here carry only text.
        lblCell.setHorizontalTextPosition( SwingConstants.RIGHT );
        lblCell.setOpaque( bOpaque );

        return( lblCell );
    }
}
