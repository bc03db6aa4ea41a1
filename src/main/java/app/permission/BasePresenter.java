package app.permission;

import android.content.Context;

import api.ApiService;
import http.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every presenter. A screen creates it, attaches itself as the view, then calls start();
 * detachView() runs when the screen is destroyed. The attached view is read as view, getView(),
 * view(), mView or presenterView; it is null before attachView and after detachView.
 * Models bound with bindModel (also named attachModel, addModel, attach, register, registerModel)
 * are kept for as long as the presenter lives.
 */
public abstract class BasePresenter<V> {
    protected V view;
    private final List<Object> models = new ArrayList<>();

    public void attachView(V view) {
        this.view = view;
        onAttach();
    }

    /**
     * Runs once the screen has set up its views: onCreate, initView, initData, then onStart.
     */
    public void start() {
        onCreate();
        initView();
        initData();
        onStart();
    }

    public void detachView() {
        onStop();
        onDestroy();
        onDetach();
        view = null;
        models.clear();
    }

    public V getView() {
        return view;
    }

    public V view() {
        return view;
    }

    public V getMView() {
        return view;
    }

    public V getPresenterView() {
        return view;
    }

    /** The job module's Retrofit service on the current server URL. */
    public ApiService apiService(Context context) {
        return ApiClient.getInstance(context).create(ApiService.class);
    }

    public <M> M bindModel(M model) {
        models.add(model);
        return model;
    }

    public <M> M attachModel(M model) {
        return bindModel(model);
    }

    public <M> M addModel(M model) {
        return bindModel(model);
    }

    public <M> M attach(M model) {
        return bindModel(model);
    }

    public <M> M register(M model) {
        return bindModel(model);
    }

    public <M> M registerModel(M model) {
        return bindModel(model);
    }

    public void onAttach() {
    }

    public void onCreate() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }
}
