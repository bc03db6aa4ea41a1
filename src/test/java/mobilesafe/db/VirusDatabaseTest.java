package mobilesafe.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Antivirus lookup: md5 to description in the datable table of antivirus.db (made here). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirusDatabaseTest {

    private final File root = new File("data");

    @Test
    public void findsTheDescriptionOfAKnownSignature() {
        File file = new File("data/data/com.example.mobilesafe/files/antivirus.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("create table datable (_id integer primary key autoincrement, md5 varchar(32), desc text)");
        ContentValues values = new ContentValues();
        values.put("md5", "a2bd62c99207956348986bf1357dea01");
        values.put("desc", "Trojan.SMSSend");
        db.insert("datable", null, values);
        db.close();

        VirusDatabase virusDatabase = new VirusDatabase();
        assertEquals("Trojan.SMSSend", virusDatabase.findDescription("a2bd62c99207956348986bf1357dea01"));
        assertNull(virusDatabase.findDescription("00000000000000000000000000000000"));
        virusDatabase.database.close();
    }

    @After
    public void removeDatabase() {
        delete(root);
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
