/*
 * A Swing table header that draws the column being clicked as pressed and reports a completed
 * click to one listener. A mouse press records the column under the pointer as a view index, and
 * marks it pressed only if the point is at least 3 pixels inside both of its edges. Dragging then
 * updates whether the pointer is still over that column. Every state change goes through
 * notifyItemStatus, which updates the shared renderer and repaints. On release, if the renderer
 * still shows a press, the column's model index goes into the reused event object and is passed to
 * the listener. Separately, pointer entry and movement switch whether the last column may be
 * resized.
 */
package lanvivan.client.exdevice.history;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

//==============================================
//クラス定義
//==============================================
public class CanPressTableHeader extends JTableHeader
{
	//==================================================
	//メンバデータ定義
	//==================================================
	protected int								pressedColumnIndex;			//押下されているカラム
	protected boolean							pressedItem;				//いずれかのカラムが押下されているか
	protected boolean							isInsidePressedItem;		//(押下状態時)カラムの押下範囲内にいるか
	protected CanPressTableHeaderCellRenderer	tableHeaderRenderer;		//押下状態を実現できるヘッダCellRenderer
	protected TableHeaderEventListener			eventListener;				//ヘッダのイベントリスナ(疑似Composite)
	/**
	 * Created once per header and reused for every release notification; only its column index
	 * changes before each call to the listener.
	 */
	protected TableHeaderEvent					event;						//ヘッダのイベント

	//==================================================
	//メソッド定義
	//==================================================
	public CanPressTableHeader(TableColumnModel sourceColumnModel)
	{
		//画面表示系、各種変数の初期化
		super(sourceColumnModel);									//基底クラスのコンストラクタ(TableColumnModelを設定)
		pressedItem = false;
		isInsidePressedItem = false;
		tableHeaderRenderer = new CanPressTableHeaderCellRenderer();	//押下状態を実現できるヘッダの文字列を中央寄せ
		eventListener = null;										//ここではnullにセット
		event = new TableHeaderEvent(this);							//イベントをインスタンス化
		// The renderer is also kept in a field so that notifyItemStatus and the font and color
		// methods change the same object the header paints with.
		setDefaultRenderer(tableHeaderRenderer);					//カスタマイズしたRendererを設定

		//システムイベントのリスナ登録
		addMouseListener(new MouseAdapter()
		{
			// Tests a 3-pixel strip at the right edge of the last column; for example, x=300 and
			// width=100 give the strip x=397..399. Entering inside it turns resizing of that
			// column off, and entering anywhere else turns it on.
			@Override
			public void mouseEntered(MouseEvent e)
			{
				//カラム数を取得
				int ilCol = getColumnModel().getColumnCount();
	
				//最後のカラムの右端3pixel内ならResize不可
				if(new Rectangle(getHeaderRect(ilCol-1).x+getHeaderRect(ilCol-1).width-3,
					getHeaderRect(ilCol-1).y, 3, getHeaderRect(ilCol-1).height).contains(e.getPoint()))
				{
					//Resizeさせない
					getColumnModel().getColumn(ilCol-1).setResizable(false);
				}
				else
				{
					//Resizeさせる
					getColumnModel().getColumn(ilCol-1).setResizable(true);
				}
			}

			// Leaving the header always restores resizing of the last column, so a false flag left
			// by mouseEntered or mouseMoved does not persist.
			@Override
			public void mouseExited(MouseEvent e)
			{
				//Resize可
				int ilCol = getColumnModel().getColumnCount();
				getColumnModel().getColumn(ilCol-1).setResizable(true);
			}

			@Override
			public void mouseReleased(MouseEvent e)
			{
				//押下イベントの通知伝播
				if(tableHeaderRenderer.isPressedItem()==true)
				{
					// pressedColumnIndex holds the view index; it is converted to the model index
					// here, so the event names the column regardless of its on-screen position.
					event.setColumnIndex(getColumnModel().getColumn(pressedColumnIndex).getModelIndex());
					// Reached only when the last notifyItemStatus left the renderer pressed,
					// meaning the press began inside the column and the pointer is still over it.
					eventListener.releaseTableHeader(event);
				}

				//押下フラグを落としておく
				pressedItem = false;
				// Clearing the flag before notifying makes the renderer draw every column raised
				// again.
				notifyItemStatus();
		    }

			// A press counts only inside the column rectangle narrowed by 3 pixels on each side;
			// for example, a column at x=100 with width 80 accepts x=103..176. A press in the edge
			// strips leaves the flags unchanged.
			@Override
			public void mousePressed(MouseEvent e)
			{
				//押下位置のカラムを取得
				pressedColumnIndex = columnAtPoint(e.getPoint());
				// Keeps the view index from columnAtPoint; header rectangles and the renderer use
				// it in that form.

				//ヘッダ両端の3pixelを除いた範囲で押下判定
				if(new Rectangle(getHeaderRect(pressedColumnIndex).x + 3,
						getHeaderRect(pressedColumnIndex).y, getHeaderRect(pressedColumnIndex).width - 6,
						getHeaderRect(pressedColumnIndex).height).contains(e.getPoint()))
				{
					//押下状態にする
					pressedItem = true;
					isInsidePressedItem = true;
					notifyItemStatus();
				}
			}
		});
		addMouseMotionListener(new MouseMotionAdapter()
		{
			//ドラッグ中は押下カラムの範囲内にいるかを判定
			public void mouseDragged(MouseEvent e)
			{
				// Uses the full column rectangle, not the narrowed one. Dragging out keeps
				// pressedItem but shows the column raised, so a release there sends no event;
				// dragging back in shows it pressed again.
				isInsidePressedItem = getHeaderRect(pressedColumnIndex).contains(e.getPoint());
				notifyItemStatus();
		    }

			// The test area runs from 3 pixels right of the last column's left edge to its right
			// edge. A pointer over most of that column disables its resizing, while the leftmost 3
			// pixels and the rest of the header allow it.
			public void mouseMoved(MouseEvent e)
			{
				//カラム数を取得
				int ilCol = getColumnModel().getColumnCount();

				//最後のカラムの左端3pixel以外ならResize不可
				if(new Rectangle(getHeaderRect(ilCol-1).x+3, getHeaderRect(ilCol-1).y,
					getHeaderRect(ilCol-1).width-3, getHeaderRect(ilCol-1).height)
					.contains(e.getPoint()))
				{

					//Resizeさせない
					getColumnModel().getColumn(ilCol-1).setResizable(false);
				}
				else
				{
					//Resizeさせる
					getColumnModel().getColumn(ilCol-1).setResizable(true);
				}
			}
		});
	}

