// Replaces ezy.ui.layout.LoadingLayout of czy1121/loadinglayout (JitPack only, not on Maven Central): a frame that
// shows its content child, or a loading / empty layout inflated on first use.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class LoadingLayout extends FrameLayout {
  public interface OnInflateListener {
    void onInflate(View inflated);
  }

  private final Map<Integer, View> layouts = new HashMap<>();
  private View content;
  /**
   * With no layout set, showLoading and showEmpty get null from layout(), so show() hides every
   * child and nothing appears; the library instead starts from its own default loading and empty
   * layouts.
   */
  private int loadingResId = NO_ID;
  private int emptyResId = NO_ID;
  private OnInflateListener onEmptyInflateListener;

  public LoadingLayout(Context context) {
    this(context, null);
  }

  public LoadingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    if (getChildCount() > 0) {
      content = getChildAt(0);
    }
  }

  public LoadingLayout setLoading(int id) {
    if (loadingResId != id) {
      remove(loadingResId);
      loadingResId = id;
    }
    return this;
  }

  public LoadingLayout setEmpty(int id) {
    if (emptyResId != id) {
      remove(emptyResId);
      emptyResId = id;
    }
    return this;
  }

  /** Runs the listener on the empty view when it is inflated, or at once if it already is. */
  public LoadingLayout setOnEmptyInflateListener(OnInflateListener listener) {
    onEmptyInflateListener = listener;
    View empty = layouts.get(emptyResId);
    if (listener != null && empty != null) {
      listener.onInflate(empty);
    }
    return this;
  }

  public void showLoading() {
    show(layout(loadingResId));
  }

  public void showEmpty() {
    show(layout(emptyResId));
  }

  public void showContent() {
    show(content);
  }

  private void show(View shown) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.setVisibility(child == shown ? VISIBLE : GONE);
    }
  }

  private View layout(int id) {
    if (id == NO_ID) {
      return null;
    }
    View view = layouts.get(id);
    if (view == null) {
      view = LayoutInflater.from(getContext()).inflate(id, this, false);
      addView(view);
      layouts.put(id, view);
      if (id == emptyResId && onEmptyInflateListener != null) {
        onEmptyInflateListener.onInflate(view);
      }
    }
    return view;
  }

  private void remove(int id) {
    View view = layouts.remove(id);
    if (view != null) {
      removeView(view);
    }
  }
}
