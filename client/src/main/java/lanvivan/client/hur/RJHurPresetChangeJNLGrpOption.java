/*
 * Builds the bulk-change preset for journal-group options, used both to send the change to the
 * server and to show it in a table. createRMI turns each preset entry into its server form through
 * convertRMI and wraps them, along with the kind from the data control, in a single request
 * object. createTableModel turns the same entries into a 13-column table of RJRCCellDatExt cells,
 * each holding display text, a sort value and an indent. It also fills the colWidths and
 * cellIndents arrays, which adjustTblClmModel later reads when it sizes the JTable's columns, so
 * createTableModel must run before adjustTblClmModel.
 */
package lanvivan.client.hur;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.HURchangeJNLGrpsOption;

/** 
 オペレーションプリセットのデータテーブルにジャーナルグループの変更オプションを表示させるクラス<br>
 <BR>
 ジャーナルグループのオプションを一括変更する場合に使用する<br>
 */
public class RJHurPresetChangeJNLGrpOption extends RJHurAbsPreset implements RJHurMacro
{
	//####################################
	//# DEFINES
	//####################################
	private static int COL_MAX_WIDTH	= 350;				/*テーブルカラムの最大サイズ*/

	//カラム挿入順番号
	private static final int COL_NUM_JNLG	= 0;			/*ジャーナルグループNo*/
	/**
	 * These indices are the column positions in the model. They must match the order of the header
	 * array in createTableModel and of the defColWidth and defCellIndent tables, so adding or
	 * moving a column means changing all four together.
	 */
	private static final int COL_NUM_STATUS	= 1;			/*ミラーステータス*/
	private static final int COL_NUM_RATIO	= 2;			/*空き容量閾値*/
	private static final int COL_NUM_EXTENT	= 3;			/*一度にミラーするデータ量*/
	private static final int COL_NUM_DELAY	= 4;			/*遅延タイムアウト時間*/
	private static final int COL_NUM_DATWCH	= 5;			/*データチェック時間*/
	private static final int COL_NUM_TRANCE	= 6;			/*データ転送モード*/
	private static final int COL_NUM_PATWCH = 7;			/*パス閉塞監視時間*/
	private static final int COL_NUM_FORWAD = 8;			/*ジャーナルデータの後方転送*/

	private static final int COL_NUM_CACHE	= 9;			/*ジャーナルデータ読み出し時のキャッシュ使用*/
	private static final int COL_NUM_LSPEED = 10;			/*回線速度*/
	private static final int COL_NUM_DELTRS = 11;			/*差分データ反映失敗通知*/
	private static final int COL_NUM_ERROR	= 12;			/*エラー*/


	protected RJHurDataControl mHurDc = null;					/* DataControl				*/
	private RJComTblCRenderer cellRenderer;						/* セルレンダラ */

	/**	カラムのインデント幅	*/
	int[] cellIndents;
	/**	カラム幅	*/
	int[] colWidths;

//####################################
//# METHODS
//####################################
	//********************************************************************
	/**
	DataControlを指定してRJHurPresetデータ生成

	@param 		hurDc DataControl
	@throws 	IllegalArgumentException hurDcがnullの場合
	*/
	//********************************************************************
	public RJHurPresetChangeJNLGrpOption(RJHurDataControl hurDc)
	{
		super(256, "OPE_JGRP_OPT");

		//===== 引数チェック =====
		if ( hurDc == null )
		{
			throw new IllegalArgumentException( "hurDc is null" );
		}

		// The data control supplies the kind flag for createRMI, the header texts and the support
		// bits read in createTableModel.
		mHurDc = hurDc;									/*DataControl受け取り*/

		//===== テーブル表示用のレンダラを生成 =====
		this.cellRenderer = new RJComTblCRenderer();
	}


	/**	コンストラクタ	*/
	public RJHurPresetChangeJNLGrpOption()
	{
		this( null );									/*オーバロード*/
	}


