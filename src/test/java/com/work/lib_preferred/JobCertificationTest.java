/*
 * Drives the company certification screen end to end under Robolectric against the stub server:
 * the test signs in, opens the screen from the me tab, checks the empty-form toast, picks a
 * generated image into two slots, fills the text fields and two pickers, then submits. pickImage
 * and pickFirst are the shared steps. pickImage counts rows in the stub store's file table before
 * and after each pick, so it relies on every upload adding a row. The final asserts read the
 * single jobCompany row the submit produced.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.type;
import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.work.lib_preferred.ui.activity.EnterpriseCertificationWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.job.EnterpriseCertPresenter;
import start.AppStarter;
import stubserver.StubServer;

/** The me tab's company certification: logo and licence uploaded, the form sent, the company kept under review. */
@RunWith(RobolectricTestRunner.class)
public class JobCertificationTest {

    /** Taps an image slot, which opens the gallery, and hands the picked file on as the gallery's result does. */
    static void pickImage(AppStarter starter, EnterpriseCertificationWorkActivity screen, int slot, File file) {
        // Counting the existing file rows first lets the wait below detect one new upload,
        // whatever earlier picks already stored.
        int uploads = StubServer.store().select("file", row -> true).size();
        view(screen, slot).performClick();
        // Pops the gallery intent that the click started; the picked path is then handed straight
        // to the presenter instead of coming back from a real picker.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the gallery
        EnterpriseCertPresenter presenter = screen.getPresenter();
        presenter.pickImage(screen, file.getPath(), screen);
        // Waits up to 40 seconds for the file table to grow past the earlier count; a timeout
        // fails with "uploaded".
        assertTrue("uploaded", starter.runUntil(a -> StubServer.store().select("file", row -> true).size() > uploads,
                Duration.ofSeconds(40)));
        // A condition that is never true just runs the app for half a second, so the screen can
        // handle the upload's answer before the next step.
        starter.runUntil(a -> false, Duration.ofMillis(500));
    }

    /**
     * Opens the picker behind a row and confirms with its 确定 button, which accepts whatever option
     * it starts on; the test later expects 互联网 and 1-5人 from these two pickers.
     */
    static void pickFirst(Activity screen, int row) {
        view(screen, row).performClick();
        JobSession.find(screen.getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void companySentForReview() throws IOException {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity main = JobSession.signIn(starter, "13800002010");
        JobSession.openMe(starter, main);
        view(main, R.id.llEnterpriseCertification).performClick();
        assertTrue(starter.runUntil(a -> a instanceof EnterpriseCertificationWorkActivity, Duration.ofSeconds(10)));
        EnterpriseCertificationWorkActivity screen = (EnterpriseCertificationWorkActivity) starter.current();

        // With nothing filled in, submitting stops at the first check, the missing logo.
        view(screen, R.id.butSubmit).performClick();
        assertEquals("请上传企业LOGO", ShadowToast.getTextOfLatestToast());

        // An 8x8 PNG written under the test directory serves as both the logo and the licence;
        // mkdirs covers a fresh build directory.
        File image = new File("target/screens-test/licence.png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickImage(starter, screen, R.id.ivInfoHead, image);
        pickImage(starter, screen, R.id.flImageYYZZ, image);
        type(screen, R.id.editEnterpriseName, "一点点茶饮");
        type(screen, R.id.editEnterprisePhone, "02188886666");
        type(screen, R.id.editEnterpriseWX, "yidiandian");
        type(screen, R.id.editEnterpriseContent, "连锁茶饮门店");
        assertTrue(JobSession.offers(screen, R.id.llIndustryChoice, "所属行业") && JobSession.offers(screen, R.id.butSubmit, "提交"));
        pickFirst(screen, R.id.llIndustryChoice);
        pickFirst(screen, R.id.llWorkScale);
        view(screen, R.id.butSubmit).performClick();
        // The screen finishing is the sign that the submit succeeded, and the toast is read only
        // after that.
        assertTrue("sent", starter.runUntil(a -> screen.isFinishing(), Duration.ofSeconds(40)));
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());

        List<JSONObject> companies = StubServer.store().select("jobCompany", row -> true);
        assertEquals(1, companies.size());
        JSONObject company = companies.get(0);
        assertEquals("一点点茶饮", company.getString("companyName"));
        assertEquals("互联网", company.getString("companyIndustray"));
        assertEquals("1-5人", company.getString("companyHuman"));
        // A fresh submission keeps status 0, unlike the status 1 that JobPostTest seeds for an
        // approved company.
        assertEquals(0, company.getIntValue("status"));
        // The licence field is stored as a key beginning with file, not as the local image path.
        assertTrue(company.getString("yyzzKey").startsWith("file"));
    }
}
