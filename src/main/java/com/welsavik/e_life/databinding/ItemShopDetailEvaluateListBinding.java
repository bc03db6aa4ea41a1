/*
 * Binds the item_shop_detail_evaluate_list layout to fourteen typed fields: four
 * LinearLayoutCompat sections, a RecyclerView, a RoundImageView and eight text views under a
 * LinearLayoutCompat root. Both inflate overloads turn the layout into views and pass the root to
 * bind. bind resolves every child by id in declaration order and builds the instance only when all
 * are present. The instance then holds fixed references, and getRoot returns the root that was
 * bound.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavik.e_life.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemShopDetailEvaluateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * As with the other child fields, this is assigned once in the constructor and is never null,
   * because bind throws before construction if the view is missing.
   */
  @NonNull
  public final LinearLayoutCompat llAddStar;

  @NonNull
  public final LinearLayoutCompat llBusinessReplay;

  @NonNull
  public final LinearLayoutCompat llEvaluateBad;

  @NonNull
  public final LinearLayoutCompat llEvaluateGood;

  /**
   * A RecyclerView, so it is filled through an adapter and not through this binding.
   */
  @NonNull
  public final RecyclerView rvEvaluateImgList;

  @NonNull
  public final RoundImageView rvUserHead;

  @NonNull
  public final AppCompatTextView tvBadContent;

  @NonNull
  public final AppCompatTextView tvBusinessReplay;

  @NonNull
  public final AppCompatTextView tvBusinessReplayTime;

  @NonNull
  public final AppCompatTextView tvEvaluateContent;

  @NonNull
  public final AppCompatTextView tvEvaluateTime;

  @NonNull
  public final AppCompatTextView tvGoodContent;

  @NonNull
  public final AppCompatTextView tvGoodEvaluateMore;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * The fourteen parameters must stay in the same order as the arguments in bind. Eight of them
   * are AppCompatTextView and four are LinearLayoutCompat, so reordering would still compile but
   * would bind, for example, tvEvaluateTime to the view meant for tvEvaluateContent.
   */
  private ItemShopDetailEvaluateListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAddStar, @NonNull LinearLayoutCompat llBusinessReplay,
      @NonNull LinearLayoutCompat llEvaluateBad, @NonNull LinearLayoutCompat llEvaluateGood,
      @NonNull RecyclerView rvEvaluateImgList, @NonNull RoundImageView rvUserHead,
      @NonNull AppCompatTextView tvBadContent, @NonNull AppCompatTextView tvBusinessReplay,
      @NonNull AppCompatTextView tvBusinessReplayTime,
      @NonNull AppCompatTextView tvEvaluateContent, @NonNull AppCompatTextView tvEvaluateTime,
      @NonNull AppCompatTextView tvGoodContent, @NonNull AppCompatTextView tvGoodEvaluateMore,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.llAddStar = llAddStar;
    this.llBusinessReplay = llBusinessReplay;
    this.llEvaluateBad = llEvaluateBad;
    this.llEvaluateGood = llEvaluateGood;
    this.rvEvaluateImgList = rvEvaluateImgList;
    this.rvUserHead = rvUserHead;
    this.tvBadContent = tvBadContent;
    this.tvBusinessReplay = tvBusinessReplay;
    this.tvBusinessReplayTime = tvBusinessReplayTime;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvGoodContent = tvGoodContent;
    this.tvGoodEvaluateMore = tvGoodEvaluateMore;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is a separate addView call that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_detail_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailEvaluateListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its resource name.
    int id;
    // All fourteen lookups share one exit. id is overwritten before each lookup, so at the break
    // it names the view that failed. For example, if the first nine succeed and the tenth,
    // tvEvaluateContent, is missing, the message names R.id.tvEvaluateContent, and the four
    // lookups after it never run. A view that exists under an id but has a different class throws
    // ClassCastException at its typed assignment instead.
    missingId: {
      id = R.id.llAddStar;
      LinearLayoutCompat llAddStar = ViewBindings.findChildViewById(rootView, id);
      if (llAddStar == null) {
        break missingId;
      }

      id = R.id.llBusinessReplay;
      LinearLayoutCompat llBusinessReplay = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessReplay == null) {
        break missingId;
      }

      id = R.id.llEvaluateBad;
      LinearLayoutCompat llEvaluateBad = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluateBad == null) {
        break missingId;
      }

      id = R.id.llEvaluateGood;
      LinearLayoutCompat llEvaluateGood = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluateGood == null) {
        break missingId;
      }

      id = R.id.rvEvaluateImgList;
      RecyclerView rvEvaluateImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateImgList == null) {
        break missingId;
      }

      id = R.id.rvUserHead;
      RoundImageView rvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (rvUserHead == null) {
        break missingId;
      }

      id = R.id.tvBadContent;
      AppCompatTextView tvBadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBadContent == null) {
        break missingId;
      }

      id = R.id.tvBusinessReplay;
      AppCompatTextView tvBusinessReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessReplay == null) {
        break missingId;
      }

      id = R.id.tvBusinessReplayTime;
      AppCompatTextView tvBusinessReplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessReplayTime == null) {
        break missingId;
      }

      id = R.id.tvEvaluateContent;
      AppCompatTextView tvEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tvEvaluateTime;
      AppCompatTextView tvEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTime == null) {
        break missingId;
      }

      id = R.id.tvGoodContent;
      AppCompatTextView tvGoodContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodContent == null) {
        break missingId;
      }

      id = R.id.tvGoodEvaluateMore;
      AppCompatTextView tvGoodEvaluateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodEvaluateMore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order. The root cast throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemShopDetailEvaluateListBinding((LinearLayoutCompat) rootView, llAddStar,
          llBusinessReplay, llEvaluateBad, llEvaluateGood, rvEvaluateImgList, rvUserHead,
          tvBadContent, tvBusinessReplay, tvBusinessReplayTime, tvEvaluateContent, tvEvaluateTime,
          tvGoodContent, tvGoodEvaluateMore, tvUserName);
    }
    // Only a break reaches this point, so the resource name always belongs to a view that was not
    // found, and the NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