	/**
	COCON-Client/Server間で通信するRMI関数　<BR>

	@return		Server/Client間通信で利用される形式のデータリスト
	@see		lanvivan.serverex.data.HURchangeJNLGrpsOption
	*/
	public ArrayList createRMI()
	{
		HURchangeJNLGrpsOption changeJNLGrpsOption;					/* サーバクラス	*/

		//===== 送信データを生成 =====

		//***** ジャーナルオプションを生成します *****
		ArrayList arJNLoption = new ArrayList();						/* ﾃﾝﾎﾟﾗﾘ	*/
		// Every preset entry is cast to RJHurPresetChangeJNLGrpOptionData, so an entry of any
		// other type stops the build with a ClassCastException.
		ArrayList hurPresetData = this.getPreset();						/* ﾃﾝﾎﾟﾗﾘ	*/
		for (int index=0;index <hurPresetData.size();index++)
		{
			RJHurPresetChangeJNLGrpOptionData data =
				(RJHurPresetChangeJNLGrpOptionData)hurPresetData.get(index);
			// Entries keep their preset order, so the server receives the groups in the order they
			// were added.
			arJNLoption.add(data.convertRMI());
		}

		//***** RMI送信データを生成 *****
		changeJNLGrpsOption = new HURchangeJNLGrpsOption();							/*ｵﾌﾞｼﾞｪｸﾄ生成*/
		ArrayList arChangeJNLGrpsOption = new ArrayList();							/*ﾘｽﾄ生成*/

		// The request carries one kind flag for all groups, taken from the data control when the
		// request is built, not when entries were added.
		changeJNLGrpsOption.flag			= this.mHurDc.getPPKind();				/*PP種別*/
		changeJNLGrpsOption.jnlOptions		= arJNLoption;	/*ジャーナルオプションリスト*/

		// The result is a list that always holds exactly one request object, even when the preset
		// is empty and jnlOptions is an empty list.
		arChangeJNLGrpsOption.add(changeJNLGrpsOption);								/* 関数登録	*/

		return ( arChangeJNLGrpsOption );											/* 終着点	*/
	}

