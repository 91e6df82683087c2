/*
 * Shows the model's current lines as a left-aligned row of labels, rebuilding all children each
 * time buildPanelLayout runs.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.exdevice.com.InformationAreaModel;
import lanvivan.client.exdevice.com.InformationAreaPanel;
import lanvivan.client.exdevice.font.FontManager;

/**
 * 外部デバイスＬＵオペレーション画面：詳細情報エリアパネルクラス
 */
public class DetailInformationAreaPanel extends InformationAreaPanel {
	
	/**
	 * コンストラクタ
	 */
	public DetailInformationAreaPanel(){
		super();
	}
	
	/**
	 * コンストラクタ
	 * 
	 * @param _oModel 詳細情報エリアモデル
	 */
	public DetailInformationAreaPanel( InformationAreaModel _oModel ){
		super( _oModel );
	}

	/**
	 * 対象ＧＵＩコンポーネントを配置します。
	 */
    protected void buildPanelLayout(){

		// Clears earlier labels first so repeated rebuilds do not stack old lines.
		removeAll();

		this.setLayout( new FlowLayout( FlowLayout.LEFT ) );

		String[] _strInfo = this.getModel().getInformation();

		// 情報がnullの場合はラベルを配置しない。
		if( _strInfo != null ){
			Font   _oLabelFont = FontManager.getInstance().getViewLabelFont();
			JLabel _oLabel     = null;
			JPanel _oPanel     = null;
			Dimension _oDim    = null;
			for( int i = 0; i < _strInfo.length; i++ ){
				_oLabel = new JLabel();
				_oLabel.setOpaque( false );
				_oLabel.setFont( _oLabelFont );
				_oLabel.setForeground( Color.black );
				_oLabel.setText( _strInfo[i] );
				this.add( _oLabel );
				// A transparent 24x1 panel after each label leaves a gap before the next line's
				// label in the flow.
				_oDim = new Dimension( 24, 1 );
				_oPanel = new JPanel();
				_oPanel.setPreferredSize( _oDim );
				_oPanel.setOpaque( false );
				this.add( _oPanel );
			}
		}
		// Lays out the new children right away.
		this.doLayout();
	}

}
