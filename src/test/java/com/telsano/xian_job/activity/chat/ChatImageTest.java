package com.telsano.xian_job.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.chat2.ChatApi;
import start.Gallery;
import stubserver.StubServer;

/**
 * The "more" panel's picture item opens the gallery; the picked picture is uploaded (to /file/multiUpload) and sent
 * as an image message whose content is the uploaded file's address, which the other account receives.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatImageTest {
    private final SingleChat single = new SingleChat();

    @Test
    public void pickedPictureIsUploadedAndSent() throws Exception {
        Activity chat = single.open("13700009511", "13700009512");
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chat.findViewById(R.id.btn_multimedia).performClick();
        SingleChat.tap(SingleChat.listHolding(chat.getWindow().getDecorView(), "图片"), 0);
        // The gallery hands back what was picked, as its result listener.
        Gallery.handBack(chat, "picked.png", Color.RED);

        assertTrue(single.until(x -> ChatActivityTest.shown(chat).size() == 1, 40));
        List<JSONObject> files = StubServer.store().select("file", f -> single.a.equals(f.getString("userId")));
        assertEquals(1, files.size());
        String link = ChatActivityTest.shown(chat).get(0);
        assertTrue(link.endsWith("/file/show?key=" + files.get(0).getString("key")));
        assertTrue(((byte[]) files.get(0).get("bytes")).length > 0);

        ChatActivityTest.Peer peer = single.peerB();
        assertEquals(List.of(link), peer.texts(single.a, 1));
        assertEquals(ChatApi.IMAGE, peer.heads.get(0).getIntValue("businessType"));
        peer.socket.close();

        // A picture longer than 1280 px goes up scaled to at most 1280 px on its longer side.
        File large = new File(chat.getCacheDir(), "large.png");
        try (FileOutputStream out = new FileOutputStream(large)) {
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ChatActivity) chat).compressAndSendImages(List.of(large.getPath()));
        assertTrue(single.until(x -> ChatActivityTest.shown(chat).size() == 2, 40));
        String key = ChatActivityTest.shown(chat).get(1).replaceAll(".*key=", "");
        byte[] bytes = (byte[]) StubServer.store().select("file", f -> key.equals(f.getString("key"))).get(0).get("bytes");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        assertEquals(1000, bounds.outWidth);
    }
}
