package com.welsavik.e_life.ui.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.welsavik.e_life.ELifeApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.res3.ViewIds;
import start.AppStarter;

/** A new address without a name is refused before anything is sent; with a name, the missing phone is named. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class AddressEditActivityTest {

    @Test
    public void emptyNameThenEmptyPhoneRefused() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The Me tab's address entry opens the list with no extras.
        AddressActivity list = (AddressActivity) starter.launch(AddressActivity.class);
        list.getAdapter().getHeaderLayout().findViewById(ViewIds.butAddressListSure).performClick();
        assertTrue(starter.runUntil(a -> a instanceof AddressEditActivity, Duration.ofSeconds(5)));
        Activity edit = starter.current();
        ((EditText) edit.findViewById(ViewIds.tvAddressPhone)).setText("012345678");
        edit.findViewById(ViewIds.butSaveAddress).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        starter.runUntil(a -> false, Duration.ofMillis(1100)); // the save button takes one click a second
        ((EditText) edit.findViewById(ViewIds.tvAddressName)).setText("Dara");
        ((EditText) edit.findViewById(ViewIds.tvAddressPhone)).setText("");
        edit.findViewById(ViewIds.butSaveAddress).performClick();
        assertEquals("请输入收货电话", ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());
    }
}
