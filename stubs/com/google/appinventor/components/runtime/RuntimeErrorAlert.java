// Stand-in for App Inventor's RuntimeErrorAlert: a dialog that tells of a runtime error; its button
// closes the screen.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;

public final class RuntimeErrorAlert
{
  public static void alert(Activity activity, String message, String title, String buttonText)
  {
    new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
        .setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
  }
}
