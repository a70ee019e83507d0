// Stand-in for App Inventor's WebViewer: an Android WebView that goes to the addresses it is given.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends AndroidViewComponent
{
  public WebViewer(ComponentContainer container)
  {
    super(container, new WebView(container.$form()));
  }

  public void GoToUrl(String url)
  {
    ((WebView) getView()).loadUrl(url);
  }
}
