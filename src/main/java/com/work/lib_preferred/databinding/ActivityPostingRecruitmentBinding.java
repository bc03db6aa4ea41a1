/*
 * Holds typed references to the views of the activity_posting_recruitment layout, so callers reach
 * them without doing their own id lookups. An instance comes from either inflate overload, which
 * builds the layout and passes its root to bind, or from calling bind directly on a view tree that
 * is already inflated. bind resolves all nine child views by id and hands them, with the root, to
 * the private constructor. Every field is final, so the references stay fixed for the life of the
 * binding.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.lib_preferred.R;

public final class ActivityPostingRecruitmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the declared return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butSubmit;

  @NonNull
  public final AppCompatEditText editWorkContact;

  @NonNull
  public final AppCompatEditText editWorkDetail;

  @NonNull
  public final AppCompatEditText editWorkMoney;

  @NonNull
  public final AppCompatEditText editWorkTitle;

  @NonNull
  public final RecyclerView rvWorkTags;

  @NonNull
  public final TextView tvGzTimeDay;

  @NonNull
  public final TextView tvGzTimeHour;

  @NonNull
  public final TextView tvGzTimeMonth;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPostingRecruitmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butSubmit, @NonNull AppCompatEditText editWorkContact,
      @NonNull AppCompatEditText editWorkDetail, @NonNull AppCompatEditText editWorkMoney,
      @NonNull AppCompatEditText editWorkTitle, @NonNull RecyclerView rvWorkTags,
      @NonNull TextView tvGzTimeDay, @NonNull TextView tvGzTimeHour,
      @NonNull TextView tvGzTimeMonth) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.editWorkContact = editWorkContact;
    this.editWorkDetail = editWorkDetail;
    this.editWorkMoney = editWorkMoney;
    this.editWorkTitle = editWorkTitle;
    this.rvWorkTags = rvWorkTags;
    this.tvGzTimeDay = tvGzTimeDay;
    this.tvGzTimeHour = tvGzTimeHour;
    this.tvGzTimeMonth = tvGzTimeMonth;
  }

  /**
   * Returns the same root view that was handed to bind, typed as the layout's root class rather
   * than plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityPostingRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostingRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, while
    // parent still supplies layout params. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_posting_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostingRecruitmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view not found. For
    // example, with butSubmit present but editWorkContact absent, id is R.id.editWorkContact and
    // the later views are never checked.
    missingId: {
      id = R.id.butSubmit;
      AppCompatButton butSubmit = ViewBindings.findChildViewById(rootView, id);
      if (butSubmit == null) {
        break missingId;
      }

      id = R.id.editWorkContact;
      AppCompatEditText editWorkContact = ViewBindings.findChildViewById(rootView, id);
      if (editWorkContact == null) {
        break missingId;
      }

      id = R.id.editWorkDetail;
      AppCompatEditText editWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (editWorkDetail == null) {
        break missingId;
      }

      id = R.id.editWorkMoney;
      AppCompatEditText editWorkMoney = ViewBindings.findChildViewById(rootView, id);
      if (editWorkMoney == null) {
        break missingId;
      }

      id = R.id.editWorkTitle;
      AppCompatEditText editWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (editWorkTitle == null) {
        break missingId;
      }

      id = R.id.rvWorkTags;
      RecyclerView rvWorkTags = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkTags == null) {
        break missingId;
      }

      id = R.id.tvGzTimeDay;
      TextView tvGzTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGzTimeDay == null) {
        break missingId;
      }

      id = R.id.tvGzTimeHour;
      TextView tvGzTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvGzTimeHour == null) {
        break missingId;
      }

      id = R.id.tvGzTimeMonth;
      TextView tvGzTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvGzTimeMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed in is not a LinearLayoutCompat.
      return new ActivityPostingRecruitmentBinding((LinearLayoutCompat) rootView, butSubmit,
          editWorkContact, editWorkDetail, editWorkMoney, editWorkTitle, rvWorkTags, tvGzTimeDay,
          tvGzTimeHour, tvGzTimeMonth);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
