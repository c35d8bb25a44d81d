/*
 * Stores a schedule as plain mutable state: a first delay, a period, a fixed-rate flag, a list of
 * excluded times and the function handlers to run. Nothing here runs them, and the constructor
 * takes only the name, leaving both delays at zero, the flag false and both lists empty.
 */
package melrotra.item;

import java.util.ArrayList;
import java.util.List;

import melrotra.item.project.IProjectContent;
import melrotra.item.timer.IExclude;

/**
 * The schedule of some functions of a project: a first delay, a period, whether the period is
 * fixed rate, and the times excluded.
 */
public class Timer extends Item
{
	private long initialDelay;
	private long delay;
	private boolean isFixedRate;
	/**
	 * The list setters store the caller's list, and the getters return the live list, so changes
	 * made through either side show here.
	 */
	private List<IExclude> excluded = new ArrayList<IExclude>();
	private List<FunctionHandler> scheduled = new ArrayList<FunctionHandler>();

	public Timer(NameAndPackage namePackage, IProjectContent project)
	{
		super(namePackage);
	}

	public long getInitialDelay()
	{
		return initialDelay;
	}

	public void setInitialDelay(long initialDelay)
	{
		this.initialDelay = initialDelay;
	}

	public long getDelay()
	{
		return delay;
	}

	public void setDelay(long delay)
	{
		this.delay = delay;
	}

	public boolean isFixedRate()
	{
		return isFixedRate;
	}

	public void setIsFixedRate(boolean isFixedRate)
	{
		this.isFixedRate = isFixedRate;
	}

	public List<IExclude> getExcluded()
	{
		return excluded;
	}

	public void setExcluded(List<IExclude> excluded)
	{
		this.excluded = excluded;
	}

	public List<FunctionHandler> getScheduled()
	{
		return scheduled;
	}

	public void setScheduled(List<FunctionHandler> scheduled)
	{
		this.scheduled = scheduled;
	}
}
