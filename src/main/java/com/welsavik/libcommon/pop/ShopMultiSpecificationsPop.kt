/*
 * Shows a bottom sheet where the shopper picks a spec, attribute options, extra materials and a
 * quantity for one goods item, then adds the result to StoreCartCache. onCreate binds the views,
 * sets up the quantity counter and two LiveDataBus observers, wires the confirm button, and only
 * then turns atteBeen into SpecificationGroup rows for the adapter. The specifications list is
 * shared: the change observer reads it to rebuild the summary and price, and the confirm button
 * reads it to build a new BoxFeeItem. The price and selectedNum fields carry state between those
 * callbacks.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ext.getContextString
import app.ext.setDebouncedClick
import app.livedata.LiveDataBus
import app.res2.DrawableIds
import app.res3.ViewIds
import app.res2.LayoutIds
import app.res3.StringResources as StringRes
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.welsavik.libcommon.adapter.ShopMultiSpecificationAdapter
import com.welsavik.libcommon.widget.OrderNumAddAndReduceLayout
import org.raphets.roundimageview.RoundImageView
import shopcar.SpecItem
import shopcar.SpecificationData
import shopcar.SpecificationGroup
import shopcar2.BoxFeeItem
import storage.ToastUtils
import store.cart.StoreCartCache

/**
 * 商品多规格选择弹出框
 */
