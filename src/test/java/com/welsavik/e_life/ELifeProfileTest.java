/*
 * Checks the personal-info screen against the stub server: the nickname shown on opening, editing
 * it through the nickname dialog, and saving an area chosen in the picker. Each test logs in a new
 * phone, takes the stub's account row by the saved token, and checks both the screen and the row.
 * The area test builds its own area, province and city tree and hands it to the presenter's
 * picker, so it does not depend on any area data the server has.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import app.model.AreaBean;
import app.model.CityBean;
import app.model.ProvinceBean;
import com.welsavik.e_life.ui.activity.use.PersonalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.AppStarter;
import storage.SpHelper;
import stubserver.StubServer;

/** Me tab → personal info: the stored nickname is shown; a new one is saved and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeProfileTest {

    /**
     * Reads the nickname label; both tests poll it, because the screen fills it from a server
     * reply.
     */
    static String nickName(Activity info) {
        return ((TextView) ELifeLoginTest.find(info, R.id.tvNickName)).getText().toString();
    }

    @Test
    public void nicknameIsChanged() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138081");
        JSONObject account = StubServer.store().accountByToken(SpHelper.Companion.prefs().getString("token", ""));
        ELifeLoginTest.find(main, R.id.tvEditUseInfo).performClick();
        // The default nickname is the prefix plus the phone's last four digits: a phone ending in
        // 8081 gives 用户8081.
        assertTrue(starter.runUntil(a -> a instanceof PersonalInfoActivity && "用户8081".equals(nickName(a)), Duration.ofSeconds(10)));
        Activity info = starter.current();
        ELifeLoginTest.find(info, R.id.llNickName).performClick();
        // The edit field exists only once the nickname dialog is open, so its appearance is the
        // signal to go on.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(info, R.id.editNickName) != null, Duration.ofSeconds(5)));
        assertEquals("取消", ((TextView) ELifeLoginTest.find(info, R.id.butCancel)).getText().toString());
        ((EditText) ELifeLoginTest.find(info, R.id.editNickName)).setText("小明");
        ELifeLoginTest.find(info, R.id.butSure).performClick();
        // The screen label is polled first and the stored row is read afterwards, so the save
        // request has completed when the row is checked.
        assertTrue(starter.runUntil(a -> "小明".equals(nickName(info)), Duration.ofSeconds(10)));
        assertEquals("小明", account.getString("nickName"));
    }

    /** The area picker saves down to the last named level: a city without districts, a province without cities. */
    @Test
    public void areaWithoutLowerLevelsIsSaved() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138083");
        JSONObject account = StubServer.store().accountByToken(SpHelper.Companion.prefs().getString("token", ""));
        ELifeLoginTest.find(main, R.id.tvEditUseInfo).performClick();
        assertTrue(starter.runUntil(a -> a instanceof PersonalInfoActivity && "用户8083".equals(nickName(a)), Duration.ofSeconds(10)));
        PersonalInfoActivity info = (PersonalInfoActivity) starter.current();
        // One city under the first province, and none under the second, give one branch with three
        // levels and one with two.
        CityBean city = new CityBean();
        city.setId(31);
        city.setName("Phsar Thmei");
        ProvinceBean withCity = new ProvinceBean();
        withCity.setId(21);
        withCity.setName("Daun Penh");
        withCity.getChildren().add(city);
        ProvinceBean withoutCity = new ProvinceBean();
        withoutCity.setId(22);
        withoutCity.setName("Chamkar Mon");
        AreaBean area = new AreaBean();
        area.setId(11);
        area.setName("Phnom Penh");
        area.getChildren().add(withCity);
        area.getChildren().add(withoutCity);
        // List.of alone is unmodifiable; the ArrayList copy gives the picker a modifiable list.
        List<AreaBean> areas = new ArrayList<>(List.of(area));

        // With no selection set, the picker starts on the first entry at each level, so confirming
        // saves area, first province and its city.
        info.getPresenter().showAreaPicker(info, areas);
        ELifeLoginTest.find(info, R.id.butSure).performClick();
        // The saved address is the names joined with no separator: "Phnom Penh" + "Daun Penh" +
        // "Phsar Thmei".
        assertTrue(starter.runUntil(a -> "Phnom PenhDaun PenhPhsar Thmei".equals(account.getString("address")), Duration.ofSeconds(10)));

        starter.runUntil(a -> false, Duration.ofMillis(1200)); // past the button's guard against repeated taps
        info.getPresenter().showAreaPicker(info, areas);
        // Index 1 is the province with no cities, so the saved address stops at two names.
        info.getPresenter().setSelectedProvince(1);
        ELifeLoginTest.find(info, R.id.butSure).performClick();
        assertTrue(starter.runUntil(a -> "Phnom PenhChamkar Mon".equals(account.getString("address")), Duration.ofSeconds(10)));
    }
}