	//********************************************************************
	/**
	DataControlから現在のデータを取得し<br>
	Preset登録用のDefaultTableModelを生成する<br>
	@return	作成したテーブルモデルデータ
	*/
	//********************************************************************
	public DefaultTableModel createTableModel()
	{

		//===== ヘッダー生成 =====
		Object[] head =
		{
			this.mHurDc.getHurGuide().text("PRETBLHD_JNLGRP"),			/*JNLグループ*/
			this.mHurDc.getHurGuide().text("TBLHD_JNLTBL_STAT"),		/*ジャーナルステータス*/
			this.mHurDc.getHurGuide().text("PRETBLHD_RATIO"),			/*空データ容量閾値*/
			this.mHurDc.getHurGuide().text("PRETBLHD_EXTENT"),			/*一度にミラーするデータ量*/
			this.mHurDc.getHurGuide().text("PRETBLHD_DELAY"),			/*遅延タイムアウト時間*/
			this.mHurDc.getHurGuide().text("PRETBLHD_DATAWATCH"),		/*データチェック時間*/
			this.mHurDc.getHurGuide().text("PRETBLHD_TRANSFER"),		/*データ転送モード*/
			this.mHurDc.getHurGuide().text("PRETBLHD_ClmPWTM"),		/*パス監視時間*/
			this.mHurDc.getHurGuide().text("PRETBLHD_Forward"),		/*ジャーナルデータの後方転送*/
			this.mHurDc.getHurGuide().text("PRETBLHD_UseCache"),		/*ジャーナルデータ読み出し時のキャッシュ使用*/

			this.mHurDc.getHurGuide().text("PRETBLHD_LineSpeed" ),		/* 回線速度							(モデルカラム#10)				*/
			this.mHurDc.getHurGuide().text("PRETBLHD_DeltaFail" ),		/* 更新データ反映失敗通知			(モデルカラム#11)				*/
			this.mHurDc.getHurGuide().text("PRETBLHD_ERROR"  ),		/* エラー							(モデルカラム#12)				*/

		};

		//===== データ生成 =====

		//***** ジャーナルグループテーブルの処理 *****
		makeCellIndents( head.length );										/*カラムテーブルのインデント定義生成*/
		// Both arrays are sized to the header length of 13, and adjustTblClmModel relies on
		// colWidths being filled here.
		makeColWidths  ( head.length );										/*カラムテーブルのサイズ定義生成	*/

		//ジャーナルグループ情報群を取得
		ArrayList jnlgInfo = this.getPreset();

		//データ２次元行列の初期化
		Object[][] data = new Object[jnlgInfo.size()][head.length];			/*ジャーナルグループ数分初期化*/

		//表示行分ループ
		for ( int row=0; row < data.length; row++)
		{
			// Rows follow preset order, and each row keeps its entry as the object of the group
			// column, so the entry can be found again from the table.
			RJHurPresetChangeJNLGrpOptionData jnlgData =
							(RJHurPresetChangeJNLGrpOptionData)jnlgInfo.get(row);

			//カラム分ループ
			for ( int col=0; col < data[row].length; col++ )
			{
				// A column that no case fills keeps these defaults: empty text, a data value of 0
				// and no object.
				int				colData		= 0;									/*カラムデータ内容*/
				Object			colObj		= null;					/*カラムデータ内容*/
				String			colStr		= "";										/*カラム文字列*/
				// Each cell gets a new holder whose indent comes from cellIndents for its column.
				RJRCCellDatExt	cmnMap		= new RJRCCellDatExt("", 0 ,cellIndents[col]);
				StringBuffer	sb;

				switch ( col )
				{
					/*ジャーナルグループ*/
					case COL_NUM_JNLG:
						colData	= jnlgData.jnlGrp;
						// The group number is shown as upper-case hex and padded to two digits.
						// For example, 10 becomes "A" and then "0A", while 255 stays "FF".
						colStr	= Integer.toHexString(colData).toUpperCase();
						if (Integer.toHexString(colData).length() == 1)
						{
							sb = new StringBuffer(colStr);
							sb.insert(0,"0");
							colStr = sb.toString();
						}
						colObj	= jnlgData;
						break;

					/*ミラーステータス*/
					case COL_NUM_STATUS:
						colStr = jnlgData.strMirStatus;

						// An icon is set only when the status text is not empty, and a status code
						// outside the listed cases leaves the cell with text but no icon.
						if(jnlgData.strMirStatus.length() != 0)
						{
							switch ( jnlgData.mirStatus )
							{
								case 16:
								{
									cmnMap.setIcon(135);	/*状態正常*/
									break;
								}
								case 0:
								{
									cmnMap.setIcon(133);	/*未定義状態*/
									break;
								}
								case 64:
								case 256:
								case 512:
								{
									cmnMap.setIcon(139);	/*状態異常*/
									break;
								}
								default:
								break;
							}
						}

						break;

					/*空き容量閾値*/
					case COL_NUM_RATIO:
						// When getAttr() returns 2, the ratio, extent, transfer mode and
						// delta-failure cells are left blank with no sort value.
						if ( jnlgData.getAttr() != 2 )
						{
							colStr = Integer.toString(jnlgData.ratio);
							cmnMap.setSortValue(jnlgData.ratio);
							cmnMap.setSortAttr( 2 );
						}
						break;

					/*一度にミラーするデータ量*/
					case COL_NUM_EXTENT:
						if ( jnlgData.getAttr() != 2 )
						{
							colStr = Integer.toString(jnlgData.extent);
							cmnMap.setSortValue(jnlgData.extent);
							cmnMap.setSortAttr( 2 );
						}
						break;

					/*遅延タイムアウト時間*/
					case COL_NUM_DELAY:

						colStr = jnlgData.delay;
						break;

						/*データチェック時間*/
					case COL_NUM_DATWCH:
						// The data check time is shown only when delayNum is 0. Otherwise the cell
						// is blank but still sorts as 0, so such rows sort together.
						if ( jnlgData.delayNum == 0 )
						{
							colStr = Integer.toString(jnlgData.dataWatch);
							cmnMap.setSortValue(jnlgData.dataWatch);
						}
						else
						{
							colStr = "";
							cmnMap.setSortValue(0L);
						}
						cmnMap.setSortAttr( 2 );
						break;

					/*データ転送モード*/
					case COL_NUM_TRANCE:
						if ( jnlgData.getAttr() != 2 )
						{
							colStr = jnlgData.strTransfer;
							cmnMap.setSortValue(jnlgData.transfer);
							cmnMap.setSortAttr( 2 );
						}
						break;

					/*パス閉塞監視時間*/
					case COL_NUM_PATWCH:

						// The path watch time is shown only when isRJNLStatusDelta() is false, and
						// then only when bit 0x40000000 of the support info is set or getAttr() is
						// nonzero. In every other case the cell is blank.
						if ( jnlgData.isRJNLStatusDelta() == false )
						{

							if ( (this.mHurDc.getSupportInfo() & 0x40000000) != 0 )
							{
								colStr = getPathWatchString( jnlgData.pathWatch, jnlgData.unitPathWatch );
								// The sort value ORs the time with its unit code. For example, 5
								// with unit 64 sorts as 69, and 5 with unit 0 sorts as 5.
								cmnMap.setSortValue((long)(jnlgData.pathWatch | jnlgData.unitPathWatch));
								cmnMap.setSortAttr( 2 );
							}
							else if ( jnlgData.getAttr() != 0 )
							{
								colStr = getPathWatchString( jnlgData.pathWatch, jnlgData.unitPathWatch );
								cmnMap.setSortValue((long)(jnlgData.pathWatch | jnlgData.unitPathWatch));
								cmnMap.setSortAttr( 2 );
							}
						}

						break;

					/*ジャーナルデータの後方転送*/
					case COL_NUM_FORWAD:

						colStr = jnlgData.strForward;
						break;

					case COL_NUM_CACHE:

						colStr = jnlgData.strUseOfCache;
						break;


			//*JNL拡張項目のテーブルへのセット*/
					case COL_NUM_LSPEED:
						{
							// The line speed is always shown from its text form but sorts on the
							// numeric lineSpeed value.
							colStr = jnlgData.strLineSpeed ;		/* 回線速度	*/
							cmnMap.setSortValue(jnlgData.lineSpeed);
							cmnMap.setSortAttr( 2 );
							break;
						}

					case COL_NUM_DELTRS :
						{
							if ( jnlgData.getAttr() != 2 )
							{
								colStr = jnlgData.strFailure;
							}
							break;
						}

					case COL_NUM_ERROR:
					{
						int   moduleNo	= jnlgData.getErrorPart();
						int   errorCode = jnlgData.getErrorCode();
						// The module and the code are packed into one data value, with the module
						// in the high 16 bits. For example, module 3 and code 5 give (3<<16)+5 =
						// 196613.
						colData			= (moduleNo << 16) + errorCode;

						// The packed value is stored even when there is no error, but the
						// "module-code" text, such as "3-5", appears only when isError() is true.
						if ( jnlgData.isError() == true )
						{
							colStr	= new StringBuffer().append(moduleNo).append("-").append(errorCode).toString();
						}
						break;
					}


					default: break;

				}

				// Every column, including those that skipped all assignments, stores its text,
				// object and data value in the cell holder.
				cmnMap.setUserObject( colStr );			/*ロングネームマップに文字列を登録	*/
				cmnMap.setObject( colObj );				/*カラムオブジェクトの設定			*/
				cmnMap.setData(colData);				/*カラムデータの設定				*/

				data[row][col] = cmnMap;
			}
		}

		//***** モデル生成 *****
		DefaultTableModel mdl = new RJComEETableModel();
		// The header texts become the column identifiers, so the model has one column per header
		// entry.
		mdl.setDataVector(data,head);

		return mdl;
	}

