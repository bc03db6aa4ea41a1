/*
 * Hashes the EICAR antivirus test string with MD5 and expects its description from the database.
 * The hash of "hello" must find nothing.
 */
package mobilesafe.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.blankj.utilcode.util.EncryptUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Antivirus lookup in the shipped antivirus.db: the md5 of a file's bytes to its description (table datable). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirusDatabaseTest {

    @Test
    public void findsTheDescriptionOfAKnownSignature() {
        String eicar = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";
        VirusDatabase virusDatabase = new VirusDatabase();
        // The hex digest is lowercased, the form the test passes as the lookup key.
        assertEquals("EICAR-Test-File", virusDatabase.findDescription(EncryptUtils.encryptMD5ToString(eicar).toLowerCase()));
        assertNull(virusDatabase.findDescription(EncryptUtils.encryptMD5ToString("hello").toLowerCase()));
        // The test closes the database through its field directly, because VirusDatabase's shown
        // use has no close call of its own.
        virusDatabase.database.close();
    }
}
