/*
 * Simulates a WeChat one-tap login by installing a fake WeChat package and then starting
 * WXEntryActivity with the reply intent that WeChat would send. installWeChat must run before any
 * WeChat login. weChatLogin then taps the button, drops the intent the app starts towards WeChat,
 * and delivers the reply. One test binds a new WeChat user to a phone and signs in. The other
 * checks that the settings tip appears only after the user refuses permissions.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static start.TaskLogin.type;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.XianJobApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.helper.SessionUtils;
import start.AppStarter;
import start.ELifeShops;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * WeChat one-tap login of a WeChat user with no account: WeChat's reply reaches WXEntryActivity, the login screen
 * sends the user on to bind a phone (a wrong SMS code is refused), and the next WeChat login signs that account in.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    /**
     * Package name of WeChat, used both for the fake installed package and as the reply's sending
     * app.
     */
    private static final String WECHAT = "com.tencent.mm";

    /** What the WeChat app sends back after the user approves the sign-in: the SDK's reply intent with its auth code. */
    private static Intent weChatReply(String code) {
        // The auth response carries the code that the stub server turns into an openid. The same
        // code used twice maps to the same WeChat user.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "bbbl_wx_login_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The reply is addressed to the app's WXEntryActivity. Besides the response bundle, it
        // carries the SDK's message extras: content, SDK version, sending package and checksum.
        String content = "weixin://sendresp";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent().setClassName(getApplication(), "com.prinezo.xianjz.wxapi.WXEntryActivity").putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, WECHAT));
    }

    /** WeChat, as installed on this device: the SDK checks it before opening it. */
    static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = WECHAT;
        weChat.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        // The package is installed through Robolectric's package manager shadow, so WeChat looks
        // installed to the SDK.
        shadowOf(getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Taps WeChat login; WeChat (installed on this device) answers as the user with this code. */
    static void weChatLogin(AppStarter starter, Activity login, String code) {
        login.findViewById(R.id.llWxLogin).performClick();
        // Takes the intent the app started towards WeChat off the started-activity queue, so it is
        // not followed as the next screen.
        shadowOf(getApplication()).getNextStartedActivity();
        // Starting the reply is what lets the app's login continue. Nothing happens after the tap
        // alone.
        starter.launch(weChatReply(code));
    }

    @Test
    public void newWeChatUserBindsPhoneThenSignsIn() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        installWeChat();

        Activity login = starter.launch(WXLoginActivity.class);
        CheckBox agree = login.findViewById(R.id.tvLoginUseProtocol);
        // performClick toggles the box, so it is clicked only when not already checked. Otherwise
        // it would be unchecked.
        if (!agree.isChecked()) {
            agree.performClick();
        }
        weChatLogin(starter, login, "wx5801");
        assertTrue(starter.runUntil(a -> a instanceof BindPhoneActivity, Duration.ofSeconds(40)));
        assertFalse(SessionUtils.isLoggedIn());
        Activity bind = starter.current();
        type(bind, R.id.login_userName, "13700005801");
        type(bind, R.id.login_passWord, "pass81");
        // Once the wrong-then-right code sequence is done, no account may exist yet. The account
        // is created only by the final bind click below.
        TaskLogin.wrongCodeThenRight(starter, bind, "13700005801", R.id.bind_phone_passWord, R.id.btn_login);
        assertNull(StubServer.store().accountByPhone("13700005801"));
        bind.findViewById(R.id.btn_login).performClick();
        assertTrue(starter.runUntil(a -> bind.isFinishing(), Duration.ofSeconds(40)));
        JSONObject account = StubServer.store().accountByPhone("13700005801");
        // The bind creates the phone account with the password typed on the bind screen.
        assertEquals("pass81", account.getString("pwd"));

        // The same code wx5801 now belongs to a bound account, so this login signs in instead of
        // asking for a phone.
        weChatLogin(starter, login, "wx5801");
        assertTrue(starter.runUntil(a -> SessionUtils.isLoggedIn(), Duration.ofSeconds(40)));
        assertEquals(account.getLongValue("id"), SessionUtils.getUserInfo2().getId());
    }

    /** WeChat login without the phone permission asks for it; the settings tip waits for the user's refusal. */
    @Test
    public void permissionTipOnlyAfterRefusal() {
        Activity login = new AppStarter(new File("target/screens-test")).launch(WXLoginActivity.class);
        // The static flag is cleared before the click so that a popup from an earlier run cannot
        // have set it.
        XianJobApplication.isAndPermissionTipPop = false;
        String tip = "请打开电话、访问应用列表权限，能方便给您带来更好的体验";
        login.findViewById(R.id.llWxLogin).performClick();
        // Runs the work queued by the click on the main looper so that the permission request is
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        // Both permissions are asked for in one request and in this order. The denial below
        // answers them by position.
        assertEquals(List.of(Manifest.permission.READ_PHONE_STATE, "com.android.permission.GET_INSTALLED_APPS"),
                List.of(asked.requestedPermissions));
        assertFalse(ELifeShops.shownTexts(login.getWindow().getDecorView()).contains(tip));
        // Both permissions are denied, and the tip is then expected on screen.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ELifeShops.shownTexts(login.getWindow().getDecorView()).contains(tip));
    }
}
