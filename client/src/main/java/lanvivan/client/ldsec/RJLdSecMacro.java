package lanvivan.client.ldsec;

/**
 * LDEVセキュリティ画面共通の定数定義
 */
public interface RJLdSecMacro {
}
