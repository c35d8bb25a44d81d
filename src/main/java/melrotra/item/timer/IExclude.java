package melrotra.item.timer;

/**
 * A time in which a timer does not run its functions.
 */
public interface IExclude
{
}
