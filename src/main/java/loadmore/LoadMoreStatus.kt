package loadmore

/**
 * 当前加载状态，每一个状态对应布局中的一个ChildView
 * 分别是 加载完成、加载中、加载失败、结束状态
 *
 * @property Complete 加载完成状态
 * @property Loading 加载中
 * @property Fail 加载失败
 * @property End 加载结束
 */
enum class LoadMoreStatus {
    /**
    加载完成状态
     */
    Complete,
    /**
     * 加载中
     */
    Loading,
    /**
     * 加载失败
     */
    Fail,
    /**
     * 加载结束
     */
    End;

}
