/*
 * Builds the raise-price popup on a plain activity and shows it through XPopup. It then types a
 * unit price below the old one, taps OK, and checks three results: the popup shows its refusal
 * toast, clears the input, and never calls its submit callback.
 */
package com.telsano.xian_job.widget.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.lxj.xpopup.XPopup;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The raise-price popup refuses a new unit price below the old one and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class PublishMDosageAndMarkupPopTest {

    @Test
    public void lowerPriceIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This one-slot array lets the lambda record the unit price the popup would submit. It
        // stays null unless the callback runs.
        String[] sent = new String[1];
        PublishMDosageAndMarkupPop pop = new PublishMDosageAndMarkupPop(activity);
        pop.setDosage(false);
        pop.setOldPrice(1.5);
        pop.setCurrentMoney("100");
        pop.setDosageAndMarkUpSubmit((type, unitPrice, number) -> sent[0] = unitPrice);
        new XPopup.Builder(activity).asCustom(pop).show();
        // Idling the main looper runs the queued show, so the popup's views exist before
        // findViewById looks them up.
        shadowOf(Looper.getMainLooper()).idle();

        EditText edit = pop.findViewById(R.id.editRecommendNum);
        // 1.2 is below the old price of 1.5 set above, so this input must take the refusal path.
        edit.setText("1.2");
        pop.findViewById(R.id.btn_ok).performClick();

        assertEquals("加价不能小于之前单价", ShadowToast.getTextOfLatestToast());
        assertEquals("", edit.getText().toString());
        assertNull(sent[0]);
    }
}
