// Replaces the QQ open SDK's API base class (com.tencent.connect.common.BaseApi, not on Maven
// Central), under the name app.auth.WbSafeEditAgent extends: it keeps the token the agent works with.
package authagent;

import app.auth.TokenInfo;

public class AuthAgentBase {

    protected TokenInfo mToken;

    public AuthAgentBase(TokenInfo token) {
        this.mToken = token;
    }
}
