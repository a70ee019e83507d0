/*
 * Routes calls to Screen20's procedures by the numeric selector that each ModuleMethod carries.
 * Each matchN method checks a call with N arguments. It stores the arguments, the procedure and
 * the argument count in the CallContext, then returns 0 to accept the call or a negative code to
 * reject it. The applyN methods run the procedure for a selector: either a static Screen20 lambda
 * or an instance method reached through $main. Selectors not handled here fall through to the
 * ModuleBody superclass, failed casts become WrongType errors naming the procedure and argument
 * position, and other throwables pass through unwrapped via rethrow.
 */
package io.zaldatec.studiosong252.portable_live_TV;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the compiled procedures of Screen20 by their selector number.
public class Screen20$frame extends ModuleBody
{
  /**
   * Form instance that all instance-method cases of apply0 through apply4 call through; it must be
   * assigned before any of those selectors is applied, or the call raises NullPointerException.
   */
  Screen20 $main;
  /**
   * Accepts zero-argument calls for selectors 17 through 86, the same range apply0 handles, so a
   * selector added here also needs a case in apply0 or it falls to super.apply0.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    // Any selector outside 17–86 is left to ModuleBody's own matching.
    default: 
      return super.match0(proc, context);
    // Every accepted case records the procedure and sets pc to 0, the number of arguments; no
    // argument slots are written because there are none.
    case 17: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 60: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 61: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 62: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 63: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 64: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 65: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 66: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 67: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 68: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 69: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 70: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 71: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 72: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 73: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 74: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 75: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 76: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 77: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 78: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 79: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 80: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 81: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 82: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 83: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 84: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 85: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 86: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Accepts one-argument calls; selectors 1, 2, 11 and 12 take any value, while 4, 6 and 13 check
   * the argument's type first and reject with a negative code without touching the context.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match1(proc, value1, context);
    case 1: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 2: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // The argument must be a Screen20 instance; since instanceof is false for null, a null
    // argument is rejected here.
    case 13: 
      if (!(value1 instanceof Screen20)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    // Selector 4 is also matched in match2, so the same procedure can be called with one or two
    // arguments; this one-argument form requires a Symbol.
    case 4: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 6: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Accepts two-argument calls and sets pc to 2; selectors 3, 4 and 7 require the first argument
   * to be a Symbol, and the second argument is never checked.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match2(proc, value1, value2, context);
    case 16: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    // Two-argument form of selector 4; apply2 passes the second argument on to the two-parameter
    // lookupInFormEnvironment.
    case 4: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Accepts four-argument calls, testing arguments left to right and stopping at the first
   * failure, so earlier slots of the context may already be filled when a later check rejects the
   * call.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match4(proc, value1, value2, value3, value4, context);
    case 14: 
      if (!(value1 instanceof Screen20)) {
        return -786431;
      }
      context.value1 = value1;
      // The reject code rises by one per argument position: -786431 for the first, -786430 for the
      // second, -786429 for the third and -786428 for the fourth.
      if (!(value2 instanceof Component)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof String)) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 15: 
      if (!(value1 instanceof Screen20)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      // For selector 15 the fourth argument is stored without any type test; apply4 later casts it
      // to Object[].
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    // Selector 9 stores all four arguments unchecked and hands them to addToComponents as plain
    // objects.
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Runs the zero-argument procedure for a selector; it declares Throwable, so exceptions from the
   * lambdas and handlers propagate without the try/rethrow wrapper the other apply methods use.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 17: 
      return Screen20.lambda2();
    case 18: 
      // $define returns nothing usable, so Values.empty is returned as the procedure's result.
      this.$main.$define();
      return Values.empty;
    case 19: 
      return Screen20.lambda3();
    case 20: 
      // Cases calling through $main run instance handlers on the form, while Screen20.lambdaN
      // cases are static and do not depend on $main.
      return this.$main.Screen20$BackPressed();
    case 21: 
      return Screen20.lambda4();
    case 22: 
      return Screen20.lambda5();
    case 23: 
      return Screen20.lambda6();
    case 24: 
      return Screen20.lambda7();
    case 25: 
      return this.$main.Button1$Click();
    case 26: 
      return Screen20.lambda8();
    case 27: 
      return Screen20.lambda9();
    case 28: 
      return this.$main.Button2$Click();
    case 29: 
      return Screen20.lambda10();
    case 30: 
      return Screen20.lambda11();
    case 31: 
      return this.$main.Button3$Click();
    case 32: 
      return Screen20.lambda12();
    case 33: 
      return Screen20.lambda13();
    case 34: 
      return Screen20.lambda14();
    case 35: 
      return Screen20.lambda15();
    case 36: 
      return this.$main.Button4$Click();
    case 37: 
      return Screen20.lambda16();
    case 38: 
      return Screen20.lambda17();
    case 39: 
      return this.$main.Button5$Click();
    case 40: 
      return Screen20.lambda18();
    case 41: 
      return Screen20.lambda19();
    case 42: 
      return this.$main.Button6$Click();
    case 43: 
      return Screen20.lambda20();
    case 44: 
      return Screen20.lambda21();
    case 45: 
      return Screen20.lambda22();
    case 46: 
      return Screen20.lambda23();
    case 47: 
      return this.$main.Button7$Click();
    case 48: 
      return Screen20.lambda24();
    case 49: 
      return Screen20.lambda25();
    case 50: 
      return this.$main.Button8$Click();
    case 51: 
      return Screen20.lambda26();
    case 52: 
      return Screen20.lambda27();
    case 53: 
      return this.$main.Button9$Click();
    case 54: 
      return Screen20.lambda28();
    case 55: 
      return Screen20.lambda29();
    case 56: 
      return Screen20.lambda30();
    case 57: 
      return Screen20.lambda31();
    case 58: 
      return this.$main.Button10$Click();
    case 59: 
      return Screen20.lambda32();
    case 60: 
      return Screen20.lambda33();
    case 61: 
      return this.$main.Button11$Click();
    case 62: 
      return Screen20.lambda34();
    case 63: 
      return Screen20.lambda35();
    case 64: 
      return this.$main.Button12$Click();
    case 65: 
      return Screen20.lambda36();
    case 66: 
      return Screen20.lambda37();
    case 67: 
      return Screen20.lambda38();
    case 68: 
      return Screen20.lambda39();
    case 69: 
      return this.$main.Button13$Click();
    case 70: 
      return Screen20.lambda40();
    case 71: 
      return Screen20.lambda41();
    case 72: 
      return this.$main.Button14$Click();
    case 73: 
      return Screen20.lambda42();
    case 74: 
      return Screen20.lambda43();
    case 75: 
      return this.$main.Button15$Click();
    case 76: 
      return Screen20.lambda44();
    case 77: 
      return Screen20.lambda45();
    case 78: 
      return Screen20.lambda46();
    case 79: 
      return Screen20.lambda47();
    case 80: 
      return this.$main.Button16$Click();
    case 81: 
      return Screen20.lambda48();
    case 82: 
      return Screen20.lambda49();
    case 83: 
      return this.$main.Button17$Click();
    case 84: 
      return Screen20.lambda50();
    case 85: 
      return Screen20.lambda51();
    case 86: 
      // Last case of the 17–86 range; selectors above 86 reach the default branch and
      // super.apply0.
      return this.$main.Button18$Click();
    }
  }
  
  /**
   * Runs one-argument procedures, converting arguments to the declared parameter types and
   * wrapping void results as Values.empty.
   */
  public Object apply1(ModuleMethod method, Object arg)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply1(method, arg);
      case 1: 
        return this.$main.getSimpleName(arg);
      case 4: 
      {
        Symbol symbol;
        try
        {
          // A wrong type raises ClassCastException, which becomes WrongType naming the procedure
          // and argument 1; a null passes the cast unchanged, unlike the instanceof check in
          // match1.
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 6: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The primitive boolean is returned as Boolean.TRUE or Boolean.FALSE so callers can
        // compare the result by identity.
        if (this.$main.isBoundInFormEnvironment(symbol)) {
          return Boolean.TRUE;
        }
        return Boolean.FALSE;
      }
      // Selectors 11, 12, 2 and 13 call void methods and return Values.empty as their result.
      case 11: 
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 12: 
        this.$main.sendError(arg);
        return Values.empty;
      case 2: 
        this.$main.androidLogForm(arg);
        return Values.empty;
      case 13: 
        this.$main.processException(arg);
        return Values.empty;
      }
    }
    catch (Throwable thrown)
    {
      // Any throwable from the cases, including WrongType, leaves unchanged; rethrow lets checked
      // exceptions escape even though apply1 declares none.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Runs two-argument procedures; casts apply only to the first argument of selectors 3, 4 and 7,
   * and the second argument is passed through as given.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply2(method, arg1, arg2);
      case 16: 
        // Only this case and case 4 return a value from $main; the other cases call void methods
        // and return Values.empty.
        return this.$main.lookupHandler(arg1, arg2);
      case 3: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 4: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // Calls the two-parameter overload, unlike the one-argument case 4 in apply1.
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 10: 
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 7: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 8: 
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Runs four-argument procedures; argument positions in WrongType errors count from 1 to match
   * the procedure's parameter list.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply4(method, arg1, arg2, arg3, arg4);
      case 15: 
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try
        {
          eventName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // Only the exact Boolean.FALSE object gives false; null, Boolean.TRUE, a number or a
        // string all give true, so for example arg3 = 0 yields notAlreadyHandled = true.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try
        {
          // The fourth argument must already be an Object[]; a list or other collection fails the
          // cast and is reported as argument 4.
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      case 14: 
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // dispatchEvent's boolean result is boxed so the caller receives Boolean.TRUE or
        // Boolean.FALSE.
        if (this.$main.dispatchEvent(component, componentName, eventName, args)) {
          return Boolean.TRUE;
        }
        return Boolean.FALSE;
      }
      case 9: 
        // addToComponents takes the four arguments untyped, so no cast or WrongType can arise
        // here.
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      }
    }
    catch (Throwable thrown)
    {
      // Same pass-through as in apply1 and apply2, so a WrongType raised above reaches the caller
      // as WrongType.
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and erased, so the original throwable object is thrown; the
    // RuntimeException return type is never produced and exists only so callers can write throw
    // rethrow(...) to end a branch.
    throw (T) thrown;
  }
}