	//********************************************************************
	/**
	作成したテーブルモデルを元にテーブルのカラムモデルを調整する<br>
	<BR>
	<B>カラムモデルの調整内容</B><br>
	 	・オートリサイズをオフにする<br>
	 	・カラム幅セット<BR>

	@param	table	表示されたテーブルのｵﾌﾞｼﾞｪｸﾄ<br>
	@see	javax.swing.JTable
	*/
	//********************************************************************
	public void adjustTblClmModel(JTable table)
	{
		//=====　自動リサイズをオフ =====
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TableColumn column;															/*カラムﾓﾃﾞﾙ			*/
		// This reads the table's column model, so the table must already be using the model from
		// createTableModel.
		TableColumnModel cm = table.getColumnModel();								/*カラムﾓﾃﾞﾙ			*/
		RJComTblCRenderer tblRen = new RJComTblCRenderer();							/*テーブルCellRender	*/

		//===== カラム幅セット =====

		int clmCnt;
		// The loop runs over colWidths, which createTableModel fills, so calling this first fails
		// on the null array. The table also needs at least as many columns as there are widths.
		for ( clmCnt=0; clmCnt < this.colWidths.length ; clmCnt++ )
		{
			column = cm.getColumn( clmCnt );										/*カラム取得			*/
			column.setPreferredWidth( this.colWidths[clmCnt] );						/*カラム幅セット		*/
			// The 350-pixel cap applies to every column, even though the preferred widths vary.
			column.setMaxWidth( this.COL_MAX_WIDTH );								/*カラム最大幅セット	*/

			// One renderer instance is shared by all columns of this table.
			column.setCellRenderer(tblRen);											/*セルレンダラセット	*/
		}
	}

