package lanvivan.client.exdevice.utility;

/***************************************************************
*   ソートするためのオブジェクト管理用ソートインターフェースです。   <br>
*   SortTargetで必要とされるのは、   <br>
*    ・compareToのオーバーライド  <br>
*    ・getObjectメソッドの提供        <br>
*   以上の２つのみです。                <br>
*                                   <br>
*   interface  SortTarget       <br>
*       |<--Comparable          <br>
*                                   <br>
***************************************************************/
public interface SortTarget extends Comparable
{
        /***********************************************************
        *       ソーティングコンパレータが使用するメソッドです。 <br>
        *       返されたオブジェクトは間接的にソートされます。 <br>
        ***********************************************************/
        public Object getObject();
}
