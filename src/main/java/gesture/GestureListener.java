package gesture;

/**
 * 手势监听接口
 */
public interface GestureListener {

    /**
     * 拖动监听
     * @param dx 间距X轴
     * @param dy 间距Y轴
     */
    void onDrag(float dx, float dy);

    /**
     * 快速滑动监听
     * @param startX 开始X坐标
     * @param startY 开始Y坐标
     * @param velocityX x轴移动速度
     * @param velocityY Y轴速度
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);

    /**
     * 缩放监听
     * @param scaleFactor 大小系数
     * @param focusX 焦点X坐标
     * @param focusY 焦点Y坐标
     */
    void onScale(float scaleFactor, float focusX, float focusY);

}