	//--------------------------------------------------
	//ヘッダの押下状態通知メソッド
	//ヘッダのCellRenderer操作
	//--------------------------------------------------
	protected void notifyItemStatus()
	{
		//ヘッダの押下状態通知
		if(pressedItem==true && isInsidePressedItem==true)
		{	//いずれかの項目が押下されていて、押下範囲内にいる場合
			// The renderer needs both the pressed flag and the index; it compares the index
			// against the column of each cell it paints.
			tableHeaderRenderer.pressItem(pressedColumnIndex);
		}
		else
		{
			tableHeaderRenderer.releaseItem();
		}
		// Renderer changes appear only when the header is painted again, so each state change is
		// followed by a repaint.
		repaint();	//テーブルのヘッダを再描画・表示
	}

	//--------------------------------------------------
	//リスナの追加メソッド
	//疑似Composite
	//--------------------------------------------------
	public void addTableHederEventListener(TableHeaderEventListener eventListener)
	{
		// Holds a single listener, so a second call replaces the first rather than adding to it.
		this.eventListener = eventListener;
	}
	
	//---------------------------------------
	//ヘッダのフォントを変更するメソッド
	//CanPressTableHeaderCellRendererの専用メソッド
	//---------------------------------------
	public void changeFont(Font font)
	{
		// The renderer applies this font only to header cells whose value is non-null.
		tableHeaderRenderer.changeFont(font);
	}
	
	//---------------------------------------
	//文字色を変更する
	//---------------------------------------
	public void changeForeground(Color color)
	{
		this.setForeground(color);
		// The renderer paints the column cells, so it needs the color as well as the header
		// component itself.
		tableHeaderRenderer.setForeground(color);
	}

	//---------------------------------------
	//背景を変更する
	//---------------------------------------
	public void changeBackground(Color color)
	{
		this.setBackground(color);
		// The renderer also derives its bevel highlight and shadow from the background it paints
		// with, so both colors change together.
		tableHeaderRenderer.setBackground(color);
	}

	//---------------------------------------
	//finalize
	//---------------------------------------
	@SuppressWarnings("deprecation")
	public void finalize()
	{
		tableHeaderRenderer = null;
		eventListener = null;
		event = null;
	}
}
