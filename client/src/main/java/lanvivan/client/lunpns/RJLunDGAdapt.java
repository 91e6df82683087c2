/*
 * Starts a move drag from one of four components, a tree and three tables, told apart by their
 * component name. dragGestureRecognized first checks the OS type, the Windows drag-and-drop
 * permission, a current port, the view mode and PP_FLG. It then calls one collector method, which
 * fills al with tree paths, path objects, LDEV objects or newly built tree nodes and wraps them in
 * trn. The drag starts only when trn is non-null. The source component, its name and the selected
 * rows or tree paths stay in public static fields after each gesture. The DragSourceListener
 * callbacks do nothing.
 */
package lanvivan.client.lunpns;

import java.awt.Component;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.util.ArrayList;

import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComTransAble;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortInf;

public class RJLunDGAdapt implements DragGestureListener, DragSourceListener
{
	/**
	 * These static fields are shared by every instance and are overwritten on each accepted
	 * gesture, so they always describe the latest drag.
	 */
	public static Component currentDragSource;
	public static String currentDragName;
	// 現在選択されている行idx
	public static int[] currentDragIdx;
	/**
	 * Set only by tree drags; table drags set currentDragIdx instead.
	 */
	public static TreePath[] currentDragTP;

	/**
	 * Each collector resets this to null and sets it only when it collected at least one item.
	 */
	RJComTransAble trn;

	ArrayList al;

	/***********************************************/
	private void TreeDGR(DragGestureEvent dge)
	{
		// A fresh list per gesture, so items from an earlier drag are never carried over.
		al = new ArrayList();
		//	Event発火元のTreeを取得
		RJLunTree targetTree = (RJLunTree)dge.getComponent();
		
		// 1つ以上の選択された(SelectionPath)全てのTreePathを取得
		currentDragTP = targetTree.getSelectionPaths();
		
		// 通常選択をチェック
		for(int i = 0;i<targetTree.getSelectionCount();i++)
		{
			// Every selected path is checked, but only paths whose status is 6 are added to the
			// transfer list.
			TreePath tp = currentDragTP[i];
			
			// 通常選択ノードからステータスが6のもののみをalに追加する。
			if(targetTree.getStatus(tp) == 6)
			{
				al.add(tp);
			}
		}
		trn = null;

		if(al.size() > 0)
		{
			trn = new RJComTransAble(al);
		}
	}
	
	/***********************************************/
	private void LUDGR(DragGestureEvent dge)
	{
		al = new ArrayList();
		RJLunTable targetTable = (RJLunTable)dge.getComponent();
		///-------------------------------------------------///
		//	1つ以上の選択されたすべての行idxを取得
		int selCount = targetTable.getSelectedRowCount();
		// Also reported on the LU selection-count label just below.
		currentDragIdx = targetTable.getSelectedRows();
		
		///-------------------------------------------------///
		RJLunGdata.m_pathL1.setText(RJLunGdata.GD_SELP + selCount);
		// 選択数分のPATH(RJDataPathInf)を取得
		for(int i = 0;i<selCount;i++)
		{
			// Column 0 holds an RJLunCell; rows whose cell has no path object are skipped.
			RJLunCell obj = (RJLunCell)targetTable.getValueAt(currentDragIdx[i] ,0);
			RJDataPathInf objp = obj.getPathObj();
			if(objp != null)
					al.add(objp);
		}
		trn = null;
		if(al.size()>0)
			trn = new RJComTransAble(al);
	}

	/***********************************************/
	private void LdevDGR(DragGestureEvent dge)
	{
		al = new ArrayList();
		
		RJLunTable targetTable = (RJLunTable)dge.getComponent();
		///-------------------------------------------------///
		//	1つ以上の選択されたすべての行idxを取得
		currentDragIdx = targetTable.getSelectedRows();
		int selCount = targetTable.getSelectedRowCount();
		// Updates the LDEV selection label with the count, for example GD_SELL followed by 3 for
		// three rows.
		RJLunGdata.m_ldevL.setText(RJLunGdata.GD_SELL + selCount);
		
		// 選択数分のLDEV(RJDataLDEV)を取得
		for(int i = 0;i<selCount;i++)
		{
			RJLunCell obj = (RJLunCell)targetTable.getValueAt(
					currentDragIdx[i] ,0);
			RJDataLDEV objl = obj.getLdevObj();

			// Unlike LUDGR, no row is skipped; the LDEV object is added exactly as the cell
			// returns it.
			al.add(objl);
		}
		
		trn = null;
		if(al.size()>0)
			trn = new RJComTransAble(al);
	}

