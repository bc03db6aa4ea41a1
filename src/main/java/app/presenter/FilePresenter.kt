/*
 * Handles file and customer-service requests for a CustomerView. deleteFile echoes the deleted key
 * back to the view, and getCustomerId parses its reply into CustomerUserIdDataBeen. downloadFile
 * hands the downloaded file to onFileSelected, which uploads it again through UploadFileUtil and
 * reports the resulting URL and key, or an error.
 */
package app.presenter

import android.app.Activity
import android.content.Context
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen
import app.helper.FileUploadUtil
import app.helper.RequestParams
import app.helper.UploadFileUtil
import app.mvp.view.CustomerView
import app.http.HttpCallback
import app.http.HttpClient
import app.permission.BasePresenter
import java.io.File

class FilePresenter : BasePresenter<CustomerView>(){
    override fun onDetach() {}

    override fun getView(): CustomerView? {
        return view
    }
    override fun onAttach() {

    }


    fun deleteFile(key: String) {
        val params = RequestParams.delFileParams(key)
        // The context comes from view?.getContext(), so a detached view passes a null context to
        // both the request and the callback.
        HttpClient.getInstance().delete(view?.getContext(), "/file/delFile", params, object : HttpCallback(view?.getContext()){
            override fun onSuccess(body: String?) {
                // On success the view receives the key it asked to delete, not any server data.
                getView()?.showCustomerMessage(key)
            }

            override fun onData(data: String) {
            }

        })

    }

    //获取我的客服id
    fun getCustomerId() {
        // Builds the customer-id request with the fixed argument 1.
        val params = RequestParams.customerIdParams(1)
        HttpClient.getInstance().request(
            view.getContext(),
            "/user/getCustomerId",
            params,
            object : HttpCallback(view.getContext()) {
                override fun onData(data: String) {
                    val been = JSON.parseObject(data, CustomerUserIdDataBeen::class.java)
                    getView()?.showCustomerUserId(been)
                }

            })

    }

    //下载文件
    fun downloadFile(context: Context, filUrl:String, mActivity: Activity){
        FileUploadUtil.download(context,filUrl) {
                // The upload uses the context supplied by the download callback, not the context
                // passed into downloadFile.
                fileContext, file -> onFileSelected(mActivity,fileContext,file)
        }
    }
    fun onFileSelected(mActivity: Activity,context: Context, file: File) {
        uploadFile(context, file,mActivity)
    }

    fun uploadFile(mContext: Context, file: File, mActivity: Activity) {
        // Uploads the file with the fixed type "1". The first lambda passes the URL and key to the
        // view, the second passes the error, and the third does nothing.
        UploadFileUtil.uploadMultiFile(
            mActivity,
            file,
            "1",
            { fileUrl, fileKey ->
                getView()?.showCustomerResult( fileUrl, fileKey)
            },
            {
                getView()?.showCustomerError(it)
            }, {
            }
        )
    }


}
