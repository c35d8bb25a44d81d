package melrotra.item.events.functionerror;

/**
 * Listens for the problems of running functions. Nothing in this library runs one.
 */
public interface IFunctionErrorListener
{
}
