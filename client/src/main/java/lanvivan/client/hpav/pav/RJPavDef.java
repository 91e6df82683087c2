package lanvivan.client.hpav.pav;

/**
 * HPAV画面の定義 (エイリアス数の上限など)
 */
public interface RJPavDef {

	/** ベースボリューム1つに割り当てられるエイリアスの上限 */
	int ALIAS_LIMIT = 255;
}
