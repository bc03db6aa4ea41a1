package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.use.PersonalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import storage.SpHelper;
import stubserver.StubServer;

/** Me tab → personal info: the stored nickname is shown; a new one is saved and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeProfileTest {

    static String nickName(Activity info) {
        return ((TextView) ELifeLoginTest.find(info, R.id.tvNickName)).getText().toString();
    }

    @Test
    public void nicknameIsChanged() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138081");
        JSONObject account = StubServer.store().accountByToken(SpHelper.Companion.prefs().getString("token", ""));
        ELifeLoginTest.find(main, R.id.tvEditUseInfo).performClick();
        assertTrue(starter.runUntil(a -> a instanceof PersonalInfoActivity && "用户8081".equals(nickName(a)), Duration.ofSeconds(10)));
        Activity info = starter.current();
        ELifeLoginTest.find(info, R.id.llNickName).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(info, R.id.editNickName) != null, Duration.ofSeconds(5)));
        assertEquals("取消", ((TextView) ELifeLoginTest.find(info, R.id.butCancel)).getText().toString());
        ((EditText) ELifeLoginTest.find(info, R.id.editNickName)).setText("小明");
        ELifeLoginTest.find(info, R.id.butSure).performClick();
        assertTrue(starter.runUntil(a -> "小明".equals(nickName(info)), Duration.ofSeconds(10)));
        assertEquals("小明", account.getString("nickName"));
    }
}
