package app.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telsano.xian_job.widget.pop.FollowDialog;

import app.helper.PopupHelper;

/**
 * MVP fragment that makes its own view in onCreateView. The presenter is created, attached and
 * started in onViewCreated; onVisible runs each time the fragment is resumed while shown or shown
 * again. The view is detached in onDestroyView. The subclass must itself implement V.
 */
public abstract class BaseVisibleMvpFragment<V, T extends BasePresenter<V>> extends Fragment implements BaseView {
    public T presenter;
    /** Set by subclasses while a request of theirs is running. */
    public boolean isLoading;

    public abstract T createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((V) this);
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        }
    }

    public void onVisible() {
    }

    public void showToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * A failed request: the network tip the activities show (BaseActivity.showNetworkError).
     */
    public void handleErrorCode(int errorCode) {
        if (getContext() == null) {
            return;
        }
        PopupHelper.instance.showTipDialog(getContext(), "网络开小差了，一会儿再试试吧", new FollowDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
            }
        });
    }
}
