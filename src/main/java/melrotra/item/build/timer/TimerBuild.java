package melrotra.item.build.timer;

import melrotra.item.NameAndPackage;

/**
 * What a project needs to add a timer: its name, the names of the functions it schedules and its
 * delays.
 */
public class TimerBuild
{
	private NameAndPackage namePackage;
	private NameAndPackage[] scheduled;
	private long initialDelay;
	private long delay;

	public TimerBuild(NameAndPackage namePackage, NameAndPackage[] scheduled, long initialDelay, long delay)
	{
		this.namePackage = namePackage;
		this.scheduled = scheduled;
		this.initialDelay = initialDelay;
		this.delay = delay;
	}

	public NameAndPackage getNamePackage()
	{
		return namePackage;
	}

	public NameAndPackage[] getScheduled()
	{
		return scheduled;
	}

	public long getInitialDelay()
	{
		return initialDelay;
	}

	public long getDelay()
	{
		return delay;
	}
}
