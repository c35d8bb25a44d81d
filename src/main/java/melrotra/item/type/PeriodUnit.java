package melrotra.item.type;

/**
 * The unit of a time step.
 */
public enum PeriodUnit
{
	DAY
}
