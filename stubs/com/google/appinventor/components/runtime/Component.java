// Stand-in for App Inventor's Component: what every component of a screen is. Its form is the one
// that its events are dispatched to.
package com.google.appinventor.components.runtime;

public interface Component
{
  Form $form();
}
