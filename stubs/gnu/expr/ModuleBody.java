// Stand-in for Kawa's gnu.expr.ModuleBody: the base of a compiled frame. A frame overrides matchN
// and applyN for the selectors it handles; here every other selector or arity is refused.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  // Not a bad type (those are -786432 plus the argument's position): no such procedure or arity.
  static final int NO_MATCH = -1;

  public int match0(ModuleMethod proc, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw refused(method);
  }

  public Object apply1(ModuleMethod method, Object arg)
  {
    throw refused(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    throw refused(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    throw refused(method);
  }

  static RuntimeException refused(ModuleMethod method)
  {
    return new IllegalArgumentException("wrong number of arguments to " + method.name);
  }
}
