package com.welsavik.libcommon.pop

import android.content.Context
import android.location.Address
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.PositionPopupView
import app.res3.ViewIds
import app.res2.LayoutIds

class MapAddressDetailListPopup(context: Context, var address: Address) :
  PositionPopupView(context) {

  private var addressDetailView: AppCompatTextView? = null

  override fun getImplLayoutId() = LayoutIds.pop_map_address

  override fun onCreate() {
    super.onCreate()
    addressDetailView = findViewById(ViewIds.tvMapAddressDetail)
    // Parts are joined with no separator, in country, admin area, locality, sub-locality, street
    // order; a part the address lacks is skipped, as MapActivity does.
    addressDetailView?.text =
        listOfNotNull(address.countryName, address.adminArea, address.locality, address.subLocality, address.thoroughfare).joinToString("")
  }
}
