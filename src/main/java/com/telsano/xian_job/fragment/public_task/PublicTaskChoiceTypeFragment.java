/*
 * Shows the task types for a task being edited as a three-column grid, lets the user pick exactly
 * one, and pushes that type's id, lessAccount and lessPublishCount to the host EditTaskActivity
 * before calling its syncLessAccount. initView reads the arguments, shows any rejection reason
 * and, unless in modify mode, asks the presenter for types; in modify mode the request waits for
 * setSelectedType. onTypesResponse parses the reply, stores the list in types, restores any
 * preselection and hands the same list object to the adapter. Every later selection change edits
 * the choice flags in that shared list and then refreshes the adapter. The host activity must be
 * an EditTaskActivity, since each host call casts to it.
 */
package com.telsano.xian_job.fragment.public_task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.TaskTypeAdapter;
import app.permission.BaseVisibleMvpFragment;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.EditTaskActivity;
import com.telsano.xian_job.model.TaskTypesModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import contract.ProjectDetailView;

import decoration.SpaceItemDecoration;

import mvp.ProjectDetailPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 公开任务选择任务类型界面
 */
public class PublicTaskChoiceTypeFragment extends BaseVisibleMvpFragment<ProjectDetailView, ProjectDetailPresenter> implements ProjectDetailView {


    /**
     * Filled by the generated binder in onCreateView and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.rvTaskChoiceType)
    public RecyclerView rvTaskChoiceType;
    @BindView(R.id.tvExamineFailReason)
    public TextView tvExamineFailReason;

    /**
     * Null until the first successful types response; clearChoice and applyTypeAt return early
     * while it is null.
     */
    public List<TaskTypesModel.DataBean.TypesBean> types;
    public TaskTypeAdapter adapter = new TaskTypeAdapter();
    public View rootView;
    public Unbinder unbinder;
    public SpaceItemDecoration itemDecoration;
    /**
     * Stays empty when the arguments carry no TaskId, and is sent as-is to getTaskTypes.
     */
    public String taskId = "";

    /**
     * When true, initView skips the types request, so the list loads only after setSelectedType is
     * called.
     */
    public boolean isTaskModify;
    public boolean isAgainPublish;
    /**
     * Holds either a numeric id or a title; restoreSelection decides which by checking whether it
     * is all digits.
     */
    public String selectedType;//预选中的类型

