package com.telsano.xian_job.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import app.chat2.ChatApi;
import stubserver.StubServer;

/**
 * The "more" panel's video item opens the system's video picker; the picked clip (at most 30 s) goes through the
 * compressor, is uploaded with its first frame as the cover, and is sent as a video message carrying both addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatVideoTest {
    private final SingleChat single = new SingleChat();

    /** The media store as the picker's answer is read: one row whose DATA column is the clip's path. */
    public static final class Videos extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A clip (an mp4's first bytes) of the given length in milliseconds, in the chat's cache. */
    public static File clip(Activity chat, String name, String millis) throws IOException {
        File clip = new File(chat.getCacheDir(), name);
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
        return clip;
    }

    /** A 12 s clip of 320x240 whose compressed copy (the compressor's fixed output) has a first frame. */
    public static File sendable(Activity chat) throws IOException {
        File clip = clip(chat, "clip.mp4", "12000");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        String compressed = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()
                + "/compress/video_star.mp4";
        ShadowMediaMetadataRetriever.addMetadata(compressed, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        ShadowMediaMetadataRetriever.addFrame(compressed, 1, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        return clip;
    }

    /**
     * Taps the "more" panel's video item and hands the clip back as the system's video picker would;
     * returns the picker's intent.
     */
    public static Intent pickVideo(Activity chat, File clip) {
        Videos.path = clip.getPath();
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);

        chat.findViewById(R.id.btn_multimedia).performClick();
        SingleChat.tap(SingleChat.listHolding(chat.getWindow().getDecorView(), "视频"), 1);
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "7")));
        return pick.intent;
    }

    @Test
    public void pickedVideoIsUploadedWithItsCoverAndSent() throws Exception {
        Activity chat = single.open("13700009541", "13700009542");
        pickVideo(chat, sendable(chat));

        assertTrue(single.until(x -> ChatActivityTest.shown(chat).size() == 1, 40));
        List<JSONObject> files = StubServer.store().select("file", f -> single.a.equals(f.getString("userId")));
        assertEquals(2, files.size());
        String video = ChatActivityTest.shown(chat).get(0);
        assertTrue(video.endsWith("/file/show?key=" + files.get(0).getString("key")));

        ChatActivityTest.Peer peer = single.peerB();
        assertEquals(List.of(video), peer.texts(single.a, 1));
        assertEquals(ChatApi.VIDEO, peer.heads.get(0).getIntValue("businessType"));
        String cover = JSON.parseObject(peer.heads.get(0).getString("extraParam")).getString("thumbUrl");
        assertTrue(cover.endsWith("/file/show?key=" + files.get(1).getString("key")));
        peer.socket.close();
    }
}
