/*
 * Builds a screen of six rows of three channel buttons above a web viewer, and handles their
 * events. The constructor only records: it makes every procedure by selector and queues
 * components, events, handlers and thunks in the lists below. Form.onCreate then runs $define,
 * which binds the screen, registers the events and creates each component in its container. After
 * that, $define runs the global-variable thunks, then the after-creation thunks, then each
 * component's init thunk, in that order. Events come back through EventDispatcher to dispatchEvent
 * and dispatchGenericEvent, which find handlers by name in the form environment and run them
 * through runHandler, so a failing handler raises the runtime-error alert and the screen stays
 * open.
 */
package io.zaldatec.studiosong252.portable_live_TV;

import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.RetValManager;
import com.google.appinventor.components.runtime.RuntimeErrorAlert;
import com.google.appinventor.components.runtime.WebViewer;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The compiled form of Screen20: what it registers, the environments that $define fills from that,
// and the procedures that Screen20$frame dispatches to by their selector.
public class Screen20 extends Form
{
  // The screen that $define ran last: the lambdas set the properties of its components.
  static Screen20 Screen20;
  /**
   * Names the screen in the form environment and is the container name of every top-level
   * component, so a lookup of Lit0 yields this screen once $define has bound it.
   */
  static final Symbol Lit0 = Symbol.valueOf("Screen20");
  // The names of selectors 1 to 18; there is no selector 5.
  static final String[] NAMES = { null, "get-simple-name", "android-log-form", "add-to-form-environment",
    "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
    "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation", "send-error",
    "process-exception", "dispatchEvent", "dispatchGenericEvent", "lookup-handler", "lambda2", "$define" };

  /**
   * These fields are public because $define assigns each component to the field of the same name
   * with getField, which finds only public fields.
   */
  public HorizontalArrangement HorizontalArrangement1, HorizontalArrangement2, HorizontalArrangement3,
    HorizontalArrangement4, HorizontalArrangement5, HorizontalArrangement6;
  public Button Button1, Button2, Button3, Button4, Button5, Button6, Button7, Button8, Button9, Button10,
    Button11, Button12, Button13, Button14, Button15, Button16, Button17, Button18;
  /**
   * Every ButtonN$Click loads its page into this instance's viewer, and a later run of $define
   * replaces it with a new one.
   */
  public WebViewer WebViewer1;

