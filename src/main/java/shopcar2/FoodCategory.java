/*
 * Holds one menu category and its goods lines as mutable state. The name and the goods list are
 * each reachable under more than one accessor returning the same field. The list starts empty, so
 * getFoods and getCommodities return the same list, not null, until setFoods installs another.
 */
package shopcar2;

import java.util.ArrayList;
import java.util.List;

public class FoodCategory {
    private String categoryName;
    private String description;
    private int typeId;
    /**
     * isSelected is a plain flag; nothing here clears it on other categories when one is selected.
     */
    private boolean isSelected;
    private boolean hasSpecialGoods;
    private boolean shopPointStatusHave;
    private List<BoxFeeItem> foods = new ArrayList<>();

    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getTypeId() { return typeId; }
    public void setTypeId(int typeId) { this.typeId = typeId; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
    public boolean getHasSpecialGoods() { return hasSpecialGoods; }
    public void setHasSpecialGoods(boolean hasSpecialGoods) { this.hasSpecialGoods = hasSpecialGoods; }
    public boolean getShopPointStatusHave() { return shopPointStatusHave; }
    public void setShopPointStatusHave(boolean shopPointStatusHave) { this.shopPointStatusHave = shopPointStatusHave; }
    public List<BoxFeeItem> getFoods() { return foods; }
    public void setFoods(List<BoxFeeItem> foods) { this.foods = foods; }

    public String categoryName() { return categoryName; }
    public int typeId() { return typeId; }
    /**
     * getTitle returns categoryName, so setCategoryName changes what getTitle, getCategoryName and
     * categoryName() all return.
     */
    public String getTitle() { return categoryName; }
    public List<BoxFeeItem> getCommodities() { return foods; }
}
