/*
 * Delivers each project event to the stored listeners, on the calling thread, in the order they
 * were added.
 */
package melrotra.item.events.machine;

/**
 * Tells every listener added to it.
 */
public class MachineProjectsEventsNotifier extends ListenersNotifier<IMachineProjectsEventsListener>
{
	public void notifyEvent(MachineProjectEvent event)
	{
		// If a listener throws, the loop ends and the listeners after it are not called.
		for (IMachineProjectsEventsListener listener : listeners)
			listener.projectEvent(event);
	}
}
