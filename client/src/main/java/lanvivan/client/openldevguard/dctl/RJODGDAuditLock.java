package lanvivan.client.openldevguard.dctl;

import lanvivan.serverex.data.ODGDAuditLock;

/**
 * The expiration (audit) lock of the subsystem: while it is on, no retention term may be
 * shortened. The state read from the server is kept, so a change can be told apart and applied.
 */
public class RJODGDAuditLock
{
	private final boolean mboolOriginal;

	private boolean mboolLocked;

	/**
	 * An unlocked state, used until the state is read.
	 */
	public RJODGDAuditLock()
	{
		this.mboolOriginal = false;
		this.mboolLocked = false;
	}

	/**
	 * The state the server returned.
	 */
	public RJODGDAuditLock(final ODGDAuditLock data)
	{
		this.mboolOriginal = (data != null) && (data.status != 0);
		this.mboolLocked = this.mboolOriginal;
	}

	public boolean isLocked()
	{
		return this.mboolLocked;
	}

	/**
	 * Turns the lock over.
	 */
	public void chgLockStatus()
	{
		this.mboolLocked = !this.mboolLocked;
	}

	public boolean isModify()
	{
		return this.mboolLocked != this.mboolOriginal;
	}

	/**
	 * Returns the data that applies the changed state, or null when it is unchanged.
	 */
	public ODGDAuditLock getApplyData()
	{
		ODGDAuditLock data = null;
		if (isModify())
		{
			data = new ODGDAuditLock();
			data.status = this.mboolLocked ? 1 : 0;
		}
		return data;
	}
}
