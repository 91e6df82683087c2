package lanvivan.client.data;

/**
 * プログラムプロダクト一覧(RJDataMng が作成する)。
 */
public class RJDataPPList {
	public RJDataPPList() {
	}
}
