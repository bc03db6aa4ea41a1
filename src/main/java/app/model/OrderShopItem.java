/*
 * Describes one product preview inside an order row, and feeds a multi-type list adapter through
 * MultiItemEntity. The adapter asks getItemType for each row and gets back the multiple field, so
 * that field chooses the row's layout. The other fields are the picture, the product name and two
 * spec strings.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderShopItem implements MultiItemEntity{
    /**
     * Reads 0 until set, which getItemType reports as the single-item layout.
     */
    private int multiple;
    private String imageUrl;
    private String productName;
    private String specOne;
    private String specTwo;

    public int getMultiple() { return multiple; }
    public void setMultiple(int multiple) { this.multiple = multiple; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getSpecOne() { return specOne; }
    public void setSpecOne(String specOne) { this.specOne = specOne; }
    public String getSpecTwo() { return specTwo; }
    public void setSpecTwo(String specTwo) { this.specTwo = specTwo; }

    /** 0: the order's only item, shown with its name and specs; 1: one picture of several. */
    public int getItemType() { return multiple; }
}
