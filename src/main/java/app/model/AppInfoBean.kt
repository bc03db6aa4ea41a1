package app.model

/**
 * The home promotion popup: activityType 1 shows the activity picture, 2 the featured shops.
 */
class AppInfoBean {
    var activityId: Int = 0
    var activityType: Int = 0
    var picUrl: String = ""
    var shopInfoList: List<BusinessItem> = ArrayList()
}
