/*
 * Lists the payment methods offered for a recharge. Each row shows an icon, a name, an optional
 * explanation, an optional notice and, when enabled, a chosen marker. Both loaders walk three
 * fixed slots from the parallel icon and name arrays and keep only the slots the server status
 * reports as supported. Each kept entry is tagged with its pay type and order target codes.
 * loadPayTypes also marks the first kept entry chosen and reports it to the listener. The
 * short-name loader leaves explanations empty, so convert hides that line.
 */
package app.adapter3;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.been.RechargeChoiceBeen;
import com.telsano.xian_job.model.json.PayTypeInfoStatusBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.task.RechargeChoiceListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值 支付方式 列表适配器
 */
public class RechargeTypeAdapter extends BaseQuickAdapter<RechargeChoiceBeen, BaseViewHolder> {

    /**
     * Slot order is fixed: slots 0 and 1 both use the Alipay icon and texts, and slot 2 uses the
     * WeChat ones. Every array here is read by the same index, so all four must stay the same
     * length.
     */
    public int[] icons = {R.drawable.icon_ali_pay_pop, R.drawable.icon_ali_pay_pop,
            R.drawable.icon_wx_pay_pop};

    //支付方式，支付宝支付，AD支付支付宝，微信支付
    public String[] payTypeNames = {"支付宝支付", "支付宝支付", "微信支付"};
    //支付方式，支付宝支付，AD支付支付宝，微信支付
    public String[] payTypeShortNames = {"支付宝", "支付宝", "微信"};
    //支付方式描述 支付宝支付，AD支付支付宝，微信支付
    public String[] payTypeExplains = {"支付宝安全支付", "支付宝安全支付", "微信安全支付"};

    /**
     * When false, convert does not touch the choice marker, so it shows whatever the layout or an
     * earlier bind left there.
     */
    public boolean showChoice = true;


    public RechargeTypeAdapter() {
        super(R.layout.item_recharge_type);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RechargeChoiceBeen rechargeChoiceBeen) {
        baseViewHolder.setText(R.id.tvPayTypeTitle, rechargeChoiceBeen.getPayType());
        // An empty or null explanation hides the text line entirely instead of showing a blank
        // one.
        if (TextUtils.isEmpty(rechargeChoiceBeen.getPayTypeExplain())) {
            baseViewHolder.setGone(R.id.tvPayTypeContent, true);
        } else {
            baseViewHolder.setGone(R.id.tvPayTypeContent, false);
            baseViewHolder.setText(R.id.tvPayTypeContent, rechargeChoiceBeen.getPayTypeExplain());
        }

        TextView msgTV = baseViewHolder.getView(R.id.tvPayTypeMsg);
        // The notice is shown only for an entry that is unsupported and has a non-empty message.
        // In every other case it is hidden.
        if (!rechargeChoiceBeen.isSupport() && !TextUtils.isEmpty(rechargeChoiceBeen.getSupportMsg())
        ) {
            msgTV.setVisibility(View.VISIBLE);
            msgTV.setText(rechargeChoiceBeen.getSupportMsg());
        } else {
            msgTV.setVisibility(View.GONE);
        }

        baseViewHolder.setImageResource(R.id.ivPayType, rechargeChoiceBeen.getIcon());

        if (showChoice) {
            if (rechargeChoiceBeen.isChoice()) {
                baseViewHolder.setImageResource(R.id.ivChoice, R.drawable.icon_pay_type_choice);
            } else {
                baseViewHolder.setImageResource(R.id.ivChoice, R.drawable.icon_pay_type_no_choice);
            }
        }
    }

    /**
     * 是否显示 选中标识
     */
    public void setShowChoice(boolean choice) {
        showChoice = choice;
        notifyDataSetChanged();
    }

