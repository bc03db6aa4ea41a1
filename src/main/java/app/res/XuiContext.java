/*
 * Keeps a static Application and hands it out as the Context. It then loads Calligraphy typefaces
 * from that context's assets, using either a given path or the globally configured one.
 * sApplication must be set before any other method runs, or checkInitialized throws
 * ExceptionInInitializerError.
 */
package app.res;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class XuiContext {
  public static Application sApplication;
  
  public static void checkInitialized() {
    if (sApplication != null)
      return; 
    throw new ExceptionInInitializerError("\u8bf7\u5148\u5728\u5168\u5c40Application\u4e2d\u8c03\u7528 XUI.init() \u521d\u59cb\u5316\uff01");
  }
  
  public static Context getContext() {
    checkInitialized();
    return sApplication;
  }
  
  public static Typeface getFontTypeface() {
    String fontPath = CalligraphyConfig.get().getFontPath();
    // TextUtils.isEmpty covers both null and empty paths, so with no configured font this returns
    // null without touching the assets.
    return !TextUtils.isEmpty(fontPath) ? TypefaceUtils.load(getContext().getAssets(), fontPath) : null;
  }
  
  // Falls back to the globally configured font when no path is given
  public static Typeface loadTypeface(String fontPath) {
    String path = fontPath;
    if (TextUtils.isEmpty(fontPath))
      path = CalligraphyConfig.get().getFontPath(); 
    return !TextUtils.isEmpty(path) ? TypefaceUtils.load(getContext().getAssets(), path) : null;
  }
}
