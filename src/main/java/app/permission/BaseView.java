package app.permission;

import android.content.Context;

/**
 * What a presenter needs from its screen: the context to send requests and show dialogs with.
 */
public interface BaseView {
    Context getContext();
}
