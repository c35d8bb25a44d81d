package melrotra.item.events.machine;

/**
 * Tells every listener added to it.
 */
public class MachineEventsNotifier extends ListenersNotifier<IMachineListener>
{
	public void notifyEvent(MachineEvent event)
	{
		for (IMachineListener listener : listeners)
			listener.templateEvent(event);
	}
}
