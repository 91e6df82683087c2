package lanvivan.client.data;

/**
 * RMI 通信中フラグ。RJDataRMI の処理中は Doing が true になる。
 */
public class RJDataRMIDoing {
	public boolean Doing = false;
}
