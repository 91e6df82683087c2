/*
 * Displays two rows, each made of a name, a colon and a value, showing total and used pool
 * capacity. The constructor builds the labels and lays out each row with addCenterPanel, which
 * takes compIndex as its grid row. showPanel later fills the two value labels from a
 * QSgetAllPoolVol, turning each amount into text through toCapacityString.
 */
package lanvivan.client.pool;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import lanvivan.client.com.RJComUty;
import lanvivan.client.pool.com.RJQsConst;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsPanel;
import lanvivan.serverex.data.QSgetAllPoolVol;

//
// システムインフォメーションパネル
//
public class RJPoolSystemInfoPanel extends RJQsPanel
	implements RJPoolGuideDef {

	//-----------------------------------------------------
	// 	CLASS ATTRIBUTES
	//-----------------------------------------------------
	private JLabel			totalCapaField	= null;
	private JLabel			usedCapaField	= null;
	/**
	 * Next free GridBag row; each addCenterPanel call uses this row and then increments it, so
	 * rows appear in call order.
	 */
	private int				compIndex		= 0;

	//-----------------------------------------------------
	// 	CONSTRUCTOR METHODS
	//-----------------------------------------------------
	public RJPoolSystemInfoPanel()
	{
		setLayout( new GridBagLayout() );
		setBorder( BorderFactory.createEmptyBorder( 0, 4, 0, 4 ) );
		setOpaque( false );

		JLabel nameTotal	=
			createLabel( "Pool/SystemInfoTotalCapacityLbl" );
		JLabel nameUsed		=
			createLabel( "Pool/SystemInfoUsedCapacityLbl" );
		// The value fields start with no text; their text is set only by showPanel.
		totalCapaField		=
			createField( "Pool/SystemInfoTotalCapacityField" );
		usedCapaField		=
			createField( "Pool/SystemInfoUsedCapacityField" );

		addCenterPanel( nameTotal, totalCapaField );
		addCenterPanel( nameUsed, usedCapaField );
	}
	//-----------------------------------------------------
	// LABEL のインスタンス生成
	//-----------------------------------------------------
	private JLabel  createLabel( String name )
	{
		JLabel label = new JLabel( RJQsGuide.text( name ) );
		label.setForeground( RJQsGuide.color( name ) );
		label.setHorizontalAlignment( JLabel.LEFT );
		label.setFont( RJQsConst.boldFont );
		return label;
	}
	//-----------------------------------------------------
	// LABEL のインスタンス生成（テキストセットなし）
	//-----------------------------------------------------
	private JLabel  createField( String name )
	{
		JLabel label = new JLabel();
		label.setForeground( RJQsGuide.color( name ) );
		label.setFont( RJQsConst.boldFont );
		return label;
	}
	//-----------------------------------------------------
	// コンポーネントの追加
	//-----------------------------------------------------
	private void addCenterPanel( JLabel nameLabel, JLabel value )
	{
		// 横幅サイズ調整のための Dummy
		JLabel dummy = new JLabel();
		// ":" コンポーネント
		JLabel dlm = new JLabel( RJQsGuide.text( "Pool/SystemInfoDlmLbl" ) );
		dlm.setForeground( RJQsGuide.color( "Pool/SystemInfoDlmLbl" ) );
		dlm.setFont( RJQsConst.boldFont );

		// Only the dummy cell has horizontal weight, so all spare width goes to column 0 and the
		// name, colon and value columns pack together on the right.
		add( dummy, new GridBagConstraints(
				0, compIndex, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets( 0,0,0,0 ), 0, 0
				) );
		add( nameLabel, new GridBagConstraints(
				1, compIndex, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets( 0,0,0,0 ), 0, 0
				) );
		add( dlm, new GridBagConstraints(
				2, compIndex, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets( 0,4,0,0 ), 0, 0
				) );
		// The value is anchored east, so values of different widths line up on their right edge.
		add( value, new GridBagConstraints(
				3, compIndex, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets( 0,4,0,0 ), 0, 0
				) );
		compIndex ++;
	}

	//-----------------------------------------------------
	// QS Information の表示
	//-----------------------------------------------------
	public void showPanel( QSgetAllPoolVol info ) {
		// Both fields are cleared first, so a null info leaves them blank rather than showing old
		// values.
		totalCapaField.setText( null );
		usedCapaField.setText( null );
		
		if ( info != null ) {
			totalCapaField.setText( toCapacityString( info.nPoolTotalCapa )   );
			usedCapaField.setText( toCapacityString( info.nPoolTotalUsed ) );
		}
	}
	//-----------------------------------------------------
	// Capacity データを GB 単位の文字列に変換
	//-----------------------------------------------------
	public String  toCapacityString( long capa )
	{
		StringBuffer buff = new StringBuffer();
		// The amount is multiplied by 1024 before being passed to ktoGSlong, and the unit text
		// follows after a space; e.g. capa 2 passes 2048.
		buff.append( RJComUty.ktoGSlong ( capa* 1024 ) ).append( " " );
		buff.append( RJQsGuide.text( "Pool/CapacityGB" ) );
		 return buff.toString() ;
	}

}
