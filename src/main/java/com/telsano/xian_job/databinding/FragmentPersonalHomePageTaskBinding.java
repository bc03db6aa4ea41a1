/*
 * Holds typed references to the fragment_personal_home_page_task layout's LoadingLayout
 * loadListData and RecyclerView rvPublishTask, keeping the root as a plain View. The only inflate
 * takes a parent and attach flag, inflates the layout, and passes the root to bind, which resolves
 * both ids or throws.
 */
package com.telsano.xian_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinezo.xianjz.R;

import ezy.ui.layout.LoadingLayout;

/**
 * Binding for fragment_personal_home_page_task: the task list of a personal page.
 */
public final class FragmentPersonalHomePageTaskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingLayout loadListData;

  @NonNull
  public final RecyclerView rvPublishTask;

  private FragmentPersonalHomePageTaskBinding(@NonNull View rootView,
      @NonNull LoadingLayout loadListData, @NonNull RecyclerView rvPublishTask) {
    this.rootView = rootView;
    this.loadListData = loadListData;
    this.rvPublishTask = rvPublishTask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalHomePageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The root is attached afterward by addView when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_personal_home_page_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalHomePageTaskBinding bind(@NonNull View rootView) {
    // findViewById's result is assigned to the declared types, so a view of another class under
    // either id throws ClassCastException here, before the null check runs.
    LoadingLayout loadListData = rootView.findViewById(R.id.loadListData);
    RecyclerView rvPublishTask = rootView.findViewById(R.id.rvPublishTask);
    // Either missing view throws NullPointerException naming only the layout.
    if (loadListData == null || rvPublishTask == null) {
      throw new NullPointerException("Missing required view in fragment_personal_home_page_task");
    }
    return new FragmentPersonalHomePageTaskBinding(rootView, loadListData, rvPublishTask);
  }
}
