package lanvivan.client.data;

import java.util.ArrayList;

/**
 * メッセージテーブルの先頭項目が同じ行のまとまり
 */
public class RJDataMsgBClass {
	ArrayList	m_Lines;

	public RJDataMsgBClass(ArrayList lines) {
		m_Lines = new ArrayList(lines);
	}
}
