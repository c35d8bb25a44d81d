/*
 * Pairs an OperationType with the NameAndPackage of the template it concerns.
 * MachineEventsNotifier hands this same instance to every IMachineListener, so listeners share it.
 */
package melrotra.item.events.machine;

import melrotra.item.NameAndPackage;
import melrotra.item.type.OperationType;

/**
 * An operation on a template of the machine.
 */
public class MachineEvent
{
	private OperationType operationType;
	private NameAndPackage namePackage;

	public MachineEvent(OperationType operationType, NameAndPackage namePackage)
	{
		this.operationType = operationType;
		this.namePackage = namePackage;
	}

	public OperationType getOperationType()
	{
		return operationType;
	}

	public NameAndPackage getNamePackage()
	{
		return namePackage;
	}
}
