/*
 * TextView that counts a displayed number toward a target in small steps, redrawing every 30 ms.
 * setValue stores the target and the step size. The handler does the counting once a message with
 * what == 1 is sent to it, and current carries the state between ticks. Each shown value is
 * formatted by DecimalUtils.formatPrice and wrapped in prefix and suffix.
 */
package com.telsano.xian_job.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.helper.DecimalUtils;

@SuppressLint("AppCompatCustomView")
public class MagicTextView extends TextView {
    /**
     * Value shown on the last tick. It starts at 0 and is set to target when counting ends.
     */
    public double current;
    public double target;
    public double step;
    /**
     * Sets the counting direction. With 1 the loop runs while current < target and adds step. With
     * -1 both the comparison and the added step are negated, so it counts down.
     */
    public int multiplier = 1;
    private DecimalFormat decimalFormat=new DecimalFormat("0.00");

    public String prefix;       //数字前缀
    public String suffix;       //数字后缀


    /**
     * Step is a twentieth of the remaining distance, floored to two decimals, or the whole distance
     * when that floor is zero. From 0 to 10 it is 0.5, about 20 ticks.
     */
    public void setValue(double target) {
        this.target = target;
        step = Math.abs((target - current) / 20);
        step = new BigDecimal(step).setScale(2, BigDecimal.ROUND_FLOOR).doubleValue();
        if (step == 0) {
            step = Math.abs(target - current);
        }
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MagicTextView(Context context) {
        super(context);
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Example with step 0.5 from 0 to 10: the ticks show 0, 0.5, …, 9.5, then current
                // reaches 10 and the else branch shows the exact target. The else branch also
                // absorbs a last step that overshoots. A target lying on the wrong side of current
                // for the multiplier is shown at once.
                if (current * multiplier < target * multiplier) {
                    MagicTextView.this.setText(prefix+DecimalUtils.formatPrice(current+"")+suffix);
                    current+= step* multiplier;
                    handler.sendEmptyMessageDelayed(1, 30);
                } else {
                    MagicTextView.this.setText(prefix+DecimalUtils.formatPrice(target+"")+suffix);
                    current= target;
                }

            }
        }

    };


}
