/*
 * Base for dialogs that load a layout, measure the screen and then size and place their window
 * relative to it. onCreate sets the content view and reads display metrics, and only then calls
 * the subclass's setupViews. So the apply methods, which read displayMetrics, work inside
 * setupViews; calling them before onCreate hits the uninitialized lateinit.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import storage.DeviceInfo

// 基础对话框，统一管理宽高、位置和布局加载
abstract class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    lateinit var displayMetrics: DisplayMetrics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // 计算屏幕宽高
        loadDisplayMetrics()
        setupViews()
    }

    override fun dismiss() {
        super.dismiss()
    }

    // 加载设备显示数据
    fun loadDisplayMetrics() {
        // Throws if the dialog has no window.
        val window = window!!
        displayMetrics = DisplayMetrics().also {
            window.windowManager.defaultDisplay.getMetrics(it)
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    /**
     * 应用布局属性
     *
     * @param gravity         对话框位置
     * @param selfWidth       宽度（除以）
     * @param selfWidthValue  宽度（减去）
     * @param selfHeight      高度（除以）
     * @param selfHeightValue 高度（加上）
     */
    fun applyLayoutParams(gravity: Int, selfWidth: Int, selfWidthValue: Float, selfHeight: Int, selfHeightValue: Float) {
        val window = window!!
        val params = window.attributes
        window.setGravity(gravity)
        // A positive selfWidth divides the screen width and subtracts selfWidthValue as raw
        // pixels, e.g. 1080 / 2 - 40 = 500. Zero or a negative value uses the full width minus
        // selfWidthValue converted from dp.
        params.width = if (selfWidth > 0) {
            val width = if (selfWidth > 0) {
                (displayMetrics.widthPixels / selfWidth).toFloat()
            } else displayMetrics.widthPixels.toFloat()
            (width - selfWidthValue).toInt()
        } else displayMetrics.widthPixels - DeviceInfo.dpToPx(context, selfWidthValue)
        // Height 0 wraps content. A positive divisor gives the screen height divided by it plus
        // the dp offset, e.g. 2400 / 3 = 800 plus the offset. A negative value takes the full
        // height.
        params.height = when {
            selfHeight != 0 -> if (selfHeight > 0) {
                displayMetrics.heightPixels / selfHeight + DeviceInfo.dpToPx(context, selfHeightValue)
            } else displayMetrics.heightPixels
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window.attributes = params
    }

    /**
     * 应用相对大小（使用屏幕比例）
     *
     * @param gravity       对话框位置
     * @param selfWidth     宽度
     * @param heightPercent 高度
     */
    fun applyGravityAndSize(gravity: Int, selfWidth: Int, heightPercent: Int) {
        // heightPercent is used as a height divisor, not a percentage, and no offsets are applied.
        applySize(gravity, selfWidth, 0f, heightPercent)
    }

    fun applyGravity(gravity: Int) {
        // Zero width and height: the full-width branch and WRAP_CONTENT height.
        applyGravityAndSize(gravity, 0, 0)
    }

    /**
     * 应用动态计算高宽
     *
     * @param gravity 对话框位置
     * @param width   宽度
     * @param offsetW 宽度减去的值
     * @param height  高度
     */
    fun applySize(gravity: Int, width: Int, offsetW: Float, height: Int) {
        applyLayoutParams(gravity, width, offsetW, height, 0f)
    }
}
