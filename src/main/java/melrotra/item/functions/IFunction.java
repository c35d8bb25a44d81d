package melrotra.item.functions;

/**
 * The function that a template builds. Nothing in this library runs one.
 */
public interface IFunction
{
}