	//********************************************************************
	/**
	テーブル表示用文字列をパス監視時間と単位から作成
	@return		テーブルに表示させる文字列
	@param		pathWatch パス監視時間
	@param		unitPathWatch パス監視時間の単位
	*/
	//********************************************************************
	protected String getPathWatchString( int pathWatch, int unitPathWatch )
	{
		// The number is shown as plain decimal, and a unit word is appended only for the three
		// known unit codes.
		String str = Integer.toString(pathWatch);

		switch ( unitPathWatch )
		{
			// For example, 30 with unit 0 gives "30", a space, and then the minute unit text.
			case 0:											/*分単位*/
			{
				StringBuffer sb = new StringBuffer(str);
				sb.append(" ").append(RJHurGuide.text("UNIT_KMIN"));
				str = sb.toString();
				break;
			}

			case 64:											/*時間単位*/
			{
				StringBuffer sb = new StringBuffer(str);
				sb.append(" ").append(RJHurGuide.text("UNIT_KHOUR"));
				str = sb.toString();
				break;
			}

			case 128:											/*日単位*/
			{
				StringBuffer sb = new StringBuffer(str);
				sb.append(" ").append(RJHurGuide.text("UNIT_KDAY"));
				str = sb.toString();
				break;
			}

		}

		// An unknown unit code returns the bare number, such as "30", with no unit text.
		return str;
	}

	//********************************************************************
	/**
	各カラム幅を設定します<br>
	@param		colMax カラムテーブルの要素数<br>
	*/
	//********************************************************************
	private void makeColWidths(int colMax)
	{
		/*カラム幅定義*/
		int[] defColWidth=
			{
				70,		//(COL_NUM_JNLG  )
				130,	//(COL_NUM_STATUS)
				70,		//(COL_NUM_RATIO)
				95,		//(COL_NUM_EXTENT)
				75,		//(COL_NUM_DELAY)
				90,		//(COL_NUM_DATWCH)
				75,		//(COL_NUM_TRANCE)
				90,		//(COL_NUM_PATWCH)
				75,		//(COL_NUM_FORWAD)
				75,		//(COL_NUM_CACHE)
				70,		//(COL_NUM_LSPEED)
				75,		//(COL_NUM_DELTRS)
				95,		//(COL_NUM_ERROR)
			};

		// The table holds 13 widths. If colMax is larger, the out-of-range read is caught and
		// printed, and the remaining widths stay 0.
		this.colWidths = new int[colMax];											/*カラムテーブル規定数生成*/

		try
		{
			for ( int clmCnt=0; clmCnt<colMax; clmCnt++ )
			{
				// Widths are copied by position, so entry i must belong to the column whose index
				// constant is i.
				this.colWidths[clmCnt] = defColWidth[clmCnt];						/*カラム幅取り込み*/
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}

	//********************************************************************
	/**
	各カラムのインデント幅を設定します。<br>
	@param		colMax カラムテーブルの要素数<br>
	*/
	//********************************************************************
	private void makeCellIndents(int colMax)
	{
		/*カラムセルのインデント幅*/
		int[] defCellIndent=
			{
				16,		//(COL_NUM_JNLG  )
				0,		//(COL_NUM_STATUS)
				16,		//(COL_NUM_RATIO)
				16,		//(COL_NUM_EXTENT)
				16,		//(COL_NUM_DELAY)
				16,		//(COL_NUM_DATWCH)
				16,		//(COL_NUM_TRANCE)
				16,		//(COL_NUM_PATWCH)
				16,		//(COL_NUM_FORWAD)
				16,		//(COL_NUM_CACHE)
				16,		//(COL_NUM_LSPEED)
				16,		//(COL_NUM_DELTRS)
				16		//(COL_NUM_ERROR)
			};

		// The same rule applies here: if colMax is greater than 13, the extra indents stay 0 after
		// the caught exception.
		this.cellIndents = new int[colMax];											/*カラムの規定数表示情報生成*/

		try
		{
			for ( int clmCnt=0; clmCnt<colMax; clmCnt++ )
			{
				// Only the status column gets indent 0. Every other column is indented by 16.
				this.cellIndents[clmCnt] = defCellIndent[clmCnt];					/*インデント値取り込み*/
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}
}
