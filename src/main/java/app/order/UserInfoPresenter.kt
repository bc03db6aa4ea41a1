/*
 * Drives the profile editing screen: loading the profile, picking and uploading an avatar, and
 * choosing nickname, sex and a three-level area. Every request goes to one attached
 * UserProfilePresenter. Its replies arrive on the inner callback and are forwarded to the view,
 * except the area list, which opens the area picker. The picker's state lives here: three parallel
 * column lists rebuilt by buildAreaLists, the selected top-level index, and wheel indices written
 * by the picker listeners and read by the confirm button. loadAreas must run before the area list
 * arrives.
 */
package app.order

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AreaTitleAdapter
import app.callback3.UserInfoView
import app.ext.AppUtils
import app.image.ImageEngineProvider
import app.model.AreaBean
import app.model.AreaSorter
import app.model.CityBean
import app.model.DistrictBean
import app.model.PersonalInfoBean
import app.model.ProvinceBean
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.lxj.xpopup.XPopup as PopupBuilder
import app.permission.BasePresenter
import app.presenter3.UserProfilePresenter
import app.res3.LayoutIds
import app.res3.ViewIds
import app.view.AddressEditView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.fastjson.JSON
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.welsavik.libcommon.pop.EditNickNamePop
import storage.UriPathResolver

/**
 * 个人信息页 MVP Presenter。
 * 负责：加载用户信息、上传头像、编辑昵称性别地区。
 */
class UserInfoPresenter : BasePresenter<AddressEditView>() {
    private val userRepo: UserProfilePresenter = attach(UserProfilePresenter())
    private val userInfoCallback = UserInfoCallback()
    /**
     * Set only by loadAreas and read when the area list comes back; reading it before loadAreas
     * throws, as with any unset lateinit property.
     */
    lateinit var context: Context
    /**
     * Built in showAreaPicker; the close, title-click and confirm handlers of the custom layout
     * all act on this instance.
     */
    lateinit var areaPicker: OptionsPickerView<String?>
    /**
     * Index into the full top-level area list, chosen in the title row; reset to 0 each time the
     * picker opens.
     */
    var selectedIndex: Int = 0
    /**
     * selectedProvince, selectedCity and selectedDistrict hold the three wheel positions; both
     * picker listeners store them and the confirm button reads them.
     */
    var selectedProvince: Int = 0
    var selectedCity: Int = 0
    var selectedDistrict: Int = 0
    /**
     * Id of the deepest level with a non-empty name, set when the area is confirmed.
     */
    var resultCode: Int = 0
    /**
     * provinces, cities and districts are parallel: for first-column index i and second-column
     * index j, cities[i] and districts[i][j] hold the entries of the next column, in the shape
     * setPicker takes.
     */
    val provinces: MutableList<String?> = ArrayList<String?>()
    val cities: MutableList<MutableList<String?>?> = ArrayList<MutableList<String?>?>()
    val districts: MutableList<MutableList<MutableList<String?>?>?> =
        ArrayList<MutableList<MutableList<String?>?>?>()
    var areaText: String = ""

    init {
        userRepo.setCallback(userInfoCallback)
    }