  /**
   * Every ModuleMethod in procedures is made with this frame as its module.
   */
  final Screen20$frame frame = new Screen20$frame();
  // Every procedure of the screen, by its selector: each call of one goes through the frame.
  final ModuleMethod[] procedures = new ModuleMethod[87];
  /**
   * Maps names to components, to handlers keyed as Component$Event and to the screen itself. An
   * unbound name reads as Boolean.FALSE, Scheme's false, through lookupInFormEnvironment.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds each component under its name and each global variable's computed value, and a second
   * put of a name replaces the first.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Pairs of component name and event name, handed to EventDispatcher on each $define. Entries
   * added after $define has run wait for the next run.
   */
  final List<Object[]> events = new ArrayList<>();
  /**
   * Records of container name, component class, component name and init thunk (or null). They are
   * created in list order, so a container must be listed before anything it holds.
   */
  final List<Object[]> components = new ArrayList<>();
  /**
   * Pairs of variable name and thunk, where the thunk's result becomes the variable's value.
   */
  final List<Object[]> globalVars = new ArrayList<>();
  /**
   * These thunks run on each $define, after the components and global variables but before the
   * components' init thunks.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();

  // Registers the screen's components, its properties and its handlers, which $define creates and runs.
  public Screen20()
  {
    // Links the frame to this screen before any procedure is made.
    frame.$main = this;
    // Selectors 1 to 18 take their names from NAMES, and selector 5 is skipped, so procedures[5]
    // stays null.
    for (int selector = 1; selector <= 18; selector++) {
      if (selector != 5) {
        procedure(selector, NAMES[selector]);
      }
    }
    // Selector 19 is the thunk that sets the title, queued to run after creation.
    addToFormDoAfterCreation(procedure(19, "lambda3"));
    // Selector 20 handles the back key under the screen's own name, so Form.BackPressed finds the
    // key handled.
    addToEvent("Screen20", "BackPressed", procedure(20, "Screen20$BackPressed"));
    // Selectors and lambdas count up in the order of apply0: each row's arrangement with its pair of
    // lambdas, then each of its three buttons with its pair and its Click.
    int selector = 21;
    // Row r thus spans selectors 21 + 11(r - 1) to 31 + 11(r - 1). Row 1 takes 21 (lambda4), 22
    // (lambda5, the init of HorizontalArrangement1), then 23 to 25 for Button1 (lambda6, lambda7,
    // Button1$Click), up to 31 for Button3. Row 6 ends at 86, the last slot of procedures.
    int lambda = 4;
    for (int row = 1; row <= 6; row++) {
      Symbol arrangement = Symbol.valueOf("HorizontalArrangement" + row);
      procedure(selector++, "lambda" + lambda++);
      // Only the second lambda of each pair is queued as an init thunk, while the first is kept
      // only as a procedure.
      addToComponents(Lit0, HorizontalArrangement.class, arrangement, procedure(selector++, "lambda" + lambda++));
      // Row r holds buttons 3r - 2 to 3r, so row 2 holds Button4 to Button6, each inside that
      // row's arrangement.
      for (int button = 3 * row - 2; button <= 3 * row; button++) {
        procedure(selector++, "lambda" + lambda++);
        addToComponents(arrangement, Button.class, Symbol.valueOf("Button" + button), procedure(selector++, "lambda" + lambda++));
        addToEvent("Button" + button, "Click", procedure(selector++, "Button" + button + "$Click"));
      }
    }
    // Queued after all rows, so its view comes last in the screen's layout, and it has no
    // properties to set.
    addToComponents(Lit0, WebViewer.class, Symbol.valueOf("WebViewer1"), null);
  }

  private ModuleMethod procedure(int selector, String name)
  {
    // Stores the procedure at its selector and returns it, so any selector above 86 would fall
    // outside the array.
    return procedures[selector] = new ModuleMethod(frame, selector, name);
  }

  // Puts a handler in the form environment under its full name and adds its event.
  private void addToEvent(String componentName, String eventName, ModuleMethod handler)
  {
    // Binds a key such as Button1$Click, the same key that lookupHandler builds from the component
    // and event names.
    addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), handler);
    addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Boolean.FALSE is the default, so an unbound name reads as Scheme's false rather than null.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  /**
   * True for any bound name, even one bound to Boolean.FALSE, which a lookup cannot tell apart
   * from an unbound name.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Kept as given, so a duplicate pair is appended again. EventDispatcher's set keeps each
    // component name once per event.
    events.add(new Object[] { componentName, eventName });
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    globalVars.add(new Object[] { var, valueThunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  /**
   * Runs from Form.onCreate after the layout exists, and may run again. Each run makes new
   * components, rebinds names and fields, registers events again and reruns every thunk.
   */
  public void $define()
  {
    try
    {
      // Set first because every init thunk writes through this static field.
      Screen20 = this;
      // Bound before the components so that top-level ones find their container under Lit0.
      addToFormEnvironment(Lit0, this);
      for (Object[] event : events) {
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      // For example, HorizontalArrangement1 is made in the screen, then Button1 looks up
      // HorizontalArrangement1 and is made inside it. A container not yet bound reads as
      // Boolean.FALSE, and the reflective constructor call fails on that argument.
      for (Object[] component : components) {
        Object container = lookupInFormEnvironment((Symbol) component[0]);
        // Each class needs a public constructor taking a ComponentContainer, and
        // AndroidViewComponent adds the new view to that container.
        Object object = ((Class<?>) component[1]).getConstructor(ComponentContainer.class).newInstance(container);
        Symbol name = (Symbol) component[2];
        // Binding by name lets dispatchEvent compare the dispatched component with the one its
        // name holds.
        addToFormEnvironment(name, object);
        addToGlobalVarEnvironment(name, object);
        try {
          // Looks up only the public fields of the runtime class.
          getClass().getField(name.toString()).set(this, object);
        } catch (NoSuchFieldException e) {
          // A component that a Scheme caller added has no field of its own.
        }
      }
      // Evaluated after every component exists, so a value thunk may use the components.
      for (Object[] var : globalVars) {
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
      }
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).applyN();
      }
      // Init thunks run last, when the static Screen20 and every field are set, and a null thunk
      // means there is nothing to set.
      for (Object[] component : components) {
        if (component[3] != null) {
          ((ModuleMethod) component[3]).applyN();
        }
      }
    }
    catch (Throwable ex)
    {
      // Any failure stops the remaining steps, and the alert offers to end the application.
      processException(ex);
    }
  }

  /**
   * Builds the key from the text of both names, so symbols and strings work alike. For example,
   * Button1 and Click give Button1$Click, and an event with no handler gives Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // EventDispatcher calls this once per name registered for the event, so a Click on Button4 is
    // offered as Button1, Button2 and so on. Only the name bound to this very component passes,
    // and a component replaced by a later $define matches no name.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    // Returns true once the name matches, even if the handler then fails.
    runHandler(lookupHandler(componentName, eventName), args);
    return true;
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // A generic handler is keyed by the component's class, e.g. any$Button$Click for every Button.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler != Boolean.FALSE) {
      // The handler receives the component and the not-already-handled flag ahead of the event's
      // own arguments.
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      runHandler(handler, handlerArgs);
    }
  }

  // A handler that throws is logged and reported, and the screen goes on.
  private void runHandler(Object handler, Object[] args)
  {
    try {
      ((ModuleMethod) handler).applyN(args);
    } catch (Throwable ex) {
      // Logged before the alert, so the failure also reaches the Android log.
      androidLogForm(ex);
      processException(ex);
    }
  }

  public String getSimpleName(Object object)
  {
    // Gives the class name without its package, e.g. Button, which is the middle part of a generic
    // handler's key.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    // Logged at info level under the tag Screen20.
    Log.i("Screen20", String.valueOf(message));
  }

  public void sendError(Object error)
  {
    RetValManager.sendError(String.valueOf(error));
  }

  public void processException(Object ex)
  {
    // Expects a Throwable, and its message, which may be null, becomes the alert text.
    RuntimeErrorAlert.alert(this, ((Throwable) ex).getMessage(), "Runtime Error", "End Application");
  }

  public Object Screen20$BackPressed()
  {
    // Closes the screen's Activity.
    finishActivity();
    return Values.empty;
  }

  /**
   * Reached only as selector 17, and runs the title thunk once more.
   */
  static Object lambda2()
  {
    return lambda3();
  }

  static Object lambda3()
  {
    // Writes through the static screen, so it acts on whichever screen ran $define last.
    Screen20.Title("Screen20");
    return Values.empty;
  }

  /**
   * Each even-numbered lambda from here on only calls the next one. The odd-numbered lambda does
   * the work and serves as the component's init thunk.
   */
  static Object lambda4()
  {
    return lambda5();
  }

  static Object lambda5()
  {
    // HorizontalArrangement.Width turns -2 into MATCH_PARENT, so the row spans the screen.
    Screen20.HorizontalArrangement1.Width(-2);
    return Values.empty;
  }

  static Object lambda6()
  {
    return lambda7();
  }

  static Object lambda7()
  {
    // Button n is labelled Channel n, which matches the page its Click loads.
    Screen20.Button1.Text("Channel 1");
    return Values.empty;
  }

  static Object lambda8()
  {
    return lambda9();
  }

  static Object lambda9()
  {
    Screen20.Button2.Text("Channel 2");
    return Values.empty;
  }

  static Object lambda10()
  {
    return lambda11();
  }

  static Object lambda11()
  {
    Screen20.Button3.Text("Channel 3");
    return Values.empty;
  }

  static Object lambda12()
  {
    return lambda13();
  }

  static Object lambda13()
  {
    Screen20.HorizontalArrangement2.Width(-2);
    return Values.empty;
  }

  static Object lambda14()
  {
    return lambda15();
  }

  static Object lambda15()
  {
    Screen20.Button4.Text("Channel 4");
    return Values.empty;
  }

  static Object lambda16()
  {
    return lambda17();
  }

  static Object lambda17()
  {
    Screen20.Button5.Text("Channel 5");
    return Values.empty;
  }

  static Object lambda18()
  {
    return lambda19();
  }

  static Object lambda19()
  {
    Screen20.Button6.Text("Channel 6");
    return Values.empty;
  }

  static Object lambda20()
  {
    return lambda21();
  }

  static Object lambda21()
  {
    Screen20.HorizontalArrangement3.Width(-2);
    return Values.empty;
  }

  static Object lambda22()
  {
    return lambda23();
  }

  static Object lambda23()
  {
    Screen20.Button7.Text("Channel 7");
    return Values.empty;
  }

  static Object lambda24()
  {
    return lambda25();
  }

  static Object lambda25()
  {
    Screen20.Button8.Text("Channel 8");
    return Values.empty;
  }

  static Object lambda26()
  {
    return lambda27();
  }

  static Object lambda27()
  {
    Screen20.Button9.Text("Channel 9");
    return Values.empty;
  }

  static Object lambda28()
  {
    return lambda29();
  }

  static Object lambda29()
  {
    Screen20.HorizontalArrangement4.Width(-2);
    return Values.empty;
  }

  static Object lambda30()
  {
    return lambda31();
  }

  static Object lambda31()
  {
    Screen20.Button10.Text("Channel 10");
    return Values.empty;
  }

  static Object lambda32()
  {
    return lambda33();
  }

  static Object lambda33()
  {
    Screen20.Button11.Text("Channel 11");
    return Values.empty;
  }

  static Object lambda34()
  {
    return lambda35();
  }

  static Object lambda35()
  {
    Screen20.Button12.Text("Channel 12");
    return Values.empty;
  }

  static Object lambda36()
  {
    return lambda37();
  }

  static Object lambda37()
  {
    Screen20.HorizontalArrangement5.Width(-2);
    return Values.empty;
  }

  static Object lambda38()
  {
    return lambda39();
  }

  static Object lambda39()
  {
    Screen20.Button13.Text("Channel 13");
    return Values.empty;
  }

  static Object lambda40()
  {
    return lambda41();
  }

  static Object lambda41()
  {
    Screen20.Button14.Text("Channel 14");
    return Values.empty;
  }

  static Object lambda42()
  {
    return lambda43();
  }

  static Object lambda43()
  {
    Screen20.Button15.Text("Channel 15");
    return Values.empty;
  }

  static Object lambda44()
  {
    return lambda45();
  }

  static Object lambda45()
  {
    Screen20.HorizontalArrangement6.Width(-2);
    return Values.empty;
  }

  static Object lambda46()
  {
    return lambda47();
  }

  static Object lambda47()
  {
    Screen20.Button16.Text("Channel 16");
    return Values.empty;
  }

  static Object lambda48()
  {
    return lambda49();
  }

  static Object lambda49()
  {
    Screen20.Button17.Text("Channel 17");
    return Values.empty;
  }

  static Object lambda50()
  {
    return lambda51();
  }

  static Object lambda51()
  {
    Screen20.Button18.Text("Channel 18");
    return Values.empty;
  }

  /**
   * Each Click handler loads its channel's page into this screen's WebViewer1. It runs through
   * runHandler, so a failure shows the alert and the screen stays open.
   */
  public Object Button1$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/1");
    return Values.empty;
  }

  public Object Button2$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/2");
    return Values.empty;
  }

  public Object Button3$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/3");
    return Values.empty;
  }

  public Object Button4$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/4");
    return Values.empty;
  }

  public Object Button5$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/5");
    return Values.empty;
  }

  public Object Button6$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/6");
    return Values.empty;
  }

  public Object Button7$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/7");
    return Values.empty;
  }

  public Object Button8$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/8");
    return Values.empty;
  }

  public Object Button9$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/9");
    return Values.empty;
  }

  public Object Button10$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/10");
    return Values.empty;
  }

  public Object Button11$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/11");
    return Values.empty;
  }

  public Object Button12$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/12");
    return Values.empty;
  }

  public Object Button13$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/13");
    return Values.empty;
  }

  public Object Button14$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/14");
    return Values.empty;
  }

  public Object Button15$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/15");
    return Values.empty;
  }

  public Object Button16$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/16");
    return Values.empty;
  }

  public Object Button17$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/17");
    return Values.empty;
  }

  /**
   * Button18$Click is the last handler, at selector 86.
   */
  public Object Button18$Click()
  {
    this.WebViewer1.GoToUrl("https://example.com/live/18");
    return Values.empty;
  }
}
