/*
 * Package-private base shared by the three machine notifiers; each subclass loops over the list to
 * deliver its event.
 */
package melrotra.item.events.machine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners that a notifier tells.
 */
abstract class ListenersNotifier<L>
{
	/**
	 * A copy-on-write list lets listeners be added or removed while a notify loop runs, because
	 * the loop iterates over a snapshot. Duplicates are kept, so a listener added twice is called
	 * twice.
	 */
	protected List<L> listeners = new CopyOnWriteArrayList<L>();

	public void addListener(L listener)
	{
		listeners.add(listener);
	}

	public void removeListener(L listener)
	{
		listeners.remove(listener);
	}
}
