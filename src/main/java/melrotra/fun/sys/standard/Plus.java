package melrotra.fun.sys.standard;

import melrotra.item.functions.IFunction;

/**
 * The standard function that adds matrices; templates name it by its class.
 */
public class Plus implements IFunction
{
}
