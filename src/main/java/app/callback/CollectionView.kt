/*
 * Callbacks for the collection list: toggle the refresh indicator, show loaded data, or signal an
 * empty or failed load.
 */
package app.callback

import app.permission.BaseView
import com.telsano.xian_job.model.json.collection.CollectionDataBeen

interface CollectionView : BaseView {

    fun setCollectionRefreshing(isRefreshing: Boolean)

    fun showCollection(data: CollectionDataBeen)

    fun onCollectionEmpty()

    fun onCollectionFailed(message: String)
    
}
