// Stand-in for App Inventor's Form: the Activity of a screen and the container of its components.
// The compiled screen defines its components ($define) and handles the events dispatched to it.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component, ComponentContainer
{
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  public Form $form()
  {
    return this;
  }

  public void $add(View view)
  {
    layout.addView(view);
  }

  // The back key runs the screen's BackPressed; only when nothing handled it does the Activity go back.
  @Override
  public void onBackPressed()
  {
    if (!BackPressed()) {
      super.onBackPressed();
    }
  }

  public boolean BackPressed()
  {
    return EventDispatcher.dispatchEvent(this, "BackPressed");
  }

  // App Inventor's "close screen".
  public void finishActivity()
  {
    finish();
  }

  public void Title(String title)
  {
    setTitle(title);
  }
}
