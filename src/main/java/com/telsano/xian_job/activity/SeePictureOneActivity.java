/*
 * Full-screen viewer for one image whose address arrives in the "ImgUrl" intent extra. initView
 * finds the PhotoView and makes a tap on the photo, or outside it, close the screen. initData then
 * loads the image with Glide, so it depends on initView having set photoView first.
 */
package com.telsano.xian_job.activity;

import android.text.TextUtils;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.base.BaseActivity;

import com.bumptech.glide.Glide;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;

import app.pending.MyPendingPresenter;

public class SeePictureOneActivity extends BaseActivity<Object, MyPendingPresenter> {

    public String imageUrl;
    public PhotoView photoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_photo;
    }

    @Override
    public MyPendingPresenter createPresenter() {
        return new MyPendingPresenter();
    }

    @Override
    public void initData() {
        super.initData();

        // With no intent or no extra, imageUrl stays null and nothing is loaded.
        if (getIntent() != null) {
            imageUrl = getIntent().getStringExtra("ImgUrl");
        }
        // Skips Glide for a null or empty address, leaving the view blank.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).into(photoView);
        }
    }


    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(R.color.white);

        photoView = (PhotoView) findViewById(R.id.photo_view);

        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                finish();
            }
        });
        photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                finish();
            }
        });
    }

}
