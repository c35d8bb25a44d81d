/*
 * Callback that MachineProjectsEventsNotifier.notifyEvent calls on each added listener with the
 * project event.
 */
package melrotra.item.events.machine;

public interface IMachineProjectsEventsListener
{
	void projectEvent(MachineProjectEvent event);
}
