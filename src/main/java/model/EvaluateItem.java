/*
 * One review row for a multi-type list adapter (MultiItemEntity). itemType picks the row's layout;
 * the other fields hold the review's text, scores, tags, images and the business reply, each with
 * a plain getter and setter.
 */
package model;

import app.model.EvaluateTagItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

public class EvaluateItem implements MultiItemEntity{
    /**
     * Defaults to 1, so an item built without setItemType still reports a view type.
     */
    private int itemType = 1;
    /**
     * The scores are boxed Float, so a missing score stays null rather than 0. Unboxing one
     * without a null check throws NullPointerException.
     */
    private Float shopScore;
    /**
     * Starts empty so the tags can be looped over without a null check, until setTags is called
     * with null.
     */
    private List<EvaluateTagItem> tags = new ArrayList<>();
    private String content;
    private String userName;
    private String time;
    /**
     * A single String rather than a list; the code that reads it splits it into pictures.
     */
    private String images;
    private int moreFlag;
    private String avatar;
    private Float starScore;
    private String goodContent;
    private String badContent;
    private String businessReply;
    private String businessReplyTime;

    /**
     * The view type the adapter asks for, through MultiItemEntity.
     */
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public Float getShopScore() { return shopScore; }
    public void setShopScore(Float shopScore) { this.shopScore = shopScore; }
    public List<EvaluateTagItem> getTags() { return tags; }
    public void setTags(List<EvaluateTagItem> tags) { this.tags = tags; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getImages() { return images; }
    public void setImages(String images) { this.images = images; }
    public int getMoreFlag() { return moreFlag; }
    public void setMoreFlag(int moreFlag) { this.moreFlag = moreFlag; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public Float getStarScore() { return starScore; }
    public void setStarScore(Float starScore) { this.starScore = starScore; }
    public String getGoodContent() { return goodContent; }
    public void setGoodContent(String goodContent) { this.goodContent = goodContent; }
    public String getBadContent() { return badContent; }
    public void setBadContent(String badContent) { this.badContent = badContent; }
    public String getBusinessReply() { return businessReply; }
    public void setBusinessReply(String businessReply) { this.businessReply = businessReply; }
    public String getBusinessReplyTime() { return businessReplyTime; }
    public void setBusinessReplyTime(String businessReplyTime) { this.businessReplyTime = businessReplyTime; }
}
