/*
 * Presenter behind a personal-profile screen: it checks text, loads paged profile data, verifies a
 * file, follows or unfollows a user, and adds or removes a user from a blacklist, reporting each
 * outcome to the attached PersonalPageView. Each network method passes view.getContext() to
 * HttpClient but hands its own Context argument to the ApiCallback. Callbacks run after the
 * request returns, so they read the inherited view field again before touching it. A successful
 * follow change is also posted on the default EventBus as a TaskFollowNumBus carrying the new fans
 * count and a follow flag.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.telsano.xian_job.model.been.PersonalPageBeen;
import com.telsano.xian_job.model.been.TaskDetailFansCountBeen;
import com.telsano.xian_job.model.bus.TaskFollowNumBus;

import org.greenrobot.eventbus.EventBus;

import app.http.ApiCallback;
import check.RecUserChecker;
import check.RecUserListener;
import app.helper.RequestParams;
import listener.UserVerifyListener;
import app.permission.BasePresenter;
import app.http.HttpClient;
import verify.UserVerifier;
import app.mvp.view.PersonalPageView;

/**
 * Presenter for the personal page; each request needs an attached view, and every callback
 * re-checks view because the view may detach before a response arrives.
 */
public class UserPagePresenter extends BasePresenter<PersonalPageView> {
    // Checks the text; the result is either shown as a message or reported as the block state
    public void checkText(Context mContext, String checkStr, boolean isShowMessage) {
        // A null or empty string starts no check, so neither listener method is ever called.
        if (TextUtils.isEmpty(checkStr)) return;
        RecUserChecker checker = new RecUserChecker(mContext, new RecUserListener() {
            @Override
            public void onResult(String message) {
                if (view == null) return;
                if (isShowMessage) {
                    view.showMessage2(message);
                } else {
                    view.setShieldedStatus(true);
                }
            }

            @Override
            public void onChecked(boolean isClean) {
                // Only a clean result acts: in message mode it goes on to load user info,
                // otherwise it clears the blocked state; a result that is not clean does nothing
                // here.
                if (isClean) {
                    if (view == null) return;
                    if (isShowMessage) {
                        view.loadUserInfo();
                    } else {
                        if (view == null) return;
                        view.setShieldedStatus(false);
                    }
                }
            }
        });
        // Starts the check; the listener above is the only way its results reach the view.
        checker.check(checkStr);
    }

