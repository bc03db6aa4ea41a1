package com.telsano.xian_job.widget.pop;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.prinezo.xianjz.R;

/**
 * A task step's picture at full size; imgType "1" is an upload step's example, any other a step
 * picture. A tap on the picture closes it.
 */
public class SeePicDialog extends CenterPopupView {
    private final String imgUrl;
    private String imgType = "";

    public SeePicDialog(Context context, String imgUrl) {
        super(context);
        this.imgUrl = imgUrl;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_see_pic;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView typeText = findViewById(R.id.tvSeePicType);
        typeText.setText("1".equals(imgType) ? "上传示例图" : "步骤图片");
        ImageView image = findViewById(R.id.ivSeePic);
        Glide.with(getContext()).load(imgUrl).into(image);
        image.setOnClickListener(v -> dismiss());
    }
}
