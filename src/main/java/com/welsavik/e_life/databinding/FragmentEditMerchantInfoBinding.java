/*
 * Binds the merchant-info edit layout, whose root is a LinearLayoutCompat, to twenty typed
 * child-view fields. The two inflate overloads create the tree and hand it to bind, and bind can
 * also be called on a view inflated elsewhere. bind searches for each child in a fixed order and
 * throws on the first one missing, so a binding object exists only when every field refers to a
 * view in that tree. The fields are public and final, set once, and shared by whatever code holds
 * the binding.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class FragmentEditMerchantInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to the layout's root type.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatButton butEn;

  public final AppCompatButton butKM;

  public final AppCompatButton butMerchantNext;

  public final AppCompatButton butZH;

  public final AppCompatEditText editAddress;

  public final AppCompatEditText editShopName;

  /**
   * A FrameLayout, unlike the image fields around it. bind assigns each lookup to the type
   * declared here, so a view of another class under that id fails with ClassCastException in bind.
   */
  public final FrameLayout flShopLogo;

  public final RoundImageView ivBigImg;

  public final AppCompatImageView ivDeleteBigImg;

  public final AppCompatImageView ivDeleteShopLogo;

  public final RoundImageView ivShopLogo;

  public final LinearLayoutCompat llMerchantArea;

  public final LinearLayoutCompat llProductCategory;

  public final LinearLayoutCompat llTradeArea;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or items on it.
   */
  public final RecyclerView rvEnvironmentImgList;

  public final AppCompatTextView tvAreaName;

  public final AppCompatTextView tvHallFoodNo;

  public final AppCompatTextView tvHallFoodYes;

  public final AppCompatTextView tvProductCategory;

  public final AppCompatTextView tvTradeAreaName;

  /**
   * The parameter order must match the argument list at the end of bind. Many parameters share a
   * type, so a swap would still compile and silently bind the wrong views.
   */
  private FragmentEditMerchantInfoBinding(LinearLayoutCompat rootView,
      AppCompatButton butEn, AppCompatButton butKM,
      AppCompatButton butMerchantNext, AppCompatButton butZH,
      AppCompatEditText editAddress, AppCompatEditText editShopName,
      FrameLayout flShopLogo, RoundImageView ivBigImg,
      AppCompatImageView ivDeleteBigImg, AppCompatImageView ivDeleteShopLogo,
      RoundImageView ivShopLogo, LinearLayoutCompat llMerchantArea,
      LinearLayoutCompat llProductCategory, LinearLayoutCompat llTradeArea,
      RecyclerView rvEnvironmentImgList, AppCompatTextView tvAreaName,
      AppCompatTextView tvHallFoodNo, AppCompatTextView tvHallFoodYes,
      AppCompatTextView tvProductCategory, AppCompatTextView tvTradeAreaName) {
    this.rootView = rootView;
    // Assignment only; the constructor does no checks of its own and relies on bind to have
    // rejected nulls.
    this.butEn = butEn;
    this.butKM = butKM;
    this.butMerchantNext = butMerchantNext;
    this.butZH = butZH;
    this.editAddress = editAddress;
    this.editShopName = editShopName;
    this.flShopLogo = flShopLogo;
    this.ivBigImg = ivBigImg;
    this.ivDeleteBigImg = ivDeleteBigImg;
    this.ivDeleteShopLogo = ivDeleteShopLogo;
    this.ivShopLogo = ivShopLogo;
    this.llMerchantArea = llMerchantArea;
    this.llProductCategory = llProductCategory;
    this.llTradeArea = llTradeArea;
    this.rvEnvironmentImgList = rvEnvironmentImgList;
    this.tvAreaName = tvAreaName;
    this.tvHallFoodNo = tvHallFoodNo;
    this.tvHallFoodYes = tvHallFoodYes;
    this.tvProductCategory = tvProductCategory;
    this.tvTradeAreaName = tvTradeAreaName;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FragmentEditMerchantInfoBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentEditMerchantInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than parent, and adding it
    // afterwards still attaches it. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.fragment_edit_merchant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditMerchantInfoBinding bind(View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Each step stores the id before looking it up, so breaking out leaves id set to the missing
    // view. For example, if butEn, butKM and butMerchantNext are found but butZH is not, id equals
    // ViewIds.butZH and the message names it.
    missingId: {
      id = ViewIds.butEn;
      AppCompatButton butEn = ViewBindings.findChildViewById(rootView, id);
      if (butEn == null) {
        break missingId;
      }

      id = ViewIds.butKM;
      AppCompatButton butKM = ViewBindings.findChildViewById(rootView, id);
      if (butKM == null) {
        break missingId;
      }

      id = ViewIds.butMerchantNext;
      AppCompatButton butMerchantNext = ViewBindings.findChildViewById(rootView, id);
      if (butMerchantNext == null) {
        break missingId;
      }

      id = ViewIds.butZH;
      AppCompatButton butZH = ViewBindings.findChildViewById(rootView, id);
      if (butZH == null) {
        break missingId;
      }

      id = ViewIds.editAddress;
      AppCompatEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = ViewIds.editShopName;
      AppCompatEditText editShopName = ViewBindings.findChildViewById(rootView, id);
      if (editShopName == null) {
        break missingId;
      }

      id = ViewIds.flShopLogo;
      FrameLayout flShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (flShopLogo == null) {
        break missingId;
      }

      id = ViewIds.ivBigImg;
      RoundImageView ivBigImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = ViewIds.ivDeleteBigImg;
      AppCompatImageView ivDeleteBigImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBigImg == null) {
        break missingId;
      }

      id = ViewIds.ivDeleteShopLogo;
      AppCompatImageView ivDeleteShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteShopLogo == null) {
        break missingId;
      }

      id = ViewIds.ivShopLogo;
      RoundImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = ViewIds.llMerchantArea;
      LinearLayoutCompat llMerchantArea = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantArea == null) {
        break missingId;
      }

      id = ViewIds.llProductCategory;
      LinearLayoutCompat llProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (llProductCategory == null) {
        break missingId;
      }

      id = ViewIds.llTradeArea;
      LinearLayoutCompat llTradeArea = ViewBindings.findChildViewById(rootView, id);
      if (llTradeArea == null) {
        break missingId;
      }

      id = ViewIds.rvEnvironmentImgList;
      RecyclerView rvEnvironmentImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvEnvironmentImgList == null) {
        break missingId;
      }

      id = ViewIds.tvAreaName;
      AppCompatTextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = ViewIds.tvHallFoodNo;
      AppCompatTextView tvHallFoodNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFoodNo == null) {
        break missingId;
      }

      id = ViewIds.tvHallFoodYes;
      AppCompatTextView tvHallFoodYes = ViewBindings.findChildViewById(rootView, id);
      if (tvHallFoodYes == null) {
        break missingId;
      }

      id = ViewIds.tvProductCategory;
      AppCompatTextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      // The last of the twenty lookups. If it succeeds, every local above is non-null and control
      // falls through to the return.
      id = ViewIds.tvTradeAreaName;
      AppCompatTextView tvTradeAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAreaName == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views, passed in the same order as
      // the constructor's parameters. A root that is not a LinearLayoutCompat fails here with
      // ClassCastException.
      return new FragmentEditMerchantInfoBinding((LinearLayoutCompat) rootView, butEn, butKM,
          butMerchantNext, butZH, editAddress, editShopName, flShopLogo, ivBigImg, ivDeleteBigImg,
          ivDeleteShopLogo, ivShopLogo, llMerchantArea, llProductCategory, llTradeArea,
          rvEnvironmentImgList, tvAreaName, tvHallFoodNo, tvHallFoodYes, tvProductCategory,
          tvTradeAreaName);
    }
    // Runs only after a break. getResourceName gives the qualified package:type/entry name, so the
    // thrown message identifies which view the layout lacks; with several views absent, only the
    // first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