    /**
     * The choice is not applied here: it is matched in restoreSelection once the new types
     * response arrives.
     */
    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
        presenter.getTaskTypes(getContext(), taskId);
    }

    /**
     * 重置选中状态，清空之前选中的数据
     */
    public void clearChoice() {
        // Before any types have loaded, neither the flags nor the host are reset.
        if (types == null)
            return;
        int size = types.size();
        // After every flag is cleared, the host gets type id -1 and zero amounts, then recomputes
        // through syncLessAccount.
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                types.get(i).setChoice(false);
            }
        }
        ((EditTaskActivity) getActivity()).applyTypeId(-1);
        ((EditTaskActivity) getActivity()).applyLessAccount(0);
        ((EditTaskActivity) getActivity()).applyLessPublishCount(0);
        ((EditTaskActivity) getActivity()).syncLessAccount();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestError(Response<String> response) {
        // Only the HTTP status code is passed to the base class handler; the response body is
        // ignored.
        handleErrorCode(response.code());
    }

    @Override
    public void onMessage(String tag, String message) {

    }

    public void setLoading(boolean bShow) {

    }

    /**
     * 任务类型响应回调
     */
    @Override
    public void onTypesResponse(String response) {
        // A null parse result ends handling and leaves any earlier list and listener in place.
        TaskTypesModel taskTypesModel = JSON.parseObject(response, TaskTypesModel.class);
        if (taskTypesModel == null) {
            return;
        }
        // Only code 1 counts as success; other codes keep the previous list and listener.
        if (taskTypesModel.getCode() == 1) {
            types = taskTypesModel.getData().getTypes();
            // The host's minute gap is taken from upTaskTiming in the same response.
            if (getActivity() != null) {
                ((EditTaskActivity) getActivity()).setMinuteGap(taskTypesModel.getData().getUpTaskTiming());
            }
            // Runs before the list reaches the adapter, so the preselected item is marked on first
            // draw and its values already reach the host.
            restoreSelection();
            adapter.setNewInstance(types);
            // A new listener is installed on each successful response; it reads the types field at
            // click time.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single choice: tapping position 2 of 5 clears all five flags, then sets only
                    // item 2.
                    for (int i = 0; i < types.size(); i++) {
                        types.get(i).setChoice(false);
                    }
                    types.get(position).setChoice(true);
                    // The host gets onTypeChanged first, then the same four calls that applyTypeAt
                    // makes.
                    TaskTypesModel.DataBean.TypesBean typesBean = types.get(position);
                    ((EditTaskActivity) getActivity()).onTypeChanged(typesBean.getId());
                    ((EditTaskActivity) getActivity()).applyTypeId(typesBean.getId());
                    ((EditTaskActivity) getActivity()).applyLessAccount(typesBean.getLessAccount());
                    ((EditTaskActivity) getActivity()).applyLessPublishCount(typesBean.getLessPublishCount());
                    ((EditTaskActivity) getActivity()).syncLessAccount();
                    // Names the outer field explicitly, because the listener's adapter parameter
                    // shadows it.
                    PublicTaskChoiceTypeFragment.this.adapter.notifyDataSetChanged();
                }
            });
        }

    }

    public void setPublishCount(int lessPublishCount) {
    }

    public void setModify(boolean modify) {
        isTaskModify = modify;
    }

    public void setAgainPublish(boolean againPublish) {
        isAgainPublish = againPublish;
    }

    public void setLessAccount(double lessAccount) {

    }


    /**
     * Unlike a tap, this neither changes choice flags nor calls onTypeChanged; position must be in
     * range or types.get throws.
     */
    public final void applyTypeAt(int position) {
        if (types == null)
            return;
        TaskTypesModel.DataBean.TypesBean typesBean = types.get(position);
        ((EditTaskActivity) getActivity()).applyTypeId(typesBean.getId());
        ((EditTaskActivity) getActivity()).applyLessAccount(typesBean.getLessAccount());
        ((EditTaskActivity) getActivity()).applyLessPublishCount(typesBean.getLessPublishCount());
        ((EditTaskActivity) getActivity()).syncLessAccount();
    }

    @Override
    public void showToast(String text) {

    }

    public void setSubmitEnabled(boolean text) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recycleview, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is bound, since initView touches the bound RecyclerView and
        // TextView.
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears both view fields; a second unbind on the same binder would throw.
        if (unbinder != null) {
            unbinder.unbind();

        }
    }

    public final void initView() {
        rvTaskChoiceType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        itemDecoration = new SpaceItemDecoration(10, 0);
        // Keeps the RecyclerView at no more than one spacing decoration.
        if (rvTaskChoiceType.getItemDecorationCount() == 0) {
            rvTaskChoiceType.addItemDecoration(itemDecoration);
        }
        rvTaskChoiceType.setAdapter(adapter);

        // Argument values override fields set earlier through setters; an absent key leaves the
        // current value.
        Bundle args = this.getArguments();
        if (args != null) {
            if (args.containsKey("TaskId")) {
                taskId = args.getString("TaskId");
            }
            if (args.containsKey("IsTaskModify")) {
                isTaskModify = args.getBoolean("IsTaskModify");
            }
        }
        if (getActivity() != null) {
            String fail = ((EditTaskActivity) getActivity()).getExamineFailReason();
            // A non-empty reason is shown after the rejection label; an empty or null one hides
            // the view.
            if (!TextUtils.isEmpty(fail)) {
                tvExamineFailReason.setVisibility(View.VISIBLE);
                tvExamineFailReason.setText("驳回原因：" + fail);
            } else {
                tvExamineFailReason.setVisibility(View.GONE);
            }
        }

        // Modify mode defers loading to setSelectedType so the preselection is known when types
        // arrive.
        if (!isTaskModify) {
            presenter.getTaskTypes(getContext(), taskId);
        }
    }

    /**
     * 恢复选中状态
     */
    public final void restoreSelection() {
        // Needs types to be non-null; it is called only right after onTypesResponse assigns the
        // list.
        for (int i = 0; i < types.size(); i++) {
            types.get(i).getType();
            // With no preselection, no item is marked and the host is not updated.
            if (!TextUtils.isEmpty(selectedType)) {
                // With matches(), "[0-9]*" accepts only all-digit strings: "12" compares ids
                // against 12, while "Design" compares titles; a digit string too large for an int
                // makes parseInt throw.
                Pattern pattern = Pattern.compile("[0-9]*");
                Matcher isNum = pattern.matcher(selectedType);
                if (isNum.matches()) {
                    // Every matching item is marked and applied in turn, so if several match, the
                    // host ends with the last one's values.
                    if (types.get(i).getId() == Integer.parseInt(selectedType)) {
                        types.get(i).setChoice(true);
                        applyTypeAt(i);
                    }
                } else {
                    if (types.get(i).getTitle().equals(selectedType)) {
                        types.get(i).setChoice(true);
                        applyTypeAt(i);
                    }
                }

            }
        }
    }

    @Override
    public ProjectDetailPresenter createPresenter() {
        // The base class calls this to build the presenter used by getTaskTypes.
        return new ProjectDetailPresenter();
    }
}
