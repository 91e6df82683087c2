/*
 * Panel that shows each string of an InformationAreaModel as one label in a single row. setModel
 * moves the panel's listener from the previous model to the new one and rebuilds at once. Later
 * fireInformationChanged calls on the model reach doInformationChange through that listener, which
 * rebuilds the labels from getInformation and repaints. Without a model, a default one supplies a
 * single empty string.
 */
package lanvivan.client.exdevice.com;

public class InformationAreaPanel extends lanvivan.client.exdevice.com.BasePanel {

	/**
	 * 情報エリアの表示内容を変化させるリスナー
	 */
	protected lanvivan.client.exdevice.event.InformationAreaModelListener mimlModelListener =
			new lanvivan.client.exdevice.event.InformationAreaModelListener() {

		public void informationChanged(lanvivan.client.exdevice.event.InformationAreaModelEvent amevent) {

			// 表示内容を変化させる
			doInformationChange(amevent);
		}
	};

	/** 情報エリアの各種データを保持 */
	private lanvivan.client.exdevice.com.InformationAreaModel miamAreaModel;

	/**
	 * コンストラクタ
	 */
	public InformationAreaPanel() {

		this(null);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param idmInformationModel
	 *            InformationAreaModel
	 */
	public InformationAreaPanel(lanvivan.client.exdevice.com.InformationAreaModel idmInformationModel) {

		super();

		// Field initializers, including mimlModelListener, have run by now, so setModel registers
		// a non-null listener.
		setModel(idmInformationModel);
	}

	/**
	 * 情報エリアのデータをセットする
	 * 
	 * @param iamInformationModel
	 *            InformationAreaModel
	 */
	synchronized public void setModel(lanvivan.client.exdevice.com.InformationAreaModel iamInformationModel) {

		lanvivan.client.exdevice.com.InformationAreaModel oldModel = miamAreaModel;

		// データが指定されなかった場合は、デフォルトデータを作成
		if (iamInformationModel == null) {

			miamAreaModel = createDefaultModel();

		} else {

			miamAreaModel = iamInformationModel;
		}

		/** 前のモデルからはリスナーを外し */
		if (oldModel != null) {

			// Removing before adding means passing the same model again leaves it with one
			// registration, not two.
			oldModel.removeInformationAreaModelListener(mimlModelListener);
		}

		/** 今回のモデルにリスナーを組み込む */
		if (miamAreaModel != null) {

			miamAreaModel.addInformationAreaModelListener(mimlModelListener);
		}

		// 情報表示エリアの表示内容を変更
		doInformationChange(new lanvivan.client.exdevice.event.InformationAreaModelEvent(miamAreaModel));
	}

	/**
	 * 情報エリアのデータを返す
	 * 
	 * @return InformationAreaModel
	 */
	public lanvivan.client.exdevice.com.InformationAreaModel getModel() {

		return miamAreaModel;
	}

	/**
	 * 情報表示パネルの左右に空きを作る
	 * 
	 * @return Insets
	 */
	final public java.awt.Insets getInsets() {

		// Returns a new Insets each time, reserving 16 pixels left and right and none above or
		// below.
		return new java.awt.Insets(0, 16, 0, 16);
	}

	/**
	 * デフォルトの情報エリアを作成する
	 * 
	 * @return InformationAreaModel
	 */
	protected lanvivan.client.exdevice.com.InformationAreaModel createDefaultModel() {

		return new DefaultInformationAreaModel();
	}

	/**
	 * 表示内容を変化させる
	 */
	protected void doInformationChange(lanvivan.client.exdevice.event.InformationAreaModelEvent imevent) {

		// コンポーネントを設定する
		buildPanelLayout();

		// 情報エリアを再描画する
		repaint();
	}

	/**
	 * コンポーネントを設定する
	 */
	protected void buildPanelLayout() {

		// Dropping earlier labels first keeps repeated rebuilds from piling up.
		removeAll();

		// One row with as many columns as labels: three strings give three equal-width labels
		// separated by 5 pixels.
		setLayout(new java.awt.GridLayout(1, 0, 5, 3));

		// 情報データを取得する
		String[] rgstrInformationInfos = getModel().getInformation();

		// A null array leaves the area empty.
		if (rgstrInformationInfos != null) {

			// 表示フォントを取得
			java.awt.Font fntLabel = lanvivan.client.exdevice.font.FontManager.getInstance()
					.getViewLabelFont();

			for (int iInfosIndex = 0; iInfosIndex < rgstrInformationInfos.length; iInfosIndex++) {

				javax.swing.JLabel lblInformationLabel = new javax.swing.JLabel();

				lblInformationLabel.setOpaque(false);
				lblInformationLabel.setFont(fntLabel);
				lblInformationLabel.setForeground(java.awt.Color.black);

				lblInformationLabel.setText(rgstrInformationInfos[iInfosIndex]);

				add(lblInformationLabel);
			}
		}

		// レイアウトを再配置
		doLayout();
	}

	/**
	 * 情報エリアのデフォルト Model
	 */
	class DefaultInformationAreaModel extends lanvivan.client.exdevice.com.InformationAreaModel {

		public String[] getInformation() {

			return new String[] {
				""
			};
		}

		synchronized public void updateData(lanvivan.client.exdevice.event.DataChangeStable stable, Object objNotifyTarget) {

			// The default model ignores data changes and only prints a debug line, so its single
			// empty label never changes.
			lanvivan.client.exdevice.utility.DebugUtilities.debugPrint("Undefined operation.");
		}
	}
}
