package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import start.AppSession;
import start.Gallery;

/** The shop chat's "more" panel: its picture item opens the gallery for one picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatPictureTest {
    private final AppSession session = new AppSession();

    @Test
    public void pictureItemOpensTheGalleryForOnePicture() throws Exception {
        Activity chat = ELifeChatTest.openFromOrder(session, "13800138097", 8097);
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Gallery.resetTapGuard();
        chat.findViewById(R.id.btn_multimedia).performClick();
        ELifeChatTest.tap(ELifeChatTest.listHolding(chat.getWindow().getDecorView(), "图片"), 0);

        Intent picker = shadowOf(getApplication()).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getComponent().getClassName());
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(SelectMimeType.ofImage(), config.chooseMode);
        assertEquals(1, config.maxSelectNum);
        assertTrue(session.until(a -> true, 1));
    }
}
