/*
 * Holds two independent boolean flags with getters and setters; Doing starts false by default, and
 * SetDoingEx also prints the new DoingEx value.
 */
package lanvivan.client.data;

public class RJDataControlDoing
{
	boolean Doing;
	
	boolean DoingEx = false;

	public RJDataControlDoing()
	{
	}
	
	public void SetDoing(boolean flg)
	{
		Doing = flg;
	}
	public boolean getDoing()
	{
		return Doing;
	}
	
	public boolean getDoingEx()
	{
		return DoingEx;
	}
	
	public void SetDoingEx(boolean flg)
	{
		DoingEx = flg;
		System.out.println("SetDoingEx = "+DoingEx);
	}
}
