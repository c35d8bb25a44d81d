/*
 * Pairs an OperationType with the name of the project it concerns; MachineProjectsEventsNotifier
 * passes the same instance to each listener in turn.
 */
package melrotra.item.events.machine;

import melrotra.item.type.OperationType;

/**
 * An operation on a project of the machine.
 */
public class MachineProjectEvent
{
	private OperationType operationType;
	/**
	 * A plain String, whereas MachineEvent names its template by NameAndPackage.
	 */
	private String projectName;

	public MachineProjectEvent(OperationType operationType, String projectName)
	{
		this.operationType = operationType;
		this.projectName = projectName;
	}

	public OperationType getOperationType()
	{
		return operationType;
	}

	public String getProjectName()
	{
		return projectName;
	}
}
