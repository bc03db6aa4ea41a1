package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.AppStarter;
import stubserver.StubServer;

/** The Home tab's search box finds a shop by words of its name; a result opens the shop's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class BusinessSearchActivityTest {

    /** A shop as the merchant side stores it (EBusinessRoutes.SHOPS). */
    static void seedShop(int shopId, String name) {
        JSONObject shop = new JSONObject(true);
        shop.put("id", shopId);
        shop.put("shopId", String.valueOf(shopId));
        shop.put("shopName", name);
        shop.put("shopPictures", "");
        shop.put("star", "4.5");
        shop.put("address", "Street " + shopId);
        shop.put("sendingFee", 1.0);
        shop.put("businessStatus", 1);
        shop.put("isInDeliveryArea", true);
        StubServer.store().insert("elife_shop", shop);
    }

    static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void searchFindsShopByWords() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        seedShop(2200, "Golden Dumpling House");
        seedShop(2201, "Green Tea Bar");
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> a.findViewById(R.id.tvBusinessSearch) != null, Duration.ofSeconds(10)));
        main.findViewById(R.id.tvBusinessSearch).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BusinessSearchTypeActivity, Duration.ofSeconds(10)));
        EditText box = starter.current().findViewById(R.id.editSearchBusiness);
        box.setText("Dumpling");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(starter.runUntil(a -> a instanceof BusinessSearchActivity
                && ((RecyclerView) a.findViewById(R.id.lv)).getChildCount() == 1, Duration.ofSeconds(10)));
        Activity found = starter.current();
        assertTrue(texts(found).contains("Golden Dumpling House"));
        assertTrue(!texts(found).contains("Green Tea Bar"));

        ((RecyclerView) found.findViewById(R.id.lv)).getChildAt(0).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BusinessDetailActivity
                && "Golden Dumpling House".equals(((TextView) a.findViewById(R.id.tvShopName)).getText().toString()),
                Duration.ofSeconds(10)));
    }
}
