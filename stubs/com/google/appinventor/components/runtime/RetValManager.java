// Stand-in for App Inventor's RetValManager, the channel to the live-testing companion, a host
// program that is not rebuilt here: an error sent to it goes to the Android log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public final class RetValManager
{
  public static void sendError(String error)
  {
    Log.e("RetValManager", error);
  }
}
