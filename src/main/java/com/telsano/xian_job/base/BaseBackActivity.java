/*
 * Adds a shared title bar to BaseActivity. ButterKnife fills the back, title, next-image and two
 * right-hand text views, and the setters change their text, colour, size, image and click
 * handlers. initView makes the back button call finish(), so setBackClickListener must be called
 * after initView to replace that. The right-text setters return early when their view is null;
 * setTitleText, the click-listener setters and setNextButton do not check.
 */
package com.telsano.xian_job.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prinezo.xianjz.R;

import app.permission.BasePresenter;

public abstract class BaseBackActivity <V, T extends BasePresenter<V>> extends BaseActivity<V, T> {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_next)
    public ImageView ivNext;
    @BindView(R.id.tvRight)
    public TextView tvRight;
    @BindView(R.id.tvRightTwo)
    public TextView tvRightTwo;

    /**
     * 设置标题文字
     */
    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text){
        if (tvRight == null){
            return;
        }
        tvRight.setText(text);
        // Setting text also makes the right button visible, since it may start hidden.
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 设置按钮颜色
     */
    public void setRightTextColor(int color ){
        if (tvRight == null) {
            return;
        }
        // color is a resource id, resolved here.
        tvRight.setTextColor(getResources().getColor(color));
    }

    /**
     * 设置第二个按钮
     */
    public void setRightTwoText(String text) {
        if (tvRightTwo == null){
            return;
        }
        tvRightTwo.setText(text);
        tvRightTwo.setVisibility(View.VISIBLE);
    }

    /**
     * 设置按钮文字大小
     */
    public void setRightTextSize(float size){
        if (tvRight == null) {
            return;
        }
        // The single-argument TextView.setTextSize treats the value as scaled pixels (sp).
        tvRight.setTextSize(size);
    }

    /**
     * 点击事件
     */
    public void setRightClickListener(View.OnClickListener mOnClickListener) {
        tvRight.setOnClickListener(mOnClickListener);
    }
    /**
     * 第二个事件
     */
    public void setRightTwoClickListener(View.OnClickListener mOnClickListener) {
        tvRightTwo.setOnClickListener(mOnClickListener);
    }

    /**
     * 设置右边图片
     */
    public void setNextButton(int resource, View.OnClickListener mOnClickListener) {
        ivNext.setImageResource(resource);
        ivNext.setVisibility(View.VISIBLE);
        ivNext.setOnClickListener(mOnClickListener);
    }
    /**
     * 设置返回键事件
     */
    public void setBackClickListener(View.OnClickListener mOnClickListener) {
        ivBack.setOnClickListener(mOnClickListener);
    }

    @Override
    public void initView() {
        // initView runs after ButterKnife.bind in onCreate, so ivBack is already set here.
        super.initView();
        bindBackClick();
    }

    /**
     * 绑定返回键的默认跳转
     */
    public void bindBackClick() {
        // Replaces any listener set earlier.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
