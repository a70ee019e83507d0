/*
 * Starts Screen20 under Robolectric, prints its title and the labels of each button row, then
 * replays the taps named in the taps system property and reports what each did. Back sends a full
 * back-key press, and any other name is looked up in the form environment and clicked if it is a
 * view component.
 */
package io.zaldatec.studiosong252.portable_live_TV;

import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import gnu.mapping.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start of Screen20, on Robolectric, which runs only under JUnit; run by name, not in the suite:
//   mvn -q test -Dtest=Screen20Launcher -Dtaps=Button3,Button7,Back
@RunWith(RobolectricTestRunner.class)
public class Screen20Launcher
{
  @Test
  public void start()
  {
    Screen20 screen = Robolectric.buildActivity(Screen20.class).setup().get();
    System.out.println(screen.getTitle());
    // The first child of the content view is the vertical layout that Form.onCreate set. Its
    // LinearLayout children are the rows, and the web view is skipped.
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++) {
      if (layout.getChildAt(i) instanceof LinearLayout row) {
        StringBuilder texts = new StringBuilder();
        for (int j = 0; j < row.getChildCount(); j++) {
          texts.append(j == 0 ? "" : " | ").append(((TextView) row.getChildAt(j)).getText());
        }
        System.out.println(texts);
      }
    }
    // With no property, the split gives one empty name, which is skipped.
    for (String tap : System.getProperty("taps", "").split(",")) {
      if (tap.isEmpty()) {
        continue;
      } else if (tap.equals("Back")) {
        // Both down and up are sent, because the Activity goes back on the key's release.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      } else if (screen.lookupInFormEnvironment(Symbol.valueOf(tap)) instanceof AndroidViewComponent component) {
        component.getView().performClick();
      } else {
        System.out.println(tap + ": no such component");
        // An unknown name skips the report below.
        continue;
      }
      // Reports either that the screen closed or the last URL that the viewer's shadow recorded.
      System.out.println(tap + ": " + (screen.isFinishing() ? "the screen closed"
          : "WebViewer1 loaded " + shadowOf((WebView) screen.WebViewer1.getView()).getLastLoadedUrl()));
    }
  }
}
