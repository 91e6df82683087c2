/*
 * Collects pending pool settings as RJPoolApplyItem objects, at most one per pool as matched by
 * equals, each holding a bit set of function codes, plus flags for a pending initialisation and
 * SIM completion. Callers record settings through the add, delete, change and restore methods.
 * Sending is a loop: setNextApplyData builds one request for the first pending kind and hands it
 * to the supplier, and once that request is done clearNextApplyData clears the bits it covered,
 * using the kind remembered in next. Kinds go in the order initialise, delete, add pool, add
 * volume, change, restore, SIM complete, and 1 is returned when none is left.
 */
package lanvivan.client.pool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import lanvivan.serverex.data.QSRecoveryPool;
import lanvivan.serverex.data.QSSetPool;
import lanvivan.serverex.data.QSUpdatePool;
import lanvivan.serverex.data.SetQSAddPool;
import lanvivan.serverex.data.SetQSRecoveryPool;
import lanvivan.serverex.data.SetQSSIMComplete;
import lanvivan.serverex.data.SetQSUpdatePool;
import lanvivan.serverex.data.SetQSVFSInitialize;

/**
 * 機能： プール適用処理データクラス
 * <br>プールごとに未適用の設定（RJPoolApplyItem）を保持し、
 * 適用時には設定の種類ごとに１つずつ要求を作成してサプライヤに渡します。
 * <br>機能コード: 1=ボリューム追加, 2=プール追加, 4=プール変更, 8=プール回復, 16=プール削除, 32=ボリューム削除
 */
public class RJPoolApplyData implements RJPoolDef {

	/** 要求の種類（送信順） */
	private static final int NEXT_NONE       = 0;
	private static final int NEXT_INITIALIZE = 1;
	private static final int NEXT_DELETE     = 2;
	private static final int NEXT_ADD        = 3;
	private static final int NEXT_ADDVOL     = 4;
	private static final int NEXT_CHANGE     = 5;
	private static final int NEXT_RESTORE    = 6;
	private static final int NEXT_SIM        = 7;

	/** SetQSAddPool.nCommand: プール追加 / ボリューム追加 */
	public static final int CMD_ADD_POOL     = 0x0001;
	public static final int CMD_ADD_POOLVOL  = 0x0002;
	/** SetQSUpdatePool.nCommand: プール変更 / プール削除 */
	public static final int CMD_CHANGE_POOL  = 0x0001;
	public static final int CMD_DELETE_POOL  = 0x0002;

	private RJPoolDataSupplier supplier;
	/** 未適用の設定（プールIDごとに１つ） */
	private ArrayList items = new ArrayList();
	private boolean initialize = false;
	private boolean simComplete = false;
	/** 送信中の要求の種類 */
	private int next = NEXT_NONE;

	public RJPoolApplyData(RJPoolDataSupplier supplier) {
		this.supplier = supplier;
	}

	public void addPoolInfo(RJPoolApplyItem item) {
		put(item, 2);
	}

	public void addPoolVol(RJPoolApplyItem item) {
		put(item, 1);
	}

	public void deletePoolVol(RJPoolApplyItem item) {
		put(item, 32);
	}

	public void changePoolInfo(RJPoolApplyItem item) {
		put(item, 4);
	}

	public void deletePoolInfo(RJPoolApplyItem item) {
		put(item, 16);
	}

	public void restorePoolInfo(RJPoolApplyItem item) {
		put(item, 8);
	}

	/**
	 * 設定をプールの未適用データに併合します。無効な設定や、すべて取り消された設定は除きます。
	 */
	private void put(RJPoolApplyItem item, int func) {
		// The code is stored before indexOf, so the lookup and the merge both see the new
		// function. A pool with no pending item is only recorded when the item is valid and the
		// code is not a volume deletion (32); for example, deleting a volume of a pool with
		// nothing pending records nothing. An existing item takes in the new one through merge and
		// is dropped when merge returns false.
		item.setFunc(func);
		int ix = items.indexOf(item);
		if (ix < 0) {
			if (!item.isInvalidity() && func != 32) {
				items.add(item);
			}
		} else if (!((RJPoolApplyItem)items.get(ix)).merge(item)) {
			items.remove(ix);
		}
		supplier.putLog("[Pool]", "[ApplyData]", "func=" + func + " " + item);
	}

	/**
	 * 指定の操作を今行えるか判定します。初期化の要求中は他の操作はできません。
	 */
	public boolean isOK(int func) {
		return supplier.isModify() && !initialize;
	}

	/** 未適用の設定があるか */
	public boolean chkSts() {
		// True as long as any request remains to send: the initialise flag, the SIM flag or a
		// pending item.
		return initialize || simComplete || !items.isEmpty();
	}

	public void clearAllApplyData() {
		items.clear();
		initialize = false;
		simComplete = false;
		// next goes back to NEXT_NONE, so a clearNextApplyData arriving after this removes
		// nothing.
		next = NEXT_NONE;
	}

	public void setSimComplete(boolean b) {
		simComplete = b;
	}

