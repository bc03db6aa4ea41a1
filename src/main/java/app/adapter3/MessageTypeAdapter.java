/*
 * Binds home menu entries into a row of tiles, each forced to the width given at construction.
 * convert sizes the tile, loads the icon through Glide with rounded corners, sets the name and
 * shows or hides a new-item badge.
 */
package app.adapter3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.HomeModel;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MessageTypeAdapter extends BaseQuickAdapter<HomeModel.DataBean.MenusBean, BaseViewHolder> {
    public int itemWidth;

    public MessageTypeAdapter(int itemWidth) {
        super(R.layout.activity_message_type_choice);
        this.itemWidth = itemWidth;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeModel.DataBean.MenusBean menusBean) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        ImageView ivMstTypeIcon = baseViewHolder.getView(R.id.ivMstTypeIcon);

        LinearLayout llAllTag = baseViewHolder.getView(R.id.llMsgTypeItem);
        // Width is the caller's itemWidth in pixels and height fills the parent, so every tile has
        // the same width whatever its content.
        llAllTag.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(getContext()).load(menusBean.getIcon()).centerCrop().apply(options).into(ivMstTypeIcon);
        baseViewHolder.setText(R.id.tvMsgTypeTitle, menusBean.getName());


        AppCompatImageView ivUserNewMark = baseViewHolder.getView(R.id.ivUserNewMark);
        // Only a showNew value of exactly 1 shows the badge. Both branches set visibility, so a
        // recycled row never keeps an earlier badge.
        if (menusBean.getShowNew() == 1){
            ivUserNewMark.setVisibility(View.VISIBLE);
        }else{
            ivUserNewMark.setVisibility(View.GONE);
        }
    }
}
