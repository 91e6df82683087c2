package lanvivan.client.syslog;

/**
 * 画面部品(colleague)の変更を受け取る調停役。
 */
public interface RJMediator
{
	/** 部品の値が変わった時に呼ばれる */
	public void colleagueChanged();
}
