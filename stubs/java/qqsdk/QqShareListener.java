// Replaces the QQ open SDK's com.tencent.tauth.IUiListener (not on Maven Central), under the name the code uses.
package qqsdk;

public interface QqShareListener {
    void onComplete(Object response);

    void onError(QqUiError error);

    void onCancel();
}
