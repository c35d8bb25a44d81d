package melrotra.item.type;

/**
 * What happened to an item or a project, told to the listeners.
 */
public enum OperationType
{
	ADD, DELETE, UPDATE, RENAME
}
