/*
 * Maps each pair of preset data class and operation number to panel information, and opens a
 * dialog that shows the matching detail panel. The single instance fills a HashMap in its
 * constructor from a built-in list, keyed as "class name@operation". putDetailPanelInformation and
 * removeDetailPanelInformation change that map afterwards. showDetailDialog looks up the key of
 * the first data element, builds the registered panel class by reflection, hands it the whole
 * array and shows it in a BaseDialog. destroyInstance empties the map and drops the instance, so
 * the next getInstance builds a fresh manager with only the built-in entries.
 */
package lanvivan.client.exdevice.presetview;

import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import lanvivan.client.com.RJComDef;
import lanvivan.client.exdevice.Singleton;
import lanvivan.client.exdevice.UnsupportedClassException;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * PresetData Viewに関するマネージャクラス。
 */
public final class PresetViewManager
	implements Singleton
{
	//------------------------------------------------------------
	// コンストラクタ
	//------------------------------------------------------------

	/** コンストラクタ.<br> */
	private PresetViewManager()
	{
		// Entries are registered in this order; if two share a class and operation, the later one
		// replaces the earlier in the HashMap.
		DetailPanelInformation[] allInfos =
		{
			new AddLUDetailPanelInformation(),	// LU一括追加
			new DeleteLUDetailPanelInformation(),	// LU一括削除
			new ValidationBlockadeDetailPanelInformation(),	// 閉塞
			new ValidationRestoreDetailPanelInformation(),	// 回復
			new AlternatePathDetailPanelInformation(),	// 交替パス
			new PortAttributeChangeDetailPanelInformation(),	// ポート属性変更
			new CreatePairExternalDetailPanelInformation(),	// ボリューム二重化（外部）
			new CreatePairOwnDetailPanelInformation(),		// ボリューム二重化（自装置）
			new DeletePairExternalDetailPanelInformation(),	// ペア消去（外部）
			new DeletePairOwnDetailPanelInformation(),		// ペア消去（自装置）
			new DeviceCacheDestageDetailPanelInformation(),	// 装置全体ディステージ
			new DeviceVerifyDetailPanelInformation(),		// 装置全体ベリファイ
			new LDEVCacheDestageDetailPanelInformation(),	// LDEV単位ディステージ
			new ChangeParameterDetailPanelInformation(),	// RMパラメータ変更
			new ChangeTimerDetailPanelInformation(),		// RMタイマ変更
			new PathCheckDetailPanelInformation(),			// パス可用性
			new PathDisconnectDetailPanelInformation(),		// パス切断
			new ChangeCacheModeEnablePanelInformation(),	// キャッシュモード有効
			new ChangeCacheModeDisablePanelInformation(),	// キャッシュモード無効
		};
		for (int i = 0; i < allInfos.length; i++)
		{
			// 詳細パネル情報を取得.
			DetailPanelInformation info = allInfos[i];

			DebugUtilities.debugPrintln
				("Put detail panel information [" + info + "]");

			// マップに登録.
			try
			{
				// A null target class makes the key builder throw IllegalArgumentException; the
				// catch below logs it and skips only that entry, so the other entries still
				// register.
				putDetailPanelInformation(info);
			}
			catch (IllegalArgumentException exception)
			{
				exception.printStackTrace(System.err);

				DebugUtilities.debugPrintln
					("Detail panel information mapping failed. [" + info + "]");
			}
		}
	}

	//------------------------------------------------------------
	// オーバライドメソッド
	//------------------------------------------------------------

	/**
	 * インスタンスを取得.<br>
	 *
	 * @return インスタンス。
	 */
	public static PresetViewManager getInstance()
	{
		// The instance is created on first use, which also runs the constructor that registers
		// every built-in entry.
		if (mclsPresetViewManager == null)
		{
			mclsPresetViewManager = new PresetViewManager();
		}
		return mclsPresetViewManager;
	}

	/** インスタンスの破棄.<br> */
	public void destroyInstance()
	{
		// Entries added later through putDetailPanelInformation are lost here, and the next
		// getInstance starts again from the built-in list.
		mhmpDetailPanelMap.clear();
		mhmpDetailPanelMap = null;
		mclsPresetViewManager = null;
	}

	//------------------------------------------------------------
	// 公開メソッド
	//------------------------------------------------------------

	public void showDetailDialog(Frame frame, PresetData[] datas)
		throws UnsupportedPresetDataException, UnsupportedClassException
	{
		// An empty title is replaced by the default dialog title later, and the dialog is
		// resizable unless the guidance setting turns it off.
		showDetailDialog(frame, "", true, datas);
	}

	public void showDetailDialog(Frame frame, String title, PresetData[] datas)
		throws UnsupportedPresetDataException, UnsupportedClassException
	{
		showDetailDialog(frame, title, true, datas);
	}

	public void showDetailDialog(Frame frame, boolean resizable, PresetData[] datas)
		throws UnsupportedPresetDataException, UnsupportedClassException
	{
		showDetailDialog(frame, "", resizable, datas);
	}

	/**
	 * Only datas[0] selects the panel class, so every element of the array is shown by the panel
	 * registered for the first element's class and operation.
	 */
	public void showDetailDialog
			(Frame frame, String strTitle, boolean resizable, PresetData[] datas)
			throws UnsupportedPresetDataException, UnsupportedClassException
	{
		// パラメータチェック.
		if (datas == null || datas.length < 1)
		{
			// A null or empty array throws this unchecked exception instead of the declared ones.
			throw new IllegalArgumentException("Need 'PresetData' array.");
		}

		// 詳細パネルの生成.
		final AbstractPresetDetailViewPanel panel
			= createDetailPanelInstance(datas[0]);
		panel.setPresetDataArray(datas);

		// ダイアログタイトルの設定.
		String dlgTitle = strTitle;
		// A null or whitespace-only title falls back to RJComDef.DlgTitle; for example, "  " gives
		// the default title.
		if (dlgTitle == null || dlgTitle.trim().equals(""))
		{
			dlgTitle = RJComDef.DlgTitle;
		}

		// The caller's request is honoured only if the guidance setting also allows resizing;
		// either one can switch it off.
		boolean canResizable = resizable && canResizableDialog();

		// 詳細ダイアログの生成・表示.
		final BaseDialog dialog = new BaseDialog(frame, dlgTitle, true);
		dialog.setResizable(canResizable);
		dialog.getContentPane().add(panel);
		dialog.pack();
		dialog.setupCenterOfComponent(frame);
		dialog.show();

		// ガベージコレクタの実行.
		ApplicationUtilities.runGarbageCollector();
	}

	/**
	 * A null info is silently ignored, and a null target class throws IllegalArgumentException to
	 * the caller; a key already in the map gets its entry replaced.
	 */
	public void putDetailPanelInformation(DetailPanelInformation info)
		throws IllegalArgumentException
	{
		if (info != null)
		{
			String strKey = createPanelMapKey(info);

			// 設定.
			mhmpDetailPanelMap.put(strKey, info);
		}
	}

	/**
	 * Removal goes by key, so it deletes whichever entry has the same class and operation, even if
	 * it is a different info object.
	 */
	public void removeDetailPanelInformation(DetailPanelInformation info)
	{
		if (info != null)
		{
			try
			{
				String strKey = createPanelMapKey(info);

				// 消去.
				mhmpDetailPanelMap.remove(strKey);
			}
			catch (IllegalArgumentException exception)
			{
				exception.printStackTrace(System.err);
			}
		}
	}

	//------------------------------------------------------------
	// protectedメソッド
	//------------------------------------------------------------

	protected static boolean canResizableDialog()
	{
		// The guidance value is compared without regard to case: "OFF", "False", "no" or "N"
		// disable resizing, while any other value, including an empty one, leaves it enabled.
		GuidanceManager guidance = GuidanceManager.getInstance();
		String value = guidance.getFieldValue("SETTING_DIALOG_RESIZABLE");
		value = value.toLowerCase();

		boolean canResizable = true;
		if ("off".equals(value)
			|| "false".equals(value)
			|| "no".equals(value)
			|| "n".equals(value))
		{
			canResizable = false;
		}

		return canResizable;
	}

	//------------------------------------------------------------
	// privateメンバ変数の定義
	//------------------------------------------------------------

	/** インスタンス.<br> */
	private static PresetViewManager mclsPresetViewManager = null;

	/** 詳細パネル情報マップ.<br> */
	private HashMap mhmpDetailPanelMap = new HashMap();

	//------------------------------------------------------------
	// privateメソッド
	//------------------------------------------------------------

	private String createPanelMapKey(DetailPanelInformation info)
		throws IllegalArgumentException
	{
		// Builds the same key format that the lookup in createDetailPanelInstance builds from the
		// data object, so registration and lookup match.
		return createPanelMapKey(info.getTargetPresetDataClass(), info.getTargetPresetDataOperation());
	}

	/**
	 * Builds "class name@operation". For example, Ldev with operation 5 gives
	 * "lanvivan.client.exdevice.data.Ldev@5". A null class throws IllegalArgumentException.
	 */
	private String createPanelMapKey(Class clsClass, int nOperationCommand)
		throws IllegalArgumentException
	{
		if (clsClass == null)
		{
			throw new IllegalArgumentException("Illegal target class.");
		}

		String strClassName = clsClass.getName();
		String strOpCmdName = String.valueOf(nOperationCommand);

		return (strClassName + "@" + strOpCmdName);
	}

	private AbstractPresetDetailViewPanel createDetailPanelInstance(PresetData clsPresetData)
		throws UnsupportedPresetDataException, UnsupportedClassException
	{
		// 詳細パネルのクラスを取得.
		Class clsClass = clsPresetData.getClass();
		// The runtime class and the operation form the lookup key; for example, an Ldev whose
		// operation is 6 gives "lanvivan.client.exdevice.data.Ldev@6", which the restore
		// information entry registers.
		int nOperationCommand = clsPresetData.getOperation();
		String strKey;
		try
		{
			strKey = createPanelMapKey(clsClass, nOperationCommand);
		}
		catch (IllegalArgumentException exception)
		{
			// A key failure is reported as unsupported preset data, so callers handle it like an
			// unregistered key.
			throw new UnsupportedPresetDataException
				("Unsupported PresetData [class=" + clsClass + ", operation=" + nOperationCommand + "]");
		}
		DetailPanelInformation info
			= (DetailPanelInformation)(mhmpDetailPanelMap.get(strKey));
		if (info == null)
		{
			throw new UnsupportedPresetDataException
				("Unsupported PresetData [" + strKey + "]");
		}
		Class clsSourceClass = info.getPresetDetailPanelClass();
		String strTitle = info.getPanelTitle();

		Object obj = null;
		// A String constructor is tried first and receives the panel title; the default
		// constructor is used only if the info does not report a String constructor.
		if (info.hasStringTypeConstructor())
		{
			Class[] ClassArray = {String.class};

			Constructor consStringType;
			try
			{
				// getDeclaredConstructor also finds non-public constructors, such as the
				// package-private String constructor of ValidationPresetDetailViewPanel, which
				// this class can call because it is in the same package.
				consStringType = clsSourceClass.getDeclaredConstructor(ClassArray);
			}
			catch (NoSuchMethodException exception)
			{
				String strClassName = clsSourceClass.getName();
				throw new UnsupportedClassException
					("Cannot found String constructor [" + strClassName + "]");
			}

			Object[] objArray = new Object[]
			{
				strTitle
			};

			try
			{
				obj = consStringType.newInstance(objArray);
			}
			catch (InstantiationException exception)
			{
				String strClassName = clsSourceClass.getName();
				throw new UnsupportedClassException
					("Cannot create [" + strClassName + "] instance.");
			}
			catch (IllegalAccessException exception)
			{
				String strClassName = clsSourceClass.getName();
				throw new UnsupportedClassException
					("Cannot create [" + strClassName + "] instance.");
			}
			catch (InvocationTargetException exception)
			{
				String strClassName = clsSourceClass.getName();
				throw new UnsupportedClassException
					("Cannot create [" + strClassName + "] instance.");
			}
		}
		else if (info.hasDefaultConstructor())
		{
			// デフォルトコンストラクタ使用.
			try
			{
				// Class.newInstance calls the no-argument constructor; any exception that
				// constructor throws passes through without being wrapped.
				obj = clsSourceClass.newInstance();
			}
			catch (InstantiationException exception)
			{
				String strClassName = clsSourceClass.getName();
				throw new UnsupportedClassException
					("Cannot create [" + strClassName + "] instance.");
			}
			catch (IllegalAccessException exception)
			{
				String strClassName = clsSourceClass.getName();
				throw new UnsupportedClassException
					("Cannot create [" + strClassName + "] instance.");
			}
		}
		else
		{
			// 処理なし.
		}

		// インスタンス未生成の場合.
		if (obj == null)
		{
			// obj stays null when the info reports neither kind of constructor.
			throw new UnsupportedPresetDataException
				("Unsupported PresetData [" + strKey + "]");
		}

		// A registered class that is not an AbstractPresetDetailViewPanel is rejected here, after
		// it has already been constructed.
		if (obj instanceof AbstractPresetDetailViewPanel)
		{
			return (AbstractPresetDetailViewPanel)obj;
		}
		else
		{
			throw new UnsupportedClassException
				("Need 'AbstractPresetDetailViewPanel' class.");
		}
	}

}
