/*
 * Opens an image-only gallery picker and hands the chosen pictures to the selected callback as
 * path strings, or calls cancel when the user backs out. The picker is given two engines here: one
 * copies each source into the app sandbox, and one compresses images with Luban and reports each
 * result back to the picker. Once selection ends, each content path is turned into a file path
 * through UriPathResolver before the list reaches the caller.
 */
package picker

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import app.permission.BasePresenter
import app.callback2.ActionCallback
import storage.UriPathResolver
import app.image.ImageEngineProvider

class ImagePicker:BasePresenter<ActionCallback>() {


    /**
     * 选择图片
     *
     * @param context   上下文
     * @param selectionMode   选择模式  1 单选  2多选
     * @param maxSelectNum   选择模式  2多选时  最大选择数量
     * @param cancel        取消选择回调
     * @param selected        选择回调
     */
    fun openPicker(
        context: Activity,
        selectionMode:Int = 1,
        maxSelectNum:Int = 1,
        cancel: (() -> Unit)? = null,
        selected : (List<String>) -> Unit
        ) {
        // selectionMode and maxSelectNum pass straight to the picker, and the defaults allow one
        // picture in mode 1.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.ImageEngineInstance.get())
            .setSelectionMode(selectionMode)
            .setMaxSelectNum(maxSelectNum)
            .isSelectZoomAnim(true)
            .setSandboxFileEngine(object : UriToFileTransformEngine {
                override fun onUriToFileAsyncTransform(
                    context: Context?,
                    srcPath: String?,
                    mineType: String?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    // Without a callback the copy is skipped, since nothing could receive the
                    // sandbox path.
                    if (call != null) {
                        val sandboxPath: String =
                            SandboxTransformUtils.copyPathToSandbox(
                                context,
                                srcPath,
                                mineType
                            )
                        // Answers with srcPath as the key and the sandbox copy as the value, so
                        // the picker can match each copy to its source.
                        call.onCallback(srcPath, sandboxPath)
                    }
                }
            })
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(
                    context: Context?,
                    source: java.util.ArrayList<Uri>?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    // ignoreBy(100) sets Luban's size threshold in KB, so smaller files are passed
                    // through without compression.
                    Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                                // Both callback arguments come from the one compressed file; a
                                // null file reports two nulls.
                                call?.onCallback(file?.path, file?.absolutePath)
                            }

                            override fun onError(e: Throwable?) {
                                // A compression error answers with a null key and value, so the
                                // picker gets no compressed path for that image.
                                call?.onCallback(null, null)
                            }
                        }).launch()
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    Log.e("choiceImage", "   图片 选择  LocalMedia  = "+ JSON.toJSONString(result))
                    // Modes other than 2 deliver only the first picked entry to the caller; mode 2
                    // delivers every picked entry.
                    if(selectionMode != 2){
                        var url =    result[0].path

                        // A content path is resolved to a file path, and any other path is passed
                        // on unchanged.
                        if (PictureMimeType.isContent(url)) {
                            val u = Uri.parse(url)
                            url = UriPathResolver.resolvePath(u,context)
                        }
                        // Wraps the single path in a one-element list, so both branches call
                        // selected with a List<String>.
                        ArrayList<String>().apply {
                            add(url)
                        }.let {
                            selected.invoke(it)
                        }
                    } else {
                        // Maps each pick in order, resolving content paths as the single branch
                        // does, so the list keeps the picker's order and size.
                        result.map { media ->
                            var path = media.path
                            if (PictureMimeType.isContent(path)) {
                                path = UriPathResolver.resolvePath(Uri.parse(path), context)
                            }
                            path
                        }.let {
                            selected.invoke(it)
                        }
                    }
                }

                override fun onCancel() {
                    Log.e("choiceImage", "   取消图片 选择 ")
                    // When the user backs out, selected is never called, and cancel runs only if
                    // the caller passed one.
                    cancel?.invoke()

                }
            })
    }
}
