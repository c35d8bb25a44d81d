package melrotra.item.template;

import java.io.Writer;

import melrotra.fun.sys.standard.Plus;
import melrotra.item.functions.IFunction;

/**
 * Test helper: builds a Plus for any script.
 */
public class MockScriptFunctionFactory implements IScriptFunctionFactory
{
	@Override
	public IFunction buildFunction(String scriptType, String script, Writer output)
	{
		return new Plus();
	}
}
