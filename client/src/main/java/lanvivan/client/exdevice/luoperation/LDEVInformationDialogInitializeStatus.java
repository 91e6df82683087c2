package lanvivan.client.exdevice.luoperation;

/**
* 論理ユニット情報ダイアログの初期化状態クラスです。<p>
* 
*/
class LDEVInformationDialogInitializeStatus
	extends LDEVInformationDialogStatus
{
	
}
