package app.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * MVP fragment with its own layout. In onViewCreated the presenter is created and attached, then
 * onViewCreated(view), initView(view) and initData run and the presenter starts. checkLazyLoad
 * runs on the first resume (it calls lazyLoad unless overridden); the view is detached in
 * onDestroyView, when it also leaves EventBus (joined in onViewCreated). The subclass must itself implement V.
 */
public abstract class BaseLazyMvpFragment<V, T extends BasePresenter<V>> extends Fragment implements BaseView {
    public T presenter;
    public View rootView;
    private boolean lazyLoaded;

    public abstract int getLayoutId();

    public abstract T createPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((V) this);
        onViewCreated(view);
        initView(view);
        initData();
        presenter.start();
        // Subclasses with @Subscribe methods (WithdrawalBalanceFragment, InvitationFragment) get their
        // events while the view lives; EventBus refuses a class that has none.
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (EventBusException noSubscriberMethods) {
        }
    }

    public void onViewCreated(View view) {
    }

    public void initView(View rootView) {
    }

    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            checkLazyLoad();
        }
    }

    public void checkLazyLoad() {
        lazyLoad();
    }

    public void lazyLoad() {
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
        EventBus.getDefault().unregister(this);
        lazyLoaded = false;
        super.onDestroyView();
    }
}
