package melrotra.item.events.machine;

/**
 * Tells every listener added to it.
 */
public class MachineMessagesNotifier extends ListenersNotifier<IMachineMessagesListener>
{
	public void notifyMessage(String message)
	{
		for (IMachineMessagesListener listener : listeners)
			listener.message(message);
	}
}
