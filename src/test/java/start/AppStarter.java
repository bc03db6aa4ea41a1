package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.Predicate;

import stubserver.StubServer;

/**
 * Does the host's part of starting a program under Robolectric: the backend replacement is started,
 * the launcher activity is opened, and each activity the program starts next is created and resumed
 * in turn (the way the system would), while the main looper runs and the server answers; the device's
 * notification sound is there to play, at the device's ringer volume.
 */
public final class AppStarter {

    private ActivityController<? extends Activity> current;
    private final File screenDir;
    private int shots;

    public AppStarter(File screenDir) {
        this.screenDir = screenDir;
        StubServer.ensureStarted();
        // The device's notification sound (RingtoneManager's default, which the task app plays on a message).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Settings.System.DEFAULT_NOTIFICATION_URI),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        // The ringer volume a device has (AOSP's default, 5 of 7): a ringtone plays on that stream, and not at 0.
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    public Activity launch(Class<? extends Activity> launcher) {
        current = Robolectric.buildActivity(launcher).setup();
        return current.get();
    }

    /** Opens the activity the intent names, with its extras, as a start from outside would. */
    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return current.get();
    }

    public Activity current() {
        return current.get();
    }

    /** Runs the main looper for up to the given time, until the condition holds; returns whether it did. */
    public boolean runUntil(Predicate<Activity> done, Duration limit) {
        long end = System.currentTimeMillis() + limit.toMillis();
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            followNextActivity();
            if (done.test(current.get())) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Opens the activity that the current one started, if any, as the system would. */
    public boolean followNextActivity() {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return false;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            current = Robolectric.buildActivity(cls, next).setup();
            return true;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves what the current activity shows as a PNG in the screen folder; returns the file. */
    public File screenshot(String name) throws IOException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = current.get().getWindow().getDecorView().getRootView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screenDir.mkdirs();
        File file = new File(screenDir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
