/*
 * Recharge screen where the user picks a payment method, enters an amount and is sent to an
 * external payment flow. The presenter loads the method list into the adapter and creates the
 * order. It then calls back with either an order string or a WeChat pre-pay object. The chosen
 * method is held in payType and payTarget. Both the list click and the adapter's selection
 * listener write these fields, and order creation and the order-string callback read them. Alipay
 * results come back as a handler message and WeChat results as an EventBus event; a success in
 * either opens the result screen. initData uses views found in initView, so initView must have run
 * first.
 */
package com.telsano.xian_job.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.personal.RechargeResultActivity;
import com.telsano.xian_job.base.BaseBackActivity;
import com.telsano.xian_job.model.been.RechargeChoiceBeen;
import com.telsano.xian_job.model.bus.WxPayResultBus;
import com.telsano.xian_job.model.json.PayTypeInfoStatusBeen;
import com.telsano.xian_job.model.json.pay_json.RechargePrePayBeen;
import com.telsano.xian_job.model.json.pay_json.RechargeWxPrePayBeen;

import alipay.PayResult;

import app.mvp.view.RechargeView;

import java.util.List;
import java.util.Map;

import app.task.RechargeChoiceListener;

import pay.PayHandler;
import pay.PayHandlerImpl;

import app.presenter.RechargePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.upload.AppInstallChecker;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.adapter3.RechargeTypeAdapter;

import watcher.DecimalInputWatcher;

/**
 * 充值页
 */
public class RechargeActivity extends BaseBackActivity<RechargeView, RechargePresenter> implements RechargeView {


    /**
     * Decides how showRechargePrePay handles the order string: 1 hands it to the Alipay SDK call,
     * 2 opens it as a URI; other values do nothing there.
     */
    public int payType=1;
    public Button rechargeButton;
    public EditText moneyInput;
    public RecyclerView rvPayType;
    public RechargeTypeAdapter payTypeAdapter;
    public PayHandler payHelper;
    public TextView tipText;
    /**
     * Sent to the presenter as a string when the order is created.
     */
    public int payTarget = 2;
    @SuppressLint("HandlerLeak")
    public Handler handler= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                        navigateToResult(0);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }

        }

        ;
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData() {
        super.initData();
        // The subclass turns the Alipay result map into message 1 for the handler, so the result
        // is read off the payment callback and on the handler's thread.
        payHelper=new PayHandlerImpl(this) {

            @Override
            public void handleAlipayResult(Map<String, String> resultMap) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = resultMap;
                handler.sendMessage(msg);
            }
        };
        payHelper.registerWxApi();
        moneyInput.addTextChangedListener(new DecimalInputWatcher(moneyInput,2));
       rechargeButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               String amount = moneyInput.getText().toString();
               if(TextUtils.isEmpty(amount)){
                   showToast("请输入金额");
                   return;
               }

               //充值金额不能为0
               if (amount.equals("0")||amount.equals("0.0")||amount.equals("0.")||
                       amount.equals("0.00")){
                   showToast("充值金额不能为0元");
                   return;
               }

               // payTarget and payType are read when the presenter runs this callback, not when
               // the button is clicked. amount is the text captured at click time.
               presenter.rechargeWithCallback(() -> {
                       presenter.createVestOrder(amount,payTarget+"",payType);
                   return null;
               });
           }
       });
       presenter.loadPayTypes();
    }

    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(R.color.white);
        setTitleText("充值");
        rvPayType=findViewById(R.id.rvPayType);
        rechargeButton=findViewById(R.id.butRecharge);
        moneyInput=findViewById(R.id.editPayMoney);
        tipText =findViewById(R.id.tvRechargeTip);
        payTypeAdapter = new RechargeTypeAdapter();
        //禁止纵向滚动
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvPayType.setLayoutManager(linearLayoutManager);
        rvPayType.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //相应点击事件
                // 设置成abc互斥方法，先遍历改成所有的false，再改变点击之后的状态
                List<RechargeChoiceBeen> data = payTypeAdapter.getData();
                // Guards the position lookup when no methods have been loaded yet.
                if (data.isEmpty()){
                    return;
                }
                // A click on an unsupported method is ignored, so the earlier choice and its
                // payType/payTarget stay in effect.
                if (!data.get(position).isSupport()){
                    return;
                }
                // Clearing every flag before setting one keeps exactly one method marked as
                // chosen.
                for (RechargeChoiceBeen chooseItem:data) {
                    chooseItem.setChoice(false);
                }
                RechargeChoiceBeen rechargeChoiceBeen = data.get(position);
                payType = rechargeChoiceBeen.getPayHPayType();
                payTarget = rechargeChoiceBeen.getOrderTarget();
                rechargeChoiceBeen.setChoice(true);
                // A full refresh is needed because every row's check state may have changed, not
                // just the clicked one.
                payTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    //跳转结果
    public final void navigateToResult(int errCode) {
        // Waits 300 ms, then opens the result screen and closes this one. The RechargeResult extra
        // is true only when errCode is 0. Both shown callers pass 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context,RechargeResultActivity.class);
                if (errCode ==0){//支付成功
                    intent.putExtra("RechargeResult",true);
                }else {//支付失败
                    intent.putExtra("RechargeResult",false);
                }
                startActivity(intent);
                finish();
            }
        },300);

    }

    @Override
    public void showPayTypeStatus(PayTypeInfoStatusBeen typeStatusBeen) {
        // The fee value is inserted exactly as the server returned it.
        tipText.setText("2.充值的金额，提现需扣除"+typeStatusBeen.getPayServiceFee()+"的手续费");
        // The listener lets the adapter set payType and payTarget when it selects a method itself,
        // so the defaults match what is shown.
        payTypeAdapter.loadPayTypes(typeStatusBeen, new RechargeChoiceListener() {
            @Override
            public void onRechargeChoiceSelected(RechargeChoiceBeen been) {
                payType = been.getPayHPayType();
                payTarget = been.getOrderTarget();
            }
        });
    }

    @Override
    public void showRechargePrePay(RechargePrePayBeen pre) {
            // An empty order string starts no payment and shows no message.
            if (!TextUtils.isEmpty(pre.getOrderStr())){
                //根据充值的方式跳转到第三方支付的app上
                if (payType ==1){
                    payHelper.startAlipay(pre.getOrderStr());
                }
                if (payType == 2){
                    //判断是否安装支付宝
                    if (!AppInstallChecker.isAlipayInstalled(this)) {
                        showToast("请先安装支付宝");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(pre.getOrderStr());
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
    }

    @Override
    public void showRechargeError(String message) {
        showToast(message);
    }

    @Override
    public void showWxPrePay(RechargeWxPrePayBeen pre) {
        payHelper.sendWxPayRequest(pre);
    }
    /**
     * Runs on the main thread. A non-zero code shows a toast and stays on this screen; zero goes
     * to the success result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(WxPayResultBus message){
        int code = message.getCode();
        if (code!=0){
            showToast("支付失败");
        }else {
            navigateToResult(message.getCode());
        }
    }

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter();
    }
}
