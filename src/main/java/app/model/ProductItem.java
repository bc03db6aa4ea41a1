/*
 * Describes a product with a picture and a name, plus separate good and bad flags. Both flags
 * start false, and nothing stops both being true, so any rule that only one may be set belongs to
 * the caller. Their getters are getIsGood and getIsBad.
 */
package app.model;

public class ProductItem {
    private int id;
    private String imageUrl;
    private String name;
    private boolean isGood;
    private boolean isBad;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean getIsGood() { return isGood; }
    public void setIsGood(boolean isGood) { this.isGood = isGood; }
    public boolean getIsBad() { return isBad; }
    public void setIsBad(boolean isBad) { this.isBad = isBad; }
}