class ShopMultiSpecificationsPop(context: Context, var shopId:Int, var beenCommodity: BoxFeeItem,
                                 var atteBeen: SpecificationData?): BottomPopupView(context){
    /**
     * The adapter is created on first use, which is when onCreate attaches it to the RecyclerView.
     * It receives the specifications list at the end of onCreate.
     */
    private val adapter: ShopMultiSpecificationAdapter by lazy {
        ShopMultiSpecificationAdapter()
    }
    //规格分组列表
    private val specifications: MutableList<SpecificationGroup> = ArrayList()
    //已选数量
    private var selectedNum = 1
    //当前价格
    private var price = "0.00"

    override fun getImplLayoutId(): Int = LayoutIds.pop_shop_multi_specifications


    /**
     * Limits the sheet to 80% of the screen height; for a 2000px screen this gives 1600.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }


    override fun onCreate() {
        super.onCreate()
        val ivProductLogo = findViewById<RoundImageView>(ViewIds.ivProductLogo)
        Glide.with(context).load(beenCommodity.logo).error(DrawableIds.icon_empty_pic)
            .into(ivProductLogo)
        val tvShopName = findViewById<AppCompatTextView>(ViewIds.tvShopName)
        tvShopName.setText(beenCommodity.commodityName)

        // Holds the id of the default spec. The spec with this id is pre-checked when the groups
        // are built below. If several specs are marked default, the last one in specList wins.
        var methodStr = 0
        if (atteBeen!=null){
            atteBeen!!.specList
                .forEach {
                    // Any non-zero isDefault counts as default. The label shows that spec's price,
                    // and a later default overwrites an earlier one.
                    if (it.isDefault != 0){
                        methodStr = it.id
                        val tvPrice = findViewById<AppCompatTextView>(ViewIds.tvPrice)
                        //设置商品价格
                        tvPrice.setText("$"+it.price)
                    }
                }
        }else{
            // With no specification data, the label shows the goods' own price instead.
            val tvPrice = findViewById<AppCompatTextView>(ViewIds.tvPrice)
            tvPrice.setText("$"+beenCommodity.price)
        }

        findViewById<RecyclerView>(ViewIds.rvMultiSpecificationMain).adapter = adapter


        val ivClose = findViewById<AppCompatImageView>(ViewIds.ivClose)
        ivClose.setDebouncedClick {
            this.dismiss()
        }


        //商品数量变化
        val llNumChange = findViewById<OrderNumAddAndReduceLayout>(ViewIds.llNumChange)
        llNumChange.setShopCommodityModel(beenCommodity)
        // The counter shows at least 1, and selectedNum starts at what it shows until the counter
        // callback reports a value.
        val showNum = if (beenCommodity.num==0) 1 else beenCommodity.num
        selectedNum = showNum
        beenCommodity.selectNum = showNum
        llNumChange.refreshNum(showNum, 2)
        llNumChange.setReduceShopNumZero(false)
        llNumChange.setShopNumChangeCallback{
            selectedNum= it
            beenCommodity.selectNum = it
        }

        // A stock value posted on this bus replaces beenCommodity.stock. That is the limit the
        // confirm button checks the cart quantity against.
        LiveDataBus.getBus<Int>("ShopMultiSpecificationStock",false)
            .observe(this) {
                beenCommodity.stock = it
            }

        // The event payload is not read. On each change event, the summary is rebuilt from the
        // isSelected flags in specifications, in group order: spec, then attributes, then
        // materials.
        LiveDataBus.getBus<MutableList<SpecItem>>("ShopMultiSpecificationChange",false)
            .observe(this) { t ->
                val builder = StringBuilder()
                // As an example, selecting spec Large, attribute Hot and material Pearl builds
                // "Large/Hot/+Pearl/". The trailing slash is removed below.
                specifications.forEach {
                    it.items
                        .filter { item->item.isSelected}
                        .let { items ->
                            when (it.type) {
                                -1 ->{
                                    // Each selected spec overwrites price, so the last selected
                                    // spec sets the price. If no spec is selected, price keeps its
                                    // previous value.
                                    items.forEach {item->
                                        price = item.price
                                        builder.append(item.name).append("/")
                                    }
                                }
                                -2 ->{
                                    // The "+" is added only when at least one material is picked,
                                    // which sets materials apart in the summary.
                                    if (items.isNotEmpty()){
                                        builder.append("+")
                                    }
                                    items.forEach {item->
                                        builder.append(item.name).append("/")
                                    }
                                }
                                else ->{
                                    items.forEach { item->
                                        builder.append(item.name).append("/")
                                    }
                                }
                            }
                        }
                }

                // Drops the final "/" that every appended name leaves behind. An empty result is
                // left as it is.
                var result = builder.toString()
                if(!TextUtils.isEmpty(result)){
                    result = result.substring(0,result.length-1)
                }

                val tvPrice = findViewById<AppCompatTextView>(ViewIds.tvPrice)
                tvPrice.setText("$${price}")
                val tvContent = findViewById<AppCompatTextView>(ViewIds.tvChoiceSpecificationContent)
                tvContent.setText("已选规格："+result)
            }

        //确定
        val butChoiceOk = findViewById<AppCompatButton>(ViewIds.butChoiceOk)
        // On confirm, the code checks stock, builds a fresh BoxFeeItem from the selections,
        // validates it, and only then adds it to the cart and closes.
        butChoiceOk.setDebouncedClick {
            var totalPrice = 0.0
            // The quantity already in the cart for this shop and spec is added to the new quantity
            // and compared with stock. For example, 3 in the cart plus 2 selected against stock 4
            // gives 5 > 4, so the toast shows and nothing is added.
            if (StoreCartCache.getSelectableQuantity(shopId,beenCommodity.specId)+selectedNum>beenCommodity.stock){
                ToastUtils.showToast(context, "当前商品库存不足")
            }else{
                //规格必选
                val boxFeeItem = BoxFeeItem()
                val optionName = StringBuilder()
                var flag =false
                specifications.forEach {
                    when(it.type){
                        -2->{
                            //小料
                            val optionT = StringBuilder()
                            val optionNameT = StringBuilder()
                            it.items.filter { item->item.isSelected}
                                .forEach { item->
                                    if (TextUtils.isEmpty(item.price)){
                                        totalPrice+=0.0
                                    }else{
                                        totalPrice+=item.price.toDouble()
                                    }
                                    // Ids are joined with "," and names with "/". For example,
                                    // materials 5 and 9 give "5,9" once the trailing separator is
                                    // cut.
                                    optionT.append(item.id).append(",")
                                    optionNameT.append(item.name+"/")
                                }
                            if (!TextUtils.isEmpty(optionT.toString())) boxFeeItem.materialIds = optionT.substring(0,optionT.toString().length-1)
                            if (!TextUtils.isEmpty(optionNameT.toString())) boxFeeItem.materialNames = optionNameT.substring(0,optionNameT.toString().length-1)
                        }
                        -1->{
                            // The last selected spec item sets specId and specName.
                            it.items
                                .filter { data->data.isSelected }
                                .forEach {data->
                                    boxFeeItem.specId = data.id
                                    boxFeeItem.specName = data.name
                                }
                        }
                        else->{
                            val optionT = StringBuilder()
                            val optionNameT = StringBuilder()
                            // flag is set when any attribute group with options has no selection.
                            val unpicked = it.items.isNotEmpty() && it.items.none { item->item.isSelected }
                            if (unpicked) flag = true //属性值是否有值
                            // Selected options in this group are joined into optionT and
                            // optionNameT. These are merged into the item's running optionIds and
                            // optionNames.
                            it.items.filter { item->item.isSelected}
                                .forEach { item->
                                    optionT.append(item.id).append(",")
                                    optionNameT.append(item.name+"/")
                                }

                            // Each attribute group's selection is appended to optionIds and
                            // optionNames, so every group's choice is kept on the item.
                            if (!TextUtils.isEmpty(optionT.toString())) boxFeeItem.optionIds = (if (TextUtils.isEmpty(boxFeeItem.optionIds)) "" else boxFeeItem.optionIds + ",") + optionT.substring(0,optionT.toString().length-1)
                            // For example, group one picking "Hot" and group two picking "Less"
                            // gives optionNames "Hot/Less". Ids are merged the same way with ",".
                            if (!TextUtils.isEmpty(optionNameT.toString())) boxFeeItem.optionNames = (if (TextUtils.isEmpty(boxFeeItem.optionNames)) "" else boxFeeItem.optionNames + "/") + optionNameT.substring(0,optionNameT.toString().length-1)
                            // Titles of attribute groups left without a selection are collected
                            // for the warning below.
                            if (unpicked) optionName.append(it.title+"/")
                        }
                    }
                }

                //判断是否已任意选择 已选属性
                when(boxFeeItem.specId){
                    // If specId is still null after the loop, confirm stops with a prompt to
                    // choose a spec. This includes the case where specifications has no spec group
                    // at all.
                    null->{
                        ToastUtils.showToast(context, getContextString(context, StringRes.请选择规格))
                        return@setDebouncedClick
                    }
                }

                if (flag){
                    // If groups titled "Sugar" and "Ice" were left unpicked, the prompt ends with
                    // "Sugar/Ice", and confirm stops.
                    if (optionName.isNotEmpty()){
                        val name = optionName.toString()
                        if (!TextUtils.isEmpty(name)){
                            ToastUtils.showToast(context, getContextString(context, StringRes.请选择)+name.substring(0,optionName.toString().length-1))
                        }
                        return@setDebouncedClick
                    }
                }

                //默认保存商品信息
                boxFeeItem.commodityType = beenCommodity.commodityType
                boxFeeItem.description = beenCommodity.description
                boxFeeItem.logo = beenCommodity.logo
                boxFeeItem.commodityName = beenCommodity.commodityName
                // The spec's price (from the latest selection, else from the default spec, else from the
                // first spec) is the line's salePrice, which the cart's totals read; price stays the goods' own.
                boxFeeItem.price = beenCommodity.price
                boxFeeItem.salePrice = price
                boxFeeItem.packingFee = beenCommodity.packingFee
                boxFeeItem.boxFee = beenCommodity.boxFee
                boxFeeItem.stock = beenCommodity.stock
                boxFeeItem.originalPrice = beenCommodity.originalPrice
                boxFeeItem.num = beenCommodity.num
                boxFeeItem.discount = beenCommodity.discount
                boxFeeItem.monthSales = beenCommodity.monthSales
                boxFeeItem.sort = beenCommodity.sort
                boxFeeItem.categoryId = beenCommodity.categoryId
                boxFeeItem.commodityId = beenCommodity.commodityId
                boxFeeItem.status = beenCommodity.status
                boxFeeItem.discountPrice = beenCommodity.discountPrice
                boxFeeItem.limitNum = beenCommodity.limitNum
                boxFeeItem.unit = beenCommodity.unit
                // The material total is stored both on the new line and on the source goods item.
                boxFeeItem.materialPrice = totalPrice
                beenCommodity.materialPrice = totalPrice
                // Both selectNum and buyNum take the counter's value. This starts at the shown
                // quantity and changes only through the counter callback.
                boxFeeItem.selectNum = selectedNum
                boxFeeItem.buyNum = selectedNum
                // The cart receives a new BoxFeeItem on each confirm. The source beenCommodity is
                // not added itself.
                StoreCartCache.addCommodity(shopId,boxFeeItem)
                this.dismiss()
            }
        }




        //处理业务
        atteBeen?.run {
            //规格
            if (this.specList.size>0){
                // The first spec's price is the fallback. A default spec found while mapping
                // replaces it.
                price = this.specList[0].price
                val specificationGroup = SpecificationGroup().apply {
                    this.title = getContextString(context, StringRes.规格)
                    this.type = -1
                }
                // Each spec becomes a single-choice, required item. Spec items use -1 as
                // attrOptionId, unlike attribute options, which carry their own id.
                specificationGroup.items = this.specList.map {
                    SpecItem().apply {
                        name = it.name
                        attrOptionId = -1
                        id = it.id
                        stock = it.stock
                        isDefault = it.isDefault
                        specCode = it.specCode
                        originalPrice = it.originalPrice
                        memberPrice = it.memberPrice
                        id = it.id
                        price = it.price
                        boxFee = it.boxFee
                        unit = it.unit
                        isSingleChoice = true
                        isRequired = true
                        // Pre-checking the default spec also copies its stock and id into
                        // beenCommodity, which the confirm stock check reads. A null stock becomes
                        // 0.
                        if (methodStr == it.id) {
                            isChecked = true
                            beenCommodity.stock = stock ?: 0
                            beenCommodity.specId = id
                            this@ShopMultiSpecificationsPop.price = it.price
                            val tvContent = findViewById<AppCompatTextView>(ViewIds.tvChoiceSpecificationContent)
                            tvContent.setText("已选规格："+name)
                        }
                    }
                }.toMutableList()
                specifications.add(specificationGroup)
            }
            //属性
            if (this.attrList.size>0){
                // Each attribute becomes its own group whose type is its attrId. The change
                // observer and the confirm handler therefore treat it through their else branches.
                this.attrList
                    .forEach { data->
                        val itemList = SpecificationGroup().apply {
                            this.title = data.attrName
                            this.type = data.attrId
                        }
                        itemList.items = data.options.map { attr->
                            SpecItem().apply {
                                name = attr.name
                                attrOptionId = attr.id
                                id = attr.id
                                // Attribute options are single-choice and required. Confirm
                                // enforces this through the flag and the title list.
                                isSingleChoice = true
                                isRequired = true
                            }
                        }.toMutableList()
                        specifications.add(itemList)
                    }
            }

            //小料
            if (this.materialList.size>0){
                val itemList = SpecificationGroup().apply {
                    this.title = getContextString(context, StringRes.小料区)
                    this.type = -2
                }
                itemList.items = this.materialList.map {
                    SpecItem().apply {
                        name = it.name
                        attrOptionId = -1
                        id = it.id
                        originalPrice = it.originalPrice
                        memberPrice = it.memberPrice
                        id = it.id
                        price = it.price
                        boxFee = it.boxFee
                        // Materials are multi-choice and optional, so picking none never blocks
                        // confirm.
                        isSingleChoice = false
                        isRequired = false
                    }
                }.toMutableList()
                specifications.add(itemList)
            }
            // The adapter receives the groups in the order they were added. When atteBeen is null,
            // this call is skipped and specifications stays empty.
            adapter.setList(specifications)
        }
    }
}
