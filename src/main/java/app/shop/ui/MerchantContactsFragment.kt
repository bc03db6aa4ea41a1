/*
 * Edits a merchant's contact details: three card images, a contact name, a card number, a phone
 * number and a country code. The presenter fills the form through showSku and delivers picked
 * images through showRange with type codes 2, 3 and 4. Both methods store the image URLs in the
 * fragment's fields. The ShopView getters read those URLs and the live field texts back out. For
 * example, region returns the front URL, cover returns the name and distance returns the country
 * code. setOpen(true) moves on to the result screen.
 */
package app.shop.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ext.AppUtils
import app.intent.IntentUtils
import app.order.ShopInfoPresenter
import app.view.ShopView
import bean.ProductDetailBean
import com.bumptech.glide.Glide
import com.welsavik.e_life.databinding.FragmentEditMerchantContactsBinding
import com.welsavik.e_life.ui.activity.use.MerchantEditActivity
import com.welsavik.e_life.ui.activity.use.MerchantEditResultActivity
import app.res3.DrawableIds
import ui.base.BaseMvpFragment

class MerchantContactsFragment : BaseMvpFragment<FragmentEditMerchantContactsBinding, ShopView, ShopInfoPresenter>(),ShopView {
	/**
	 * Start empty and are replaced only by showSku or showRange; region, brand and currency return
	 * them unchanged.
	 */
	private var frontCardUrl: String = ""
	private var backCardUrl: String = ""
	private var sideCardUrl: String = ""
	override fun createPresenter(): ShopInfoPresenter {
		return ShopInfoPresenter()
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditMerchantContactsBinding {
		return FragmentEditMerchantContactsBinding.inflate(inflater,container,false)
	}

	override fun initView(view: View) {
		super.initView(view)
		binding?.apply {
			AppUtils.setDebouncedClick(ivImageCardZ) {
				// Codes 2, 3 and 4 match the front, back and third branches of showRange, so each
				// image view asks for its own slot.
				getPresenter().startPicker(requireActivity(),2)
			}
			AppUtils.setDebouncedClick(ivImageCardF) {
				getPresenter().startPicker(requireActivity(),3)
			}
			AppUtils.setDebouncedClick(ivImageCardSC) {
				getPresenter().startPicker(requireActivity(),4)
			}
			AppUtils.setDebouncedClick(tvCountryCode) {
				// The chosen code is written into tvCountryCode, which the distance getter reads
				// later.
				getPresenter().showCountryCodePicker(requireContext()){
					tvCountryCode.text = it
				}
			}
			AppUtils.setDebouncedClick(butSubmit){
				// The getters below read the fields at call time, so whatever is on screen when
				// this is tapped is what they return.
				getPresenter().submitContactInfo(requireContext())
			}
		}
	}

	override fun showSku(been: ProductDetailBean) {
		// If the view binding is null, nothing is loaded and the URL fields keep their old values.
		binding?.let { binding ->
			frontCardUrl = been.stock
			// The error drawable is shown whenever the load fails, so an empty slot still shows
			// its placeholder.
			Glide.with(this).load(frontCardUrl).error(DrawableIds.icon_use_card_z).into(binding.ivImageCardZ)
			backCardUrl = been.origin
			Glide.with(this).load(backCardUrl).error(DrawableIds.icon_use_card_f).into(binding.ivImageCardF)
			sideCardUrl = been.model
			Glide.with(this).load(sideCardUrl).error(DrawableIds.icon_use_card_s).into(binding.ivImageCardSC)
			binding.editContactsName.setText(been.color)
			binding.editCardNum.setText(been.price)
			binding.editContactsPhone.setText(been.weight)
			// An empty or null size falls back to "+86"; "+1" would stay "+1".
			binding.tvCountryCode.text = if (TextUtils.isEmpty(been.size)) "+86" else been.size
		}
	}

	override val currency: String get() {
		return sideCardUrl
	}

	override val cover: String get() {
		// The !! throws if this is read while the binding is null.
		return binding!!.editContactsName.text.toString()
	}

	override val logo: String get() {
		return binding!!.editCardNum.text.toString()
	}

	override val price: Int? get() {
		// The cast throws if the host is not a MerchantEditActivity; the value may be null.
		return (activity as MerchantEditActivity).price
	}

	override val region: String get() {
		return frontCardUrl
	}

	override val brand: String get() {
		return backCardUrl
	}

	override val distance: String get() {
		return binding!!.tvCountryCode.text.toString()
	}

	override val description: String get() {
		return binding!!.editContactsPhone.text.toString()
	}

	override fun setOpen(open: Boolean) {
		// false does nothing; true also finishes the host so it is not left behind the result
		// screen.
		if(open){
			IntentUtils.startActivityWithExtras(requireActivity(), MerchantEditResultActivity::class.java)
			(activity as MerchantEditActivity).finish()
		}
	}

	// type: 2 = front card image, 3 = back card image, 4 = third card image
	override fun showRange(imgUrl: String, type: Int) {
		// Types other than 2 to 4 are ignored, and unlike showSku these loads set no error
		// drawable.
		binding?.let { binding ->
			when(type){
				2 -> {
					frontCardUrl = imgUrl
					Glide.with(this).load(imgUrl).into(binding.ivImageCardZ)
				}
				3 -> {
					backCardUrl = imgUrl
					Glide.with(this).load(imgUrl).into(binding.ivImageCardF)
				}
				4 -> {
					sideCardUrl = imgUrl
					Glide.with(this).load(imgUrl).into(binding.ivImageCardSC)
				}
			}
		}
	}
}