    /**
     * Requests one page of a user's profile. sign is sent as a string parameter and also picks how
     * the page is applied: 0 replaces the shown data, any other value appends it. For example,
     * sign 0 with currentPage 1 shows fresh data, while sign 1 with currentPage 2 adds to it.
     */
    public void loadPersonalPage(Context mContext, String targetId, int currentPage, int sign) {
        if (view == null) return;
        // Without a context HttpClient is not called, so the request is skipped with no message.
        if (view.getContext() == null) return;
        String params = RequestParams.userIndexParams(targetId, currentPage, "" + sign);
        HttpClient.getInstance().get(view.getContext(),
                "/user/userIndex",
                params,
                new ApiCallback(mContext) {
                    @Override
                    public void onResponse(String response) {
                        PersonalPageBeen personalPageBeen = JSON.parseObject(response, PersonalPageBeen.class);
                        // code 1 marks success; any other code shows the server's msg only when it
                        // is not empty.
                        if (personalPageBeen.code == 1) {
                            if (view == null) {
                                return;
                            } else {
                                if (0 == sign) {
                                    view.showPageData(personalPageBeen);
                                } else {
                                    view.appendPageData(personalPageBeen);
                                }
                            }
                        } else {
                            if (view != null && !TextUtils.isEmpty(personalPageBeen.getMsg())) {
                                view.showMessage2(personalPageBeen.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg) {

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network errors are only logged; the view gets no message.
                        Log.i("TAG", "onError:  " + response);
                    }
                });

    }
    /**
     * Passes the file path to UserVerifier and forwards the integer type it reports to
     * view.onChatClicked; unlike the network methods it starts without checking view, which is
     * checked only when the result comes back.
     */
    public void uploadFile(Context context, String filePath) {
        UserVerifier userVerifier = new UserVerifier(context, new UserVerifyListener() {
            @Override
            public void onResult(int type) {
                if (view != null) {
                    view.onChatClicked(type);
                }

            }
        });
        userVerifier.verify(filePath);
    }

    @Override
    public void onDetach() {

    }

    /**
     * Posts targetId to the blacklist-removal endpoint; success shows a fixed confirmation text
     * and calls setShieldStatus(true), a different view method from the setShieldedStatus used by
     * addToBlacklist and checkText.
     */
    public void removeFromBlacklist(Context context, String targetId) {
        if (view == null) {
            return;
        }
        if (view.getContext() == null) {
            return;
        }
        String params = RequestParams.blackListParams(targetId);
        HttpClient.getInstance().post(
                view.getContext(),
                "/userBlackList/delBlack",
                params,
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(String message) {
                        if (view != null) {
                            view.showMessage2("已取消屏蔽");
                            view.setShieldStatus(true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A failure with code 1 is ignored; any other code shows the message when
                        // it is not empty.
                        if (code == 1) {
                        } else {
                            if (view != null && !TextUtils.isEmpty(message)) {
                                view.showMessage2(message);
                            }

                        }
                    }

                    // The raw response is ignored here; only onSuccess and onFailure update the
                    // view.
                    @Override
                    public void onResponse(String response) {

                    }

                    @Override
                    public void onFinish(String msg) {

                    }
                }
        );
    }

    @Override
    public void onAttach() {

    }

    /**
     * Follows or unfollows targetId; status is sent as given and must not be null, because the
     * success path calls status.equals("2").
     */
    public void followFans(Context context, String status, String targetId) {
        if (view == null) {
            return;
        }
        if (view.getContext() == null) {
            return;
        }
        String params = RequestParams.fansFollowParams(status, targetId);
        HttpClient.getInstance().post(
                view.getContext(),
                "/user/fansFollow",
                params,
                new ApiCallback(context) {
                    @Override
                    public void onResponse(String response) {
                        TaskDetailFansCountBeen beean = JSON.parseObject(response, TaskDetailFansCountBeen.class);
                        if (beean.code == 1) {
                            if (view == null) {
                                return;
                            } else {
                                // Status "2" reports false to onLoadingStateChanged and posts a
                                // TaskFollowNumBus with the returned fans count and false; any
                                // other status reports and posts true. For example, status "1"
                                // with fansCount 10 posts (10, true).
                                if (status.equals("2")) {
                                    view.onLoadingStateChanged(false);
                                    EventBus.getDefault().post(new TaskFollowNumBus(beean.getData().getFansCount(), false));
                                } else {
                                    view.onLoadingStateChanged(true);
                                    EventBus.getDefault().post(new TaskFollowNumBus(beean.getData().getFansCount(), true));
                                }
                            }
                        } else {
                            // On a non-1 code, msg is shown even when empty, unlike the other
                            // error handlers.
                            if (view == null) return;
                            view.showMessage2(beean.msg);
                        }
                    }

                    @Override
                    public void onFinish(String msg) {

                    }
                }
        );
    }

    /**
     * Same flow as removeFromBlacklist against the add endpoint: success shows a fixed
     * confirmation text and marks the user blocked through setShieldedStatus(true).
     */
    public void addToBlacklist(final Context context, final String targetId) {
        if (view == null) {
            return;
        }
        if (view.getContext() == null) {
            return;
        }
        String params = RequestParams.blackListParams(targetId);
        HttpClient.getInstance().post(
                view.getContext(),
                "/userBlackList/addBlack",
                params,
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(String message) {
                        if (view != null) {
                            view.showMessage2("已屏蔽TA");
                            view.setShieldedStatus(true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A failure with code 1 is ignored, as in removeFromBlacklist.
                        if (code == 1) {

                        } else {

                            if (view != null && !TextUtils.isEmpty(message)) {
                                view.showMessage2(message);
                            }
                        }

                    }

                    @Override
                    public void onResponse(String response) {

                    }

                    @Override
                    public void onFinish(String msg) {

                    }
                }
        );
    }

}
