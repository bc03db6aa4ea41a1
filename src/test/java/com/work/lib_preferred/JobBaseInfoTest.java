/*
 * Signs in, opens the base-info screen from the me tab's avatar, fills in the fields, sex and
 * birthday, and checks that saving with no avatar is refused. The avatar is then uploaded by
 * calling the presenter with a generated PNG, and the test waits for the screen's token. After
 * saving, it reads the stored jobBaseInfo row, raises its max_edu, and reopens the screen to check
 * every value and the education label. A second save must keep that level.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.type;
import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.work.lib_preferred.ui.activity.UseBaseInfoXianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.job.UserBaseInfoPresenter;
import start.AppStarter;
import stubserver.StubServer;

/** The base-info screen (me tab's avatar) saves what was typed, avatar first, and shows it again when reopened. */
@RunWith(RobolectricTestRunner.class)
public class JobBaseInfoTest {

    /**
     * Shorthand for the text of a TextView found by id.
     */
    static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    @Test
    public void savedAndShownAgain() throws IOException {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity main = JobSession.signIn(starter, "13800002009");
        JobSession.openMe(starter, main);
        view(main, R.id.ivHead).performClick();
        assertTrue(starter.runUntil(a -> a instanceof UseBaseInfoXianActivity
                && "13800002009".equals(text(a, R.id.tvBindPhone)), Duration.ofSeconds(40)));
        UseBaseInfoXianActivity info = (UseBaseInfoXianActivity) starter.current();

        type(info, R.id.editJobUseName, "李雷");
        type(info, R.id.editUserH, "175");
        type(info, R.id.editEmail, "lilei@mail.example");
        type(info, R.id.editQQ, "10001");
        type(info, R.id.editWx, "lilei_wx");
        // Before the tap, tvSexU reads 女. Tapping it is what makes the saved sex 2.
        assertTrue(JobSession.offers(info, R.id.tvSexU, "女") && JobSession.offers(info, R.id.llJobBirthday, "出生日期"));
        view(info, R.id.tvSexU).performClick();
        view(info, R.id.llJobBirthday).performClick();
        // The date dialog is confirmed with its preset date, and whatever date is shown is kept
        // for the later check.
        JobSession.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        String birthday = text(info, R.id.tvJobBirthday);
        assertFalse(birthday.isEmpty());

        view(info, R.id.tvRight).performClick();
        // Saving with no avatar shows this toast at once and stays on the screen.
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        // The gallery hands the picked image's path to the presenter, which uploads it.
        File picked = new File("target/screens-test/avatar.png");
        // The parent directory is created so the PNG can be written even on a clean build tree.
        picked.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A real 8x8 PNG gives the presenter an image file it can decode and upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UserBaseInfoPresenter presenter = info.getPresenter();
        // The presenter is called directly with the file path, in place of a pick from the
        // gallery.
        presenter.pickAvatar(info, picked.getPath(), info);
        // The token is non-empty only once the upload has finished, so saving can succeed after
        // this.
        assertTrue("uploaded", starter.runUntil(a -> !info.getToken().isEmpty(), Duration.ofSeconds(40)));

        view(info, R.id.tvRight).performClick();
        assertTrue("saved", starter.runUntil(a -> info.isFinishing(), Duration.ofSeconds(40)));
        // The first jobBaseInfo row is taken as the saved one.
        JSONObject saved = StubServer.store().select("jobBaseInfo", row -> true).get(0);
        assertEquals("李雷", saved.getString("name"));
        assertEquals(2, saved.getIntValue("sex"));
        assertEquals("10001", saved.getString("qq"));
        // The server holds a higher education level (本科) than the default one.
        saved.put("max_edu", 5);

        // Reopening reads the row as changed, including max_edu 5.
        view(main, R.id.ivHead).performClick();
        // a != info ensures a new screen instance is checked, not the finishing one.
        assertTrue("shown again", starter.runUntil(a -> a instanceof UseBaseInfoXianActivity && a != info
                && "李雷".equals(text(a, R.id.editJobUseName)), Duration.ofSeconds(40)));
        Activity again = starter.current();
        assertEquals("175", text(again, R.id.editUserH));
        assertEquals("lilei@mail.example", text(again, R.id.editEmail));
        assertEquals("10001", text(again, R.id.editQQ));
        assertEquals("lilei_wx", text(again, R.id.editWx));
        assertEquals(birthday, text(again, R.id.tvJobBirthday));
        assertEquals("本科", text(again, R.id.tvEduMaxStr));
        // Saving again without touching the education keeps the level shown.
        view(again, R.id.tvRight).performClick();
        assertTrue("saved again", starter.runUntil(a -> again.isFinishing(), Duration.ofSeconds(40)));
        // The stored row still holds 5 after the second save.
        assertEquals(5, saved.getIntValue("max_edu"));
    }
}
