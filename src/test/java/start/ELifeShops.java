package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.shop.BusinessSearchActivity;
import com.welsavik.e_life.ui.activity.shop.BusinessSearchTypeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Shops and goods kept on the server replacement as the merchant side stores them, and the texts a screen shows. */
public final class ELifeShops {

    private ELifeShops() {
    }

    /** A shop as the merchant side stores it (EBusinessRoutes.SHOPS): open, delivering here. */
    public static void seedShop(int shopId, String name) {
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

    /** Goods as the merchant side stores them (ECartRoutes.GOODS): one spec, in stock. */
    public static void seedGoods(int id, int shopId, String name, String price) {
        JSONObject goods = new JSONObject(true);
        goods.put("commodityId", id);
        goods.put("productId", id);
        goods.put("storeId", shopId);
        goods.put("categoryId", 1);
        goods.put("categoryName", "Mains");
        goods.put("goodsName", name);
        goods.put("salePrice", price);
        goods.put("originalPrice", price);
        goods.put("price", "0");
        goods.put("boxFee", "0");
        goods.put("specType", 1);
        goods.put("stock", 20);
        goods.put("adjustFlag", 1);
        goods.put("signNoSend", 1);
        StubServer.store().insert("elife_goods", goods);
    }

    /** Searches the words from the Home tab's search box; returns the results screen once it lists one shop. */
    public static Activity search(AppStarter starter, MainActivity main, String words) {
        assertTrue(starter.runUntil(a -> main.findViewById(R.id.tvBusinessSearch) != null, Duration.ofSeconds(10)));
        main.findViewById(R.id.tvBusinessSearch).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BusinessSearchTypeActivity, Duration.ofSeconds(10)));
        EditText box = starter.current().findViewById(R.id.editSearchBusiness);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(starter.runUntil(a -> a instanceof BusinessSearchActivity
                && ((RecyclerView) a.findViewById(R.id.lv)).getChildCount() == 1, Duration.ofSeconds(10)));
        return starter.current();
    }

    /** The texts of the text views under the view, in layout order (shown or not). */
    public static List<String> texts(View view) {
        return collect(view, false, new ArrayList<>());
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> shownTexts(View view) {
        return collect(view, true, new ArrayList<>());
    }

    private static List<String> collect(View view, boolean shownOnly, List<String> out) {
        if (view instanceof TextView && (!shownOnly || view.isShown())) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shownOnly, out);
            }
        }
        return out;
    }
}
