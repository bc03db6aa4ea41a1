/*
 * Shows a loading dialog that plays a GIF animation and is not dismissed by touches outside it.
 */
package ui.dialog;

import android.content.Context;

import gc.DrawableRes;
import gc.IdRes;
import gc.LayoutRes;
import gc.StyleRes;

import pl.droidsonroids.gif.GifImageView;

public class LoadingDialog extends BaseDialog {
    public GifImageView loadingImage;

    public LoadingDialog(Context context) {
        // Uses the CustomDialog style for the window.
        super(context, StyleRes.CustomDialog);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_loading;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setupViews() {
        //点击弹窗外部不消失
        this.setCanceledOnTouchOutside(false);
        // The layout must contain a GifImageView with this id, otherwise the next line fails on
        // null.
        loadingImage = (GifImageView) this.findViewById(IdRes.gigLoading);
        //加载资源动画
        loadingImage.setImageResource(DrawableRes.loading);
    }
}
