/*
 * Turns the ShopDetailInfoBeen passed under "ShopDetailInfo" into title/content rows and shows
 * them through ShopInfoAdapter in a list that cannot scroll. readArguments stores the info, and
 * initView later reads it to build the rows. The first row is always blank. When info is present,
 * rows for main material and description follow, then optional spec, attribute and material rows
 * whose names are joined with "、". Rows reflect only whatever shopDetailInfo holds when initView
 * runs.
 */
package com.welsavik.e_life.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ShopInfoAdapter
import ui.base.BaseLazyFragment
import ext.resString
import app.model.ShopInfoItem
import app.res3.StringResources
import com.welsavik.e_life.been.json.ShopDetailInfoBeen
import com.welsavik.e_life.databinding.FragmentOrderShopDetailItemBinding

class OrderShopDetailFragment : BaseLazyFragment<FragmentOrderShopDetailItemBinding>() {

    /**
     * Created on first use; shopAdapter exposes this same instance.
     */
    private val adapter : ShopInfoAdapter by lazy {
        ShopInfoAdapter()
    }

    val shopAdapter: ShopInfoAdapter
        get() = adapter

    /**
     * Stays null when the argument is absent, and then only the blank row is shown.
     */
    var shopDetailInfo : ShopDetailInfoBeen ?= null

    val detailItems = ArrayList<ShopInfoItem>()
    override fun initView(view: View) {
        mBinding?.apply {
            rvShopDetailInfo.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvShopDetailInfo.adapter = shopAdapter
        }

        var shopInfoItem = ShopInfoItem().apply {
            title = ""
            content = ""
        }
        // The list is cleared first so that building the view again does not duplicate rows.
        detailItems.clear()
        detailItems.add(shopInfoItem)
        detailItems.apply {
            val info = shopDetailInfo
            if(null != info){
                val mainMaterialItem = ShopInfoItem()
                mainMaterialItem.title = resString(StringResources.主料)
                // Null fields give a row with empty content rather than no row at all.
                mainMaterialItem.content = info.mainMaterial ?: ""
                add(mainMaterialItem)

                val descriptionItem = ShopInfoItem()
                descriptionItem.title = resString(StringResources.商品描述)
                descriptionItem.content = info.description ?: ""
                add(descriptionItem)

                // Names and sizes are built in parallel into two rows. For example, ("S", unitType
                // 1, amount 200) and ("L", 2, 500) give "S、L" and "200g、500ml".
                if (info.specList.size > 0) {
                    val specNameItem = ShopInfoItem()
                    specNameItem.title = resString(StringResources.规格) + "："
                    val specSizeItem = ShopInfoItem()
                    specSizeItem.title = resString(StringResources.分量)
                    val specName = StringBuilder()
                    val specSize = StringBuilder()
                    for (i in 0 until info.specList.size) {
                        val spec = info.specList[i]
                        specName.append(spec.name)
                        // unit type: 1 = grams, 2 = millilitres, 3 = portions
                        when (spec.unitType) {
                            1 -> specSize.append("${spec.amount}g")
                            2 -> specSize.append("${spec.amount}ml")
                            3 -> specSize.append("${spec.amount}份")
                        }
                        // A separator goes after every entry except the last.
                        if (i < info.specList.size - 1) {
                            specName.append("、")
                            specSize.append("、")
                        }
                    }
                    specNameItem.content = specName.toString()
                    specSizeItem.content = specSize.toString()
                    add(specNameItem)
                    add(specSizeItem)
                }

                // Each attribute gets its own row, titled with its name and a colon, listing its
                // option names.
                if (info.attrList.size > 0) {
                    for (attr in info.attrList) {
                        val attrItem = ShopInfoItem()
                        attrItem.title = attr.attrName + "："
                        val optionName = StringBuilder()
                        for (i in 0 until attr.options.size) {
                            optionName.append(attr.options[i].name)
                            if (i < attr.options.size - 1) {
                                optionName.append("、")
                            }
                        }
                        attrItem.content = optionName.toString()
                        add(attrItem)
                    }
                }

                // All material names go into a single row.
                if (info.materialList.size > 0) {
                    val materialItem = ShopInfoItem()
                    materialItem.title = resString(StringResources.小料)
                    val optionName = StringBuilder()
                    for (i in 0 until info.materialList.size) {
                        optionName.append(info.materialList[i].name)
                        if (i < info.materialList.size - 1) {
                            optionName.append("、")
                        }
                    }
                    materialItem.content = optionName.toString()
                    add(materialItem)
                }
            }
        }
        shopAdapter.setList(detailItems)
    }

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)

        // When the key is missing, shopDetailInfo keeps its earlier value, which starts as null.
        if (arguments.containsKey("ShopDetailInfo")) {
            shopDetailInfo = arguments.getParcelable("ShopDetailInfo")
        }
    }

    override  fun onRestoreState(savedInstanceState: Bundle?) {
        
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): FragmentOrderShopDetailItemBinding {
        return FragmentOrderShopDetailItemBinding.inflate(inflater,root,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
