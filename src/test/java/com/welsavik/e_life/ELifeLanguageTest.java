/*
 * Seeds English as the stored language, launches the main screen and checks the home flag's
 * drawable resource. It then opens the picker from the flag and chooses Chinese. The main looper
 * is idled instead of following the relaunch. After that, the stored language must be "zh", the
 * flag must be the Chinese drawable and the app's configuration locale must be simplified Chinese.
 * flag reads which drawable resource the ImageView was created from, through the Robolectric
 * shadow.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import start.AppStarter;
import storage.SpHelper;

/** Home tab → the flag opens the language picker; choosing Chinese stores it, applies its locale and shows its flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeLanguageTest {

    static int flag(MainActivity main) {
        ImageView view = (ImageView) ELifeLoginTest.find(main, R.id.ivChoiceLanguageG);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeFlagSwitchesToChinese() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The value is written before launch, so the main screen starts in English and shows the
        // icon_m_gq flag.
        SpHelper.Companion.getMmkv().encode("LanguageType", "en");
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(a, R.id.ivChoiceLanguageG) != null, Duration.ofSeconds(10)));
        assertEquals(R.drawable.icon_m_gq, flag(main));
        ELifeLoginTest.find(main, R.id.ivChoiceLanguageG).performClick();
        // The picker is built on demand, so the test waits until its Chinese option can be found.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(a, R.id.tvChia) != null, Duration.ofSeconds(5)));
        assertEquals("中文", ((TextView) ELifeLoginTest.find(main, R.id.tvChia)).getText().toString());
        assertEquals("English", ((TextView) ELifeLoginTest.find(main, R.id.tvEn)).getText().toString());
        ELifeLoginTest.find(main, R.id.tvChia).performClick();
        // The looper only: the language change relaunches the app's launcher, which is not followed here.
        ShadowLooper.idleMainLooper();
        assertEquals("zh", SpHelper.Companion.getMmkv().decodeString("LanguageType", null));
        assertEquals(R.drawable.icon_china_g, flag(main));
        // The locale is read from the application's resources, which shows the change reached the
        // whole app and not just this screen.
        assertEquals(Locale.SIMPLIFIED_CHINESE, RuntimeEnvironment.getApplication().getResources().getConfiguration().locale);
    }
}
