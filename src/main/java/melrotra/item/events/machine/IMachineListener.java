/*
 * Callback that MachineEventsNotifier.notifyEvent calls on each added listener with every template
 * event.
 */
package melrotra.item.events.machine;

public interface IMachineListener
{
	void templateEvent(MachineEvent event);
}