	/** 初期化要求を作成してサプライヤに渡します。 */
	public void setInitializeData() {
		// While this flag is set, isOK returns false, until clearNextApplyData runs for
		// NEXT_INITIALIZE.
		initialize = true;
		next = NEXT_INITIALIZE;
		supplier.setObject(new SetQSVFSInitialize());
	}

	/**
	 * 次に送る要求を作成してサプライヤに渡します。
	 * @return 0:要求あり / 1:未適用の設定なし
	 */
	public int setNextApplyData() {
		Object request = null;
		next = NEXT_NONE;
		if (initialize) {
			next = NEXT_INITIALIZE;
			request = new SetQSVFSInitialize();
		}
		// The loop stops at the first kind that yields a request, and next ends up equal to that
		// kind. When initialise is pending the request is already set, so the loop is skipped and
		// next stays NEXT_INITIALIZE. Example: with one item marked 16 and another marked 4, the
		// first call sends the delete; after clearing, the next call sends the change.
		for (int kind = NEXT_DELETE; request == null && kind <= NEXT_RESTORE; kind++) {
			request = createRequest(kind);
			next = kind;
		}
		if (request == null && simComplete) {
			next = NEXT_SIM;
			request = new SetQSSIMComplete();
		}
		if (request == null) {
			// With nothing to send, next is reset so a following clearNextApplyData does nothing.
			next = NEXT_NONE;
			return 1;
		}
		supplier.setObject(request);
		return 0;
	}

	private Object createRequest(int kind) {
		ArrayList list = new ArrayList();
		// Items are sorted by their natural order before every kind, so parameters always go out
		// in that order.
		Collections.sort(items);
		for (Iterator it = items.iterator(); it.hasNext();) {
			RJPoolApplyItem item = (RJPoolApplyItem)it.next();
			Object param = null;
			if (kind == NEXT_DELETE) param = item.createDeleteParam();
			if (kind == NEXT_ADD) param = item.createAddParam();
			// 追加するプールのボリュームはプール追加の要求で送る
			if (kind == NEXT_ADDVOL && !item.isFunc(2)) param = item.createAddVolParam();
			if (kind == NEXT_CHANGE) param = item.createChangeParam();
			if (kind == NEXT_RESTORE) param = item.createRestoreParam();
			if (param != null) list.add(param);
		}
		if (list.isEmpty()) return null;
		// Pool add and volume add share SetQSAddPool and differ only by nCommand; delete and
		// change share SetQSUpdatePool in the same way, while restore has its own request type.
		if (kind == NEXT_ADD || kind == NEXT_ADDVOL) {
			SetQSAddPool set = new SetQSAddPool();
			set.nCommand = (kind == NEXT_ADD) ? CMD_ADD_POOL : CMD_ADD_POOLVOL;
			set.qssetpool = (QSSetPool[])list.toArray(new QSSetPool[0]);
			return set;
		}
		if (kind == NEXT_RESTORE) {
			SetQSRecoveryPool set = new SetQSRecoveryPool();
			set.qsrecoverypool = (QSRecoveryPool[])list.toArray(new QSRecoveryPool[0]);
			return set;
		}
		SetQSUpdatePool set = new SetQSUpdatePool();
		set.nCommand = (kind == NEXT_DELETE) ? CMD_DELETE_POOL : CMD_CHANGE_POOL;
		set.qsupadatepool = (QSUpdatePool[])list.toArray(new QSUpdatePool[0]);
		return set;
	}

	/** 送信を終えた要求の設定を未適用データから除きます。 */
	public void clearNextApplyData() {
		int func = 0;
		switch (next) {
		case NEXT_INITIALIZE: initialize = false; break;
		case NEXT_SIM: simComplete = false; break;
		case NEXT_DELETE: func = 16; break;
		// A pool add request also carries that pool's volumes, so both the pool bit and the volume
		// bit are cleared.
		case NEXT_ADD: func = 2 | 1; break;
		case NEXT_ADDVOL: func = 1; break;
		case NEXT_CHANGE: func = 4; break;
		case NEXT_RESTORE: func = 8; break;
		default: break;
		}
		// The walk goes from the end so removing an item by index does not skip the next one; for
		// initialise, SIM or no request func stays 0 and the loop does not run.
		for (int i = items.size() - 1; i >= 0 && func != 0; i--) {
			RJPoolApplyItem item = (RJPoolApplyItem)items.get(i);
			// プール追加の要求はそのプールのボリュームも送る
			int done = (next == NEXT_ADDVOL && item.isFunc(2)) ? 0 : func;
			// Only items that had the pool add bit were part of that request, so items with just a
			// volume add keep bit 1 for the volume request. Example: after NEXT_ADD an item marked
			// 2|1|4 is left with 4, while an item marked 1 is left with 1.
			if (next == NEXT_ADD && !item.isFunc(2)) done = 0;
			item.setFunc(item.getFunc() & ~done);
			if (item.getFunc() == 0) items.remove(i);
		}
		// Reset so that calling this twice for the same request clears nothing more.
		next = NEXT_NONE;
	}
}
