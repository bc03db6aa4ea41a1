/*
 * Contract for checking whether a newer app version is available.
 */
package update;

import android.content.Context;

public interface UpdateChecker {

    void checkVersion(Context context);

}
