/*
 * Final outcome of a download: cancelled, or completed with its file.
 */
package com.dradenix.mjappupdate.callback;

import java.io.File;

public abstract interface DownloadCallback
{
  public abstract void onCancel();
  
  public abstract void onComplete(File file);
}