    /**
     * 刷新接口返回的支付方式数据，默认选中第一项
     */
    public void loadPayTypes(PayTypeInfoStatusBeen payTypeInfoStatusBeen
            , RechargeChoiceListener listener

    ) {


        List<RechargeChoiceBeen> payTypeList = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            RechargeChoiceBeen rechargeChoiceBeen = new RechargeChoiceBeen();
            rechargeChoiceBeen.setIcon(icons[i]);
            rechargeChoiceBeen.setPayType(payTypeNames[i]);
            rechargeChoiceBeen.setPayTypeExplain(payTypeExplains[i]);

            // Each slot is kept only when its flag is true, so setSupport always receives true
            // here. Slot 0 gets pay type 1 and order target 2. Slot 1 gets 2 and 3 and shares the
            // Alipay message. Slot 2 gets 3 and 1. For example, with only WeChat supported the
            // list holds one entry with codes 3 and 1.
            if (payTypeInfoStatusBeen.getSupportZfb() && i == 0) {
                rechargeChoiceBeen.setSupport(payTypeInfoStatusBeen.getSupportZfb());
                rechargeChoiceBeen.setSupportMsg(payTypeInfoStatusBeen.getZfbMsg());
                rechargeChoiceBeen.setPayHPayType(1);
                rechargeChoiceBeen.setOrderTarget(2);
                payTypeList.add(rechargeChoiceBeen);
            }
            if (payTypeInfoStatusBeen.getSupportAdPayZfb() && i == 1) {
                rechargeChoiceBeen.setSupport(payTypeInfoStatusBeen.getSupportAdPayZfb());
                rechargeChoiceBeen.setSupportMsg(payTypeInfoStatusBeen.getZfbMsg());
                rechargeChoiceBeen.setPayHPayType(2);
                rechargeChoiceBeen.setOrderTarget(3);
                payTypeList.add(rechargeChoiceBeen);
            }
            if (payTypeInfoStatusBeen.getSupportWx() && i == 2) {
                rechargeChoiceBeen.setSupport(payTypeInfoStatusBeen.getSupportWx());
                rechargeChoiceBeen.setSupportMsg(payTypeInfoStatusBeen.getWxMsg());
                rechargeChoiceBeen.setPayHPayType(3);
                rechargeChoiceBeen.setOrderTarget(1);
                payTypeList.add(rechargeChoiceBeen);
            }


        }

        // With no supported method the list is empty, nothing is chosen and the listener is not
        // called. Otherwise the listener must be non-null.
        if (payTypeList.size() > 0) {
            payTypeList.get(0).setChoice(true);
            listener.onRechargeChoiceSelected(payTypeList.get(0));
        }

        setNewInstance(payTypeList);
    }

    /**
     * 刷新接口返回的支付方式数据，不显示描述
     */
    public void loadPayTypesWithoutExplain(PayTypeInfoStatusBeen payTypeInfoStatusBeen) {


        // Builds the same entries as loadPayTypes, but with the short names and an empty
        // explanation. It marks nothing chosen and notifies no listener.
        List<RechargeChoiceBeen> payTypeList = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            RechargeChoiceBeen rechargeChoiceBeen = new RechargeChoiceBeen();
            rechargeChoiceBeen.setIcon(icons[i]);
            rechargeChoiceBeen.setPayType(payTypeShortNames[i]);
            rechargeChoiceBeen.setPayTypeExplain("");

            if (payTypeInfoStatusBeen.getSupportZfb() && i == 0) {
                rechargeChoiceBeen.setSupport(payTypeInfoStatusBeen.getSupportZfb());
                rechargeChoiceBeen.setSupportMsg(payTypeInfoStatusBeen.getZfbMsg());
                rechargeChoiceBeen.setPayHPayType(1);
                rechargeChoiceBeen.setOrderTarget(2);
                payTypeList.add(rechargeChoiceBeen);
            }
            if (payTypeInfoStatusBeen.getSupportAdPayZfb() && i == 1) {
                rechargeChoiceBeen.setSupport(payTypeInfoStatusBeen.getSupportAdPayZfb());
                rechargeChoiceBeen.setSupportMsg(payTypeInfoStatusBeen.getZfbMsg());
                rechargeChoiceBeen.setPayHPayType(2);
                rechargeChoiceBeen.setOrderTarget(3);
                payTypeList.add(rechargeChoiceBeen);
            }
            if (payTypeInfoStatusBeen.getSupportWx() && i == 2) {
                rechargeChoiceBeen.setSupport(payTypeInfoStatusBeen.getSupportWx());
                rechargeChoiceBeen.setSupportMsg(payTypeInfoStatusBeen.getWxMsg());
                rechargeChoiceBeen.setPayHPayType(3);
                rechargeChoiceBeen.setOrderTarget(1);
                payTypeList.add(rechargeChoiceBeen);
            }


        }

        setNewInstance(payTypeList);
    }
}
