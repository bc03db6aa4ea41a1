/*
 * Presenter over a plain Object view; its create and destroy hooks do nothing.
 */
package app.presenter;

import app.permission.BasePresenter;

public class EmptyPresenter3 extends BasePresenter<Object> {

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
    }
}