	/***********************************************/
	private void wwnDGR(DragGestureEvent dge)
	{
		al = new ArrayList();

		RJLunTable targetTable = (RJLunTable)dge.getComponent();
		///-------------------------------------------------///
		//	1つ以上の選択されたすべての行idxを取得
		currentDragIdx = targetTable.getSelectedRows();
		int selCount = targetTable.getSelectedRowCount();

		String str = "";
		// 選択数分のWWNをHOSTノードとして再生成する。
		for(int i = 0;i<selCount;i++)
		{
			RJLunCell cellp = (RJLunCell)targetTable.getValueAt(currentDragIdx[i] ,1);
			RJLunCell celln = (RJLunCell)targetTable.getValueAt(currentDragIdx[i] ,2);
			// Joins the column 1 and column 2 values as "first(second)", so "A" and "B" give
			// "A(B)".
			str = (String)cellp.getUserObject() 
					+ "(" + (String)celln.getUserObject() + ")";
			
			RJLunTNode node;
			
			node = new RJLunTNode(str,false,6,1,'Q');
			
			///-----------------------------------------///
			// nodeのadd
			al.add(node);
		}
		
		trn = null;
		if(al.size()>0)
			trn = new RJComTransAble(al);
	}

	/*****************************************/
	/* ドラッグが認識されると呼び出されるメソッド*/
	/*****************************************/
	public void dragGestureRecognized(DragGestureEvent dge)
	{
		// OSタイプが0以外の場合はドラッグしない
		if( RJLunGdata.getOSType() != 0) return;
		// Drag&Dropが許可されていない場合はドラッグしない
		if( !RJLunGdata.DC.getStartParamClass().isDragAndDropOKforWindows() ) return;

		RJDataPortInf portInf = RJLunGdata.m_currentPort;
		int disable = 0;
		
		// Portが選択されていない場合
		if(portInf == null) {disable += 1;}
		// 編集モードか参照モードかの判定
		trn = null;
		// disable is 1 when there is no port, plus the view mode and PP_FLG, so dragging is
		// allowed only when all three are zero. With a port selected, m_viewMode 0 and PP_FLG 1
		// the sum is 1 and nothing starts. trn was cleared just above, so a source whose name
		// matches no branch leaves it null.
		disable = disable + RJLunGdata.m_viewMode + RJLunGdata.PP_FLG;
		
		if(disable == 0)
		{
			// ドラッグを発生させたコンポーネントを取得
			currentDragSource = dge.getComponent();
			
			// ドラッグを発生させたコンポーネントの名前を取得
			currentDragName = currentDragSource.getName();
			
			// ドラッグを発生させたコンポーネントの名前に応じて処理
			if(currentDragName.equalsIgnoreCase("HostTree"))
			{
				TreeDGR(dge);	// Treeのドラッグ
			}
			else if(currentDragName.equalsIgnoreCase("LUTable"))
			{
				LUDGR(dge);	// LUリストのドラッグ
			}
			else if(currentDragName.equalsIgnoreCase("LDEVtbl"))
			{
				LdevDGR(dge);	// LDEVリストのドラッグ
			}
			
			// ホストWWNリストのドラッグ
			else if(currentDragName.equalsIgnoreCase("WWNTable"))
			{
				wwnDGR(dge);
			}

			// Names are compared ignoring case; trn is still null if no name matched or the
			// collector found nothing to drag.
			if(trn != null)
			{
				// No drag starts if the event has no drag source; otherwise this object is
				// registered as the drag source listener.
				DragSource ds = dge.getDragSource();

				//----------------------------------------------------
				// ドラッグ実行を開始する
				if (ds != null) ds.startDrag(dge, DragSource.DefaultMoveDrop,trn, this);
			}
		}
	}
	/****************************************************/

	/***************************************************/
	/* 未使用のインタフェースメソッド */
	/***************************************************/
	public void dragDropEnd(DragSourceDropEvent dse) {	}
	/**
	 * Drag feedback and the drop result are ignored, so nothing on the source side changes when a
	 * drag ends.
	 */
	public void dragEnter(DragSourceDragEvent dse) {	}
	public void dragExit(DragSourceEvent dse) {	}
	public void dragOver(DragSourceDragEvent dse) {	}
	public void dropActionChanged(DragSourceDragEvent dse) {	}
}
