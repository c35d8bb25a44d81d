/*
 * Callback that MachineMessagesNotifier.notifyMessage calls on each added listener with the
 * message text.
 */
package melrotra.item.events.machine;

public interface IMachineMessagesListener
{
	void message(String message);
}
