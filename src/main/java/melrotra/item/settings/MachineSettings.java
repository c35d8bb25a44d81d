/*
 * Holds a machine's thread pool size, set once in the constructor; MachineSettingsHandler reads
 * and writes it as the "threads" attribute.
 */
package melrotra.item.settings;

/**
 * The settings of a machine.
 */
public class MachineSettings
{
	private int numberOfThreadsInPool;

	public MachineSettings(int numberOfThreadsInPool)
	{
		this.numberOfThreadsInPool = numberOfThreadsInPool;
	}

	public int getNumberOfThreadsInPool()
	{
		return numberOfThreadsInPool;
	}
}
