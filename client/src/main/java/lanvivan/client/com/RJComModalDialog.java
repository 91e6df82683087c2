package lanvivan.client.com;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;

/**
 * [機能概要]  モーダルダイアログの基底<br>
 * タイトルを省いた時は共通のダイアログタイトルを付ける。
 */
public class RJComModalDialog extends JDialog
{
	public RJComModalDialog( Frame owner )
	{
		this( owner, RJComDef.DlgTitle, true );
	}

	public RJComModalDialog( Dialog owner )
	{
		this( owner, RJComDef.DlgTitle, true );
	}

	public RJComModalDialog( Frame owner, boolean modal )
	{
		this( owner, RJComDef.DlgTitle, modal );
	}

	public RJComModalDialog( Dialog owner, boolean modal )
	{
		this( owner, RJComDef.DlgTitle, modal );
	}

	public RJComModalDialog( Frame owner, String title, boolean modal )
	{
		super( owner, title, modal );
	}

	public RJComModalDialog( Dialog owner, String title, boolean modal )
	{
		super( owner, title, modal );
	}
}
