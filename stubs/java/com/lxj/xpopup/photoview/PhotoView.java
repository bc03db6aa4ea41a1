// Replaces com.lxj.xpopup.photoview.PhotoView of XPopup 2.x (JitPack only, not on Maven Central). XPopup ships its own
// copy of chrisbanes' PhotoView; here it is that view (stubs/java/com/github/chrisbanes/photoview) under XPopup's name.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;

/** The image view an image viewer shows a picture in. */
public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
  public PhotoView(Context context) {
    super(context);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
