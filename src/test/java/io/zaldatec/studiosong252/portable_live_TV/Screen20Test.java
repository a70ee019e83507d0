/*
 * Checks Screen20 under Robolectric both as the running app and through the procedures a Scheme
 * caller would apply by selector. Each test builds its own screen, and start runs onCreate and
 * thus $define. One test registers extra entries before setup to see $define create them. The
 * loaded helper reads the last URL from the viewer's shadow, and last reads the newest log line
 * under a tag.
 */
package io.zaldatec.studiosong252.portable_live_TV;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.WebViewer;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen20Test
{
  private static Screen20 start()
  {
    return Robolectric.buildActivity(Screen20.class).setup().get();
  }

  // A Scheme caller's call of the screen's procedure with this selector.
  private static Object call(Screen20 screen, int selector, Object... args) throws Throwable
  {
    return screen.procedures[selector].applyN(args);
  }

  private static String loaded(Screen20 screen)
  {
    return shadowOf((WebView) screen.WebViewer1.getView()).getLastLoadedUrl();
  }

  @Test
  public void formEnvironmentForSchemeCallers() throws Throwable
  {
    Screen20 screen = start();
    Symbol name = Symbol.valueOf("channel");
    // For an unbound name, is-bound gives false, and lookup gives Boolean.FALSE or the given
    // default.
    assertSame(Boolean.FALSE, call(screen, 6, name));
    assertSame(Boolean.FALSE, call(screen, 4, name));
    assertEquals("none", call(screen, 4, name, "none"));
    // add-to-form-environment yields Values.empty, and after it the lookup default is ignored.
    assertSame(Values.empty, call(screen, 3, name, "live"));
    assertSame(Boolean.TRUE, call(screen, 6, name));
    assertEquals("live", call(screen, 4, name));
    assertEquals("live", call(screen, 4, name, "none"));
    // $define bound the screen itself under Screen20.
    assertSame(screen, call(screen, 4, Symbol.valueOf("Screen20")));
    call(screen, 7, name, 5);
    assertEquals(5, screen.globalVarEnvironment.get(name));
  }

  @Test
  public void whatIsRegisteredBeforeDefineIsMadeWhenItRuns() throws Throwable
  {
    // Built but not yet set up, so $define has not run and the lists can still take entries.
    ActivityController<Screen20> controller = Robolectric.buildActivity(Screen20.class);
    Screen20 screen = controller.get();
    Symbol extra = Symbol.valueOf("Extra");
    Symbol var = Symbol.valueOf("var");
    // Adds an extra Button in the screen with no init thunk and no field, so $define binds it by
    // name only.
    call(screen, 9, Symbol.valueOf("Screen20"), Button.class, extra, null);
    call(screen, 8, extra, Symbol.valueOf("Click"));
    call(screen, 3, Symbol.valueOf("Extra$Click"), screen.procedures[25]); // Button1$Click
    // lambda2 as a value thunk sets the title and yields Values.empty, which becomes the value of
    // var.
    call(screen, 10, var, screen.procedures[17]);
    // The after-creation thunk is Button5$Click, so setup leaves channel 5 loaded.
    call(screen, 11, screen.procedures[39]); // Button5$Click
    controller.setup();
    assertEquals("https://example.com/live/5", loaded(screen));
    assertSame(Values.empty, screen.globalVarEnvironment.get(var));
    ((Button) call(screen, 4, extra)).getView().performClick();
    assertEquals("https://example.com/live/1", loaded(screen));
    WebViewer first = screen.WebViewer1;
    // Selector 18 runs $define again, which makes a new WebViewer1 and reruns the after-creation
    // Button5$Click on it.
    call(screen, 18);
    assertNotSame(first, screen.WebViewer1);
    assertEquals("https://example.com/live/5", loaded(screen));
  }

  @Test
  public void eventDispatchForSchemeCallers() throws Throwable
  {
    Screen20 screen = start();
    assertSame(screen.procedures[25], call(screen, 16, "Button1", "Click"));
    assertSame(Boolean.FALSE, call(screen, 16, "Button1", "LongClick"));
    assertEquals("Button", call(screen, 1, screen.Button1));
    // Any procedure of four arguments serves as the handler: add-to-components keeps what it is given.
    call(screen, 3, Symbol.valueOf("any$Button$Click"), screen.procedures[9]);
    // dispatchGenericEvent passes Button3, false, x and y on to the handler, which stores them as
    // a component record.
    screen.frame.apply4(screen.procedures[15], screen.Button3, "Click", Boolean.FALSE, new Object[] { "x", "y" });
    assertArrayEquals(new Object[] { screen.Button3, false, "x", "y" }, screen.components.get(screen.components.size() - 1));
    // Button4 under the name Button1 fails the identity check, while its own name finds
    // Button4$Click.
    assertFalse(screen.dispatchEvent(screen.Button4, "Button1", "Click", new Object[0]));
    assertTrue(screen.dispatchEvent(screen.Button4, "Button4", "Click", new Object[0]));
    assertEquals("https://example.com/live/4", loaded(screen));
  }

  @Test
  public void errorsAreReportedAndTheScreenGoesOn() throws Throwable
  {
    Screen20 screen = start();
    // A direct call of process-exception shows the alert with the exception's message.
    screen.frame.apply1(screen.procedures[13], new IllegalStateException("no signal"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertEquals("no signal", shadowOf(alert).getMessage());
    // Rebinding Button1$Click to process-exception, which needs one argument, makes Button1's
    // argumentless Click fail. runHandler then reports that failure in a new alert.
    call(screen, 3, Symbol.valueOf("Button1$Click"), screen.procedures[13]);
    screen.Button1.getView().performClick();
    assertEquals("wrong number of arguments to process-exception",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    // The other buttons keep working after the failure.
    screen.Button2.getView().performClick();
    assertEquals("https://example.com/live/2", loaded(screen));
    // send-error goes to the RetValManager log tag, and android-log-form goes to the Screen20 tag.
    call(screen, 12, "lost stream");
    call(screen, 2, "on air");
    assertEquals("lost stream", last("RetValManager").msg);
    assertEquals("on air", last("Screen20").msg);
  }

  private static ShadowLog.LogItem last(String tag)
  {
    return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1);
  }

  @Test
  public void schemeCallsAreCheckedByTheFrame() throws Throwable
  {
    Screen20 screen = start();
    Screen20$frame frame = screen.frame;
    CallContext context = new CallContext();
    ModuleMethod dispatchEvent = screen.procedures[14];
    // Each wrong argument, by its position, gives its own negative match result.
    assertEquals(-786431, frame.match1(screen.procedures[4], "channel", context));
    assertEquals(-786430, frame.match4(dispatchEvent, screen, "Button1", "Button1", "Click", context));
    assertEquals(-786429, frame.match4(dispatchEvent, screen, screen.Button1, 1, "Click", context));
    assertEquals(-786428, frame.match4(dispatchEvent, screen, screen.Button1, "Button1", 1, context));
    // The dispatchGenericEvent procedure accepts these four arguments, and the match sets
    // context.pc to 4.
    assertEquals(0, frame.match4(screen.procedures[15], screen, screen.Button1, "Click", 1, context));
    assertEquals(4, context.pc);
    WrongType matched = assertThrows(WrongType.class, () -> call(screen, 6, "channel"));
    assertEquals("Argument #1 (channel) to 'is-bound-in-form-environment' has wrong type", matched.getMessage());
    assertEquals("wrong number of arguments to get-simple-name",
        assertThrows(IllegalArgumentException.class, () -> call(screen, 1)).getMessage());
    // Selector 5 has no procedure, so applying one made with it throws.
    assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(frame, 5, "none").applyN());
    // lambda2 takes no arguments.
    assertThrows(IllegalArgumentException.class, () -> frame.apply1(screen.procedures[17], "extra"));
    // The last argument of dispatchEvent must be an Object[].
    assertEquals("Argument #4 (none) to 'dispatchEvent' has wrong type", assertThrows(WrongType.class,
        () -> frame.apply4(dispatchEvent, screen.Button1, "Button1", "Click", "none")).getMessage());
    // rethrow is private and static, and through reflection a checked exception it throws arrives
    // unchanged as the cause.
    Method rethrow = Screen20$frame.class.getDeclaredMethod("rethrow", Throwable.class);
    rethrow.setAccessible(true);
    Exception checked = new Exception("checked");
    assertSame(checked, assertThrows(InvocationTargetException.class, () -> rethrow.invoke(null, checked)).getCause());
  }

  @Test
  public void opensWithItsTitleRowsOfChannelsAndWebViewer()
  {
    Screen20 screen = start();
    assertEquals("Screen20", screen.getTitle());
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    // Six rows and the web view.
    assertEquals(7, layout.getChildCount());
    for (int row = 0; row < 6; row++) {
      ViewGroup arrangement = (ViewGroup) layout.getChildAt(row);
      assertEquals(3, arrangement.getChildCount());
      for (int column = 0; column < 3; column++) {
        // Row 1, column 2, counted from 0, shows Channel 6.
        assertEquals("Channel " + (3 * row + column + 1), ((TextView) arrangement.getChildAt(column)).getText().toString());
      }
    }
    assertSame(screen.WebViewer1.getView(), layout.getChildAt(6));
  }

  @Test
  public void eachButtonLoadsItsChannel()
  {
    Screen20 screen = start();
    for (int n = 1; n <= 18; n++) {
      ((Button) screen.lookupInFormEnvironment(Symbol.valueOf("Button" + n))).getView().performClick();
      assertEquals("https://example.com/live/" + n, loaded(screen));
    }
  }

  @Test
  public void backClosesTheScreen()
  {
    Screen20 screen = start();
    // A full press, down then up, because the Activity acts on the release.
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(screen.isFinishing());
    // Screen20$BackPressed handles it, so the Activity's own back is not what closed the screen.
    assertTrue(screen.BackPressed());
  }
}
