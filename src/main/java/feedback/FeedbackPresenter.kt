/*
 * Sends a suggestion form, deletes an uploaded file by its key, and downloads a remote file and
 * then uploads it, with each outcome reported to the attached LeagueView. Every request takes the
 * view's context when it is made. The callbacks reach the view only through view?, so they skip
 * the view once it is null. Downloading feeds into uploading through the download callback.
 */
package feedback

import android.app.Activity
import android.content.Context
import app.helper.FileUploadUtil
import app.helper.RequestParams
import app.helper.UploadFileUtil
import app.mvp.view.LeagueView
import app.permission.BasePresenter
import app.http.HttpCallback
import app.http.HttpClient
import app.http.ApiCallback
import java.io.File

class FeedbackPresenter : BasePresenter<LeagueView>() {
    override fun onStart() {

    }


    override fun onStop() {

    }

    fun submitSuggestion(content:String,imgKeys:String,wechatNum:String,qqNum:String){
        // On success the view gets onLeagueEmpty; on any non-1 code, onResult passes the server
        // text, or "" when it is null, to showLeagueMessage.
        HttpClient.getInstance().postForResult(view?.context,"/user/addSuggestion",
                RequestParams.buildSuggestionParams(content,imgKeys,wechatNum,qqNum),object : ApiCallback(view?.context){
            override fun onData(data: String) {
            }

            override fun onSuccess(data: String?) {
                view?.onLeagueEmpty()
            }

            override fun onResult(code: Int, data: String?) {
                // Any code other than 1 is reported to the view as a message
                if (code!=1){
                    view?.showLeagueMessage(data?:"")
                }
            }

        })
    }
    fun deleteFile(key:String){
        // After a successful delete, the same key goes back to the view through showLeagueError.
        HttpClient.getInstance().post(view?.context,"/file/delFile",
                RequestParams.buildDeleteParams(key),object : HttpCallback(view?.context){
            override fun onData(data: String) {
            }

            override fun onSuccess(data: String?) {
                view?.showLeagueError(key)
            }
        })
    }

    fun downloadFile(context:Context, filUrl: String, mActivity: Activity) {
        // Uploading starts only from this download callback, which hands over the downloaded File.
        FileUploadUtil.download(context, filUrl
        ) { context, file -> uploadFile(context, file, mActivity) }
    }

    fun uploadFile(mContext: Context,file: File, mActivity: Activity) {
        // The url and key go to onLeagueResult, and failure text goes to showLeagueMessage.
        UploadFileUtil.uploadMultiFile(mActivity, file,
                "1",
                { url, key ->
                    view?.onLeagueResult(url,key)
                },
                { msg ->
                    view?.showLeagueMessage(msg)
                },
                 { })
    }
}
