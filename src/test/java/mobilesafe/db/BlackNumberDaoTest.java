/*
 * Saves 25 numbers, then saves the first one again with another mode, and checks that the count
 * stays 25 and the new mode is read back. Pages hold 20 rows, so offsets 0 and 20 return 20 and 5
 * rows with the newest first. Removing a number clears its mode and lowers the count.
 */
package mobilesafe.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import model.BlackNumberEntry;

/** Call/SMS blacklist: one row per number, pages of 20 newest first, offset bound as text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlackNumberDaoTest {

    @Test
    public void saveUpsertsAndPagesNewestFirst() {
        Application app = ApplicationProvider.getApplicationContext();
        BlackNumberDao dao = new BlackNumberDao(app);
        for (int i = 0; i < 25; i++) {
            // Stores the numbers 13800001000 to 13800001024, each with mode "1".
            dao.save("1380000" + (1000 + i), "1");
        }
        // Saving a number that is already stored replaces its mode and adds no second row.
        dao.save("13800001000", "3");
        assertEquals(25, dao.count());
        assertEquals("3", dao.getMode("13800001000"));

        List<BlackNumberEntry> first = dao.getPage(0);
        assertEquals(20, first.size());
        // 13800001024 was saved last, so it heads the first page.
        assertEquals("13800001024", first.get(0).getNumber());
        List<BlackNumberEntry> rest = dao.getPage(20);
        assertEquals(5, rest.size());
        // 13800001000 is still last after it was saved again, so updating a row does not move it
        // up.
        assertEquals("13800001000", rest.get(4).getNumber());
        assertEquals("3", rest.get(4).getMode());

        dao.remove("13800001000");
        assertFalse(dao.exists("13800001000"));
        // An absent number reads back as a null mode, not an empty string.
        assertNull(dao.getMode("13800001000"));
        assertEquals(24, dao.count());
    }
}
