package lanvivan.client.monitor.performance.portlun;

//「Port/LUN」パースペクティブ用クラスです。
//各チャートのデータを保持します。
//<p>タイトル:RJHihPtLunDetailChartData</p>
//<p>説明:「Port/LUN」パースペクティブ用クラスです。</p>
class RJHihPtLunDetailChartData {

	//ＩＯ数　シーケンシャル
	public long[] nIOSeq = null;
	//ＩＯ数　ランダム
	public long[] nIORnd = null;
	//READ数　シーケンシャル
	public long[] nReadSeq = null;
	//READ数　ランダム
	public long[] nReadRnd = null;
	//WRITE数　シーケンシャル
	public long[] nWriteSeq = null;
	//WRITE数　ランダム
	public long[] nWriteRnd = null;
	//READヒット数　シーケンシャル
	public long[] nReadHitSeq = null;
	//READヒット数　ランダム
	public long[] nReadHitRnd = null;
	//WRITEヒット数　シーケンシャル
	public long[] nWriteHitSeq = null;
	//WRITEヒット数　ランダム
	public long[] nWriteHitRnd = null;
	//バックエンド転送（CTOD）
	public long[] nBackTransCtoD = null;
	//バックエンド転送（DTOCSEQ）
	public long[] nBackTransDtoCSeq = null;
	//バックエンド転送（DTOCRND）
	public long[] nBackTransDtoCRnd = null;

	//コンストラクタです。
	public RJHihPtLunDetailChartData(){

	}
}
