package melrotra.file;

import melrotra.item.IItemAdder;
import melrotra.item.events.machine.MachineMessagesNotifier;

/**
 * Reads the saved templates and hands each to the adder; failures are told to the messages notifier.
 */
public interface ITemplateLoader
{
	void loadTemplates(MachineMessagesNotifier messagesNotifier, IItemAdder adder);
}