    /**
     * 用户信息回调实现。
     */
    private inner class UserInfoCallback : UserInfoView {
        override fun showUserInfo(been: PersonalInfoBean?) {
            view?.showRegion(been!!)
        }

        /**
         * The area list opens the picker instead of going to the view; it uses the stored context,
         * so loadAreas must have run first.
         */
        override fun showUserList(been: List<AreaBean>?) {
            showAreaPicker(context, been as MutableList<AreaBean>)
        }

        /**
         * Each remaining reply is forwarded one to one to the view method called below it.
         */
        override fun showNickname(areaStr: String) {
            view?.showStreet(areaStr)
        }

        override fun showAvatar(headUrl: String) {
            view?.showCity(headUrl)
        }

        override fun showPhone(nickname: String) {
            view?.showName(nickname)
        }

        override fun showEmail(sex: String) {
            view?.showPhone(sex)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun onItemSelected(msg: String, flag: Boolean) {
            view?.onItemSelected(msg, flag)
        }
    }

    /**
     * 加载省市区列表。
     */
    fun loadAreas(context: Context, firstLaunch: Boolean = false) {
        this.context = context
        userRepo.loadAreas(context, firstLaunch)
    }

    /**
     * 上传用户头像到服务端。
     *
     * @param context    上下文
     * @param fileName   文件名
     * @param urlFileUrl 本地文件路径
     */
    fun uploadAvatar(context: Context, fileName: String, urlFileUrl: String) {
        userRepo.uploadFile(context, fileName, urlFileUrl)
    }

    /**
     * 省市区多级列表
     *
     * @param bean   省市区总列表
     * @param cityId 选中的一级区域下标
     */
    fun buildAreaLists(bean: MutableList<AreaBean>, cityId: Int) {
        // Columns are rebuilt from scratch for each top-level choice, so no entries from the
        // previous choice remain.
        provinces.clear()
        cities.clear()
        districts.clear()

        // cityId indexes the full top-level list. Its children fill the first column, their
        // children the second, and the level below that the third.
        val cityAreaBean: AreaBean = bean[cityId]
        // 对市、区、街道排序
        AreaSorter.sortCities(cityAreaBean)
        for (provinceBean in cityAreaBean.children) {
            provinces.add(provinceBean.name)
            val cityList = mutableListOf<String?>()
            val areaList: MutableList<MutableList<String?>?> =
                ArrayList<MutableList<String?>?>()

            // A first-column entry with no children gets one empty second-column entry and one
            // empty third-column list, so every column has at least one row and indices stay
            // aligned. For example, such an entry adds [""] to cities and [[""]] to districts.
            if (provinceBean.children.isEmpty()) {
                cityList.add("")
                val nullList: MutableList<String?> = ArrayList<String?>()
                nullList.add("")
                areaList.add(nullList)
            } else {
                val districtBeans = provinceBean.children
                // 对区县排序
                AreaSorter.sortDistricts(provinceBean)
                for (item in districtBeans) {
                    cityList.add(item.name)
                    val districtList = mutableListOf<String?>()
                    // Likewise, a second-column entry with no children gets one empty third-column
                    // entry.
                    if (item.children.isEmpty()) {
                        districtList.add("")
                    } else {
                        // 对街道排序
                        AreaSorter.sortStreets(item)
                        for (street in item.children) {
                            districtList.add(street.name)
                        }
                    }
                    areaList.add(districtList)
                }
            }
            districts.add(areaList)
            cities.add(cityList)
        }
    }

    /**
     * 打开图片选择器，单选头像。
     */
    fun pickAvatar(activity: Activity) {
        // Opens single-image gallery selection. The sandbox engine supplies a copied path for the
        // picked file, and ImagePickCallback uploads it.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.engine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isSelectZoomAnim(true)
            .setSandboxFileEngine(SandboxFileEngine())
            .forResult(ImagePickCallback(activity, this))
    }

    /**
     * 显示性别选择器（"男"/"女"），确认后更新 TextView 并更新用户信息。
     *
     * @param context 上下文
     * @param text    显示所选性别的文本
     */
    fun showSexPicker(context: Context, text: AppCompatTextView) {
        val sexList: MutableList<String> = ArrayList<String>()
        sexList.add("男")
        sexList.add("女")

        // 性别列表
        val sexPicker = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // options1 is the wheel position, 0 or 1, and indexes sexList.
                val sex: String = sexList[options1]
                text.setText(sex)
                // Each updateUserInfo call fills one string and pairs it with its own last
                // argument: here the sex goes in the first string with 1; the area text uses the
                // second string with 2; the nickname uses the third with 0.
                userRepo.updateUserInfo(context, sex, "", "", 1)
            }
        }).build<String>()
        sexPicker.setPicker(sexList)
        sexPicker.show()
    }

    /**
     * 显示省市区三级联动选择器。
     *
     * @param context 上下文
     * @param been    全部省市区列表
     */
    fun showAreaPicker(context: Context, been: MutableList<AreaBean>) {
        // Opening always starts from the first top-level entry, matching the entry marked selected
        // in showAreaPickerView.
        selectedIndex = 0
        // 三级联动，默认第一项
        buildAreaLists(been, 0)

        // Both the select listener and the change listener store the wheel positions, so the
        // confirm button sees the latest position even when no selection was reported.
        val builder = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                selectedProvince = options1
                selectedCity = option2
                selectedDistrict = options3
            }
        })
        builder.setLayoutRes(LayoutIds.pop_choide_area) { v: View -> showAreaPickerView(been, context, v) }
        builder.setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
            override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
                selectedProvince = options1
                selectedCity = options2
                selectedDistrict = options3
            }
        })

        areaPicker = builder.build<String?>()

        // 添加三列数据
        areaPicker.setPicker(provinces, cities, districts)
        areaPicker.show()
    }

    /**
     * 自定义 picker 视图绑定。
     *
     * @param been    省市区列表
     * @param context 上下文
     * @param v       区域选择弹窗 View
     */
    private fun showAreaPickerView(been: MutableList<AreaBean>, context: Context, v: View) {
        val ivClose = v.findViewById<AppCompatImageView>(ViewIds.ivClose)
        AppUtils.setDebouncedClick(ivClose) { areaPicker.dismiss() }


        // 省市区 选中列表
        val areaAdapter = AreaTitleAdapter()
        val rvAreaTitle = v.findViewById<RecyclerView>(ViewIds.rvAreaTitle)
        rvAreaTitle.setAdapter(areaAdapter)

        // Marks the first top-level entry as selected, to match the columns built from index 0 in
        // showAreaPicker.
        if (been.size > 0) {
            been.get(0).setSelected(true)
        }
        areaAdapter.setList(been)

        areaAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            for (b in been) {
                b.setSelected(false)
            }
            been.get(position).setSelected(true)
            adapter.notifyDataSetChanged()
            selectedIndex = position
            buildAreaLists(been, position)
            areaPicker.setPicker(provinces, cities, districts)
            // returnData reports the wheels' current positions through the select listener, which
            // refreshes the stored indices for the new columns.
            areaPicker.returnData()
        }

        val btSure = v.findViewById<AppCompatButton>(ViewIds.butSure)
        AppUtils.setDebouncedClick(btSure) {
            // The stored indices are applied to the AreaBean tree directly, so the tree must be in
            // the same order as the columns built from it.
            val areaBean: AreaBean = been.get(selectedIndex)
            val province: ProvinceBean = areaBean.children.get(selectedProvince)
            val city: CityBean
            val district: DistrictBean
            // An empty name at a level ends the walk there, and the text and id come from the
            // level above. For example, an empty province name gives areaText equal to the
            // top-level name and resultCode equal to areaBean.id.
            if (TextUtils.isEmpty(province.name)) {
                areaText = areaBean.name

                //区域ID
                resultCode = areaBean.id
            } else {
                // getOrNull makes a city index past the end give the same result as an empty city
                // name.
                val pickedCity = province.children.getOrNull(selectedCity)
                if (pickedCity == null || TextUtils.isEmpty(pickedCity.name)) {
                    areaText = areaBean.name + province.name
                    resultCode = province.id
                } else {
                    city = pickedCity
                    // A district index past the end of the list ends the walk at the city, as an
                    // empty district name does.
                    if (city.children.size > selectedDistrict) {
                        district = city.children.get(selectedDistrict)
                        if (TextUtils.isEmpty(district.name)) {
                            // For example, names A, B and C with an empty district name give
                            // areaText ABC and resultCode city.id.
                            areaText = areaBean.name + province.name + city.name
                            resultCode = city.id
                        } else {
                            areaText = areaBean.name + province.name + city.name + district.name
                            resultCode = district.id
                        }
                    } else {
                        areaText = areaBean.name + province.name + city.name
                        resultCode = city.id
                    }
                }
            }

            // 更新用户信息接口
            userRepo.updateUserInfo(context, "", areaText, "", 2)
            // The picker closes as soon as the update request is sent, without waiting for the
            // reply.
            areaPicker.dismiss()
        }
    }

    /**
     * 加载用户信息。
     *
     * @param context 上下文
     */
    fun cancelRequests(context: Context) {
        // Requests the profile; the reply reaches showUserInfo and goes to the view's showRegion.
        userRepo.loadUserInfo(context)
    }

    /**
     * 昵称编辑弹窗。
     *
     * @param context 上下文
     */
    fun editNickname(context: Context) {
        // The popup ignores the back key and takes focus. The entered nickname is sent in the
        // third string, with 0 as the last argument.
        PopupBuilder.Builder(context)
            .dismissOnBackPressed(false)
            .isRequestFocus(true)
            .asCustom(
                EditNickNamePop(context) { nickName: String ->
                    userRepo.updateUserInfo(context, "", "", nickName, 0)
                }
            )
            .show()
    }

    /**
     * 沙盒文件拷贝引擎（PictureSelector 回调）。
     */
    class SandboxFileEngine : UriToFileTransformEngine {
        /**
         * Passes the listener the source path together with the path returned by
         * copyPathToSandbox; with no listener, nothing is copied.
         */
        override fun onUriToFileAsyncTransform(
            context: Context?,
            srcPath: String?,
            mineType: String?,
            call: OnKeyValueResultCallbackListener?
        ) {
            if (call != null) {
                call.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }
        }
    }

    /**
     * 图片选择回调（PictureSelector 结果回调）。
     */
    class ImagePickCallback(
        private val activity: Activity,
        private val presenter: UserInfoPresenter
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // Only the first item is used, since the gallery is opened in single selection mode.
            var headFile = result.get(0).getPath()

            // A content URI string is turned into a file path with UriPathResolver before upload;
            // other paths are used as given.
            if (PictureMimeType.isContent(headFile)) {
                val uri = Uri.parse(headFile)
                headFile = UriPathResolver.resolvePath(uri, activity)
            }

            Log.e(
                "choiceImage", "   图片 选择  LocalMedia  = " + JSON.toJSONString(result)
            )
            val fileName = result.get(0).getFileName()
            // Uploads through the presenter that opened the gallery, using the picked file's name
            // and the resolved path.
            presenter.uploadAvatar(activity, fileName!!, headFile!!)
        }

        override fun onCancel() {
        }
    }
}
