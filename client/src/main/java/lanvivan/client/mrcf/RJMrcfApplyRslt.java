/*
 * Pairs an apply's message list with its error detail; both fields start null.
 */
package lanvivan.client.mrcf;

import java.util.ArrayList;

import lanvivan.serverex.data.RCErrorInf;

/**
 * アプライ結果クラス
 *
 */
public class RJMrcfApplyRslt
{
	public	ArrayList	alMsg;
	public	RCErrorInf	errDtl;
}
