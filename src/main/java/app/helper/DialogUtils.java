/*
 * Shows a message in a CustomDialog wrapped by a Popup builder, opened with no animation on every
 * call.
 */
package app.helper;

import android.content.Context;

import com.telsano.xian_job.widget.CustomDialog;

import animation.PopupAnimation;
import popup.Popup;

public class DialogUtils {

	public static void showMessageDialog(Context context, String message) {
		new Popup.PopupBuilder(context)
				.setPopupAnimation(PopupAnimation.NoAnimation)
				.asCustom(new CustomDialog(context, message))
				.show();
	}
}
