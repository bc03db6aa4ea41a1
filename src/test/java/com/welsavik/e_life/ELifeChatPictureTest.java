/*
 * Sends a picture from the shop chat. The test opens the chat from an order, grants storage read,
 * taps the first item of the "more" panel, and checks that the selector is set for one image. It
 * then hands back a red picture and checks the stored message: it targets the shop, has the image
 * business type, and its content points at the uploaded file's key.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.telsano.xian_job.activity.chat.SingleChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import java.util.List;

import app.chat2.ChatApi;
import start.AppSession;
import start.Gallery;
import stubserver.StubServer;

/** The shop chat's "more" panel: its picture item opens the gallery for one picture; the picked one is sent to the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatPictureTest {
    private final AppSession session = new AppSession();

    @Test
    public void pickedPictureIsSentToTheShop() throws Exception {
        Activity chat = ELifeChatTest.openFromOrder(session, "13800138097", 8097);
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Resets the gallery helper's tap guard, so the panel tap below is acted on.
        Gallery.resetTapGuard();
        chat.findViewById(R.id.btn_multimedia).performClick();
        // Finds the panel list by its picture item and taps position 0, which is that item.
        SingleChat.tap(SingleChat.listHolding(chat.getWindow().getDecorView(), "图片"), 0);

        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(SelectMimeType.ofImage(), config.chooseMode);
        assertEquals(1, config.maxSelectNum);
        // Hands the chat a red image named shop.png as the selector's result.
        Gallery.handBack(chat, "shop.png", Color.RED);
        long accountId = StubServer.store().accountByPhone("13800138097").getLongValue("id");
        // The upload and the send run in the background, so the test waits for one sent message
        // from the account.
        assertTrue(session.until(a -> ELifeChatTest.sent(accountId).size() == 1, 40));
        assertEquals(List.of("[图片]"), ELifeChatTest.shown(chat));
        JSONObject head = ELifeChatTest.sent(accountId).get(0).getJSONObject("head");
        assertEquals(8097, ELifeChatTest.sent(accountId).get(0).getLongValue("target"));
        assertEquals(ChatApi.IMAGE, head.getIntValue("businessType"));
        List<JSONObject> files = StubServer.store().select("file", f -> f.getLongValue("userId") == accountId);
        // The message content is a file URL ending in the stored file's key, which ties the
        // message to the upload.
        assertTrue(head.getString("content").endsWith("/file/show?key=" + files.get(0).getString("key")));
    }
}
