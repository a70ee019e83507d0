// Stand-in for App Inventor's ComponentContainer: what a component is created in, to reach its form
// and to add its view.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer
{
  Form $form();

  void $add(View view);
}
