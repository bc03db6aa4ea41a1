package shopcar;

public class SpecItem2 {
    private String title;
    private Integer specId;
    private Integer stock;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public Integer getSpecId() { return specId; }
    public void setSpecId(Integer specId) { this.specId = specId; }
    public Integer getStock() { return stock; }
    public void setStock(Integer stock) { this.stock = stock; }
}
