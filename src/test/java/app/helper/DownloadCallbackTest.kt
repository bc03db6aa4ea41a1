/*
 * Checks that DownloadCallback's downloadFile passes a file on to onDownloadComplete only after a
 * successful download. A stub-store file row is served, while a missing key must end the download
 * with no completion. waitFor idles the main looper until the expected callback or message shows
 * up.
 */
package app.helper

import android.app.Application
import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alibaba.fastjson.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/** The install is handed only a download that arrived: a failed one ends the download without it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadCallbackTest {

    /**
     * Collects every path passed to onDownloadComplete.
     */
    private val completed = ArrayList<String>()

    /**
     * Only the members the test needs are supplied; downloadFile comes from the interface itself.
     */
    private val downloader = object : DownloadCallback {
        override fun setDownloading(downloading: Boolean?) {}
        override fun getProgressDialog(): ProgressDialog? = null
        override fun isDownloading(): Boolean? = false
        override fun setProgressDialog(dialog: ProgressDialog) {}
        override fun onDownloadComplete(path: String) {
            completed.add(path)
        }
    }

    @Test
    fun onlyASuccessfulDownloadIsHandedOn() {
        StubServer.ensureStarted()
        // Passing true gives an ordered JSONObject.
        val row = JSONObject(true)
        row["key"] = "apk-1"
        row["contentType"] = "application/vnd.android.package-archive"
        row["bytes"] = "PK-apk".toByteArray()
        // Stores the bytes under key apk-1 so the server's file/show can return them.
        StubServer.store().insert("file", row)
        val dir = ApplicationProvider.getApplicationContext<Application>().filesDir.absolutePath + "/apk/"
        val ended = ArrayList<Int>()
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: android.os.Message) {
                // Counts only messages with this what code, which the failed download is expected
                // to post.
                if (msg.what == 0x110201) ended.add(msg.what)
            }
        }

        // An unknown key has to end the download without any completion.
        downloader.downloadFile(System.getProperty("app.server.url") + "/file/show?key=missing", dir, "a.apk", handler)
        waitFor { ended.isNotEmpty() }
        assertEquals(emptyList<String>(), completed)

        // The stored key has to arrive and be handed on.
        downloader.downloadFile(System.getProperty("app.server.url") + "/file/show?key=apk-1", dir, "b.apk", handler)
        waitFor { completed.isNotEmpty() }
        // dir already ends in a slash, so the expected path has a double slash before b.apk.
        assertEquals(listOf("$dir/b.apk"), completed)
        // The file on disk holds exactly the stored bytes.
        assertEquals("PK-apk", File(completed[0]).readText())
    }

    /**
     * Polls for up to 10 seconds, idling the main looper each time, and returns without error on
     * timeout so the next assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One last idle runs messages posted after the final check.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
