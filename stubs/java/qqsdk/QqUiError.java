// Replaces the QQ open SDK's com.tencent.tauth.UiError (not on Maven Central), under the name the code uses.
package qqsdk;

public class QqUiError {
    public final int errorCode;
    public final String errorMessage;

    public QqUiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
