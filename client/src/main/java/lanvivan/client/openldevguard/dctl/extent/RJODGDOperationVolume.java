package lanvivan.client.openldevguard.dctl.extent;

import java.util.logging.Level;

import lanvivan.client.openldevguard.gui.logging.Logger;

/**
 * ExtentVolume に対する操作(処理)を行うクラスです.
 * @see RJODGDOperationAbstract
 *
 */
public final class RJODGDOperationVolume extends RJODGDOperationAbstract{

	/** このオペレーションの唯一のオブジェクトです. */
	private static RJODGDOperationVolume op = new RJODGDOperationVolume();
	
	/** コンストラクタ. */
	private RJODGDOperationVolume() {
		super();
	}
	

	/**
	 * 唯一のVolume Operationオブジェクトを取得します.
	 * @return 唯一のVolume Operationオブジェクト
	 */
	public static RJODGDOperation getInstance() {
		Logger.put(Level.FINER, "Operation", "Volume");
		// Every call returns the same instance, and the private constructor keeps it the only one.
		// Each call also logs at FINER.
		return op;
	}


	/**
	 * 呼び出されたメソッドが ExtentVolume の操作に対するものだということを示す定数を返します.
	 * @return このオペレーションを示すint値(このクラスでは1です)
	 */
	public int getOperation() {
		// A fixed code of 1 marks the volume operation. Callers can branch on it, so it must not
		// change.
		return 1;
	}
	
	/**
	 * Extentボリュームのコピー元ボリュームを変更できるときはtrueを返します.<br>
	 * このオペレーションではtrueを返します.
	 * @return trueを返します
	 */
	public boolean canChgVolume() {
		return true;
	}

}
