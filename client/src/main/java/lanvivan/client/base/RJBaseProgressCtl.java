/*
 * Holds one package-visible flag, false at start, for the progress state.
 */
package lanvivan.client.base;

/**
 * 基本パネルの進捗処理中の制御(進捗表示中の状態を持つ)。
 */
public class RJBaseProgressCtl {
	boolean	m_Progress = false;
}
