/*
 * Maps numeric code strings from task data to the Chinese labels shown on screen, and for the
 * release channel maps labels back to codes. The duration and channel lookups return a string. The
 * frequency and limit helpers also set a TextView's text and visibility, and the minute formatters
 * turn counts into minute or hour text.
 */
package app.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class LabelFormatter {


    /**
     * Empty input gives the same "6小时" as code "2"; an unknown code gives an empty string.
     */
    public static String getShowDurationText(String showDuration) {
        if (TextUtils.isEmpty(showDuration)) {
            return "6小时";
        }
        String text = "";
        switch (showDuration) {
            case "1":
                text = "3小时";
                break;
            case "2":
                text = "6小时";
                break;
            case "3":
                text = "12小时";
                break;
            case "4":
                text = "1天";
                break;
            case "5":
                text = "2天";
                break;
            case "6":
                text = "3天";
                break;
            case "7":
                text = "5天";
                break;
            case "8":
                text = "7天";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Empty input matches code "2". The codes do not follow duration order, since "6" is seven
     * days and "7" is three. Unknown codes give an empty string.
     */
    public static String getWaitDurationText(String waitDuration) {
        if (TextUtils.isEmpty(waitDuration)) {
            return "1小时";
        }
        String text = "";
        switch (waitDuration) {
            case "1":
                text = "30分钟";
                break;
            case "2":
                text = "1小时";
                break;
            case "3":
                text = "6小时";
                break;
            case "4":
                text = "1天";
                break;
            case "5":
                text = "5天";
                break;
            case "6":
                text = "7天";
                break;
            case "7":
                text = "3天";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * "1" maps to "安卓" and "2" to "苹果"; "0", empty input and any other code all give "全部".
     */
    public static String getChannelName(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return "全部";
        }
        String text = "";
        switch (channel) {
            case "1":
                text = "安卓";
                break;
            case "2":
                text = "苹果";
                break;
            case "0":
                text = "全部";
                break;
            default:
                text = "全部";
                break;
        }
        return text;
    }

    /**
     * Reverses getChannelName: each label it returns maps back to its code, and unknown text falls
     * back to "0", so getChannelCode(getChannelName("5")) gives "0".
     */
    public static String getChannelCode(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return "0";
        }
        String text = "";
        switch (channel) {
            case "安卓":
                text = "1";
                break;
            case "苹果":
                text = "2";
                break;
            case "全部":
                text = "0";
                break;
            default:
                text = "0";
                break;
        }
        return text;
    }

    public static void setFrequencyText(TextView textView, String frequency) {
        // The view is hidden up front, so every path that sets no label leaves it gone.
        textView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(frequency)) {
            textView.setText("");
            textView.setVisibility(View.GONE);
            return;
        }
        String text = "";
        switch (frequency) {
            // Code "1" has no label, so it hides the view just like an unknown code.
            case "1":
                break;
            case "2":
                text = "每人3次";
                break;
            case "3":
                text = "每日一次";
                break;
            case "4":
                text = "每周一次";
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /** Minutes as shown on a task: "45分钟", "2小时" (whole hours), "1.5小时". */
    public static String formatTaskingTime(long minutes) {
        // Anything under an hour stays in minutes; negative counts land here too, so -5 gives
        // "-5分钟".
        if (minutes < 60) {
            return minutes + "分钟";
        }
        if (minutes % 60 == 0) {
            return (minutes / 60) + "小时";
        }
        // The tenths digit is truncated, not rounded: for 100 minutes the hour part is 1 and
        // 40*10/60 = 6, giving "1.6小时" rather than 1.7.
        return (minutes / 60) + "." + (minutes % 60 * 10 / 60) + "小时";
    }

    /** Same text as formatTaskingTime; review time limits are minutes too. */
    public static String formatExamineTime(long minutes) {
        return formatTaskingTime(minutes);
    }

    /** A number of minutes is formatted; text that is already a label is returned as it is. */
    public static String formatExamineTime(String minutes) {
        return formatTaskingTime(minutes);
    }

    /** A number of minutes is formatted; text that is already a label is returned as it is. */
    public static String formatTaskingTime(String minutes) {
        // Empty text gives "-". Text that Long.parseLong rejects, such as " 90" with a space or
        // "1.5", comes back unchanged, while "90" becomes "1.5小时".
        if (TextUtils.isEmpty(minutes)) {
            return "-";
        }
        try {
            return formatTaskingTime(Long.parseLong(minutes));
        } catch (NumberFormatException e) {
            return minutes;
        }
    }

    /** Shows how often one user may do the task; no limit ("" or "0") hides the label. */
    public static void showTaskingLimit(TextView textView, String taskingLimit) {
        if (TextUtils.isEmpty(taskingLimit) || "0".equals(taskingLimit)) {
            textView.setVisibility(View.GONE);
            return;
        }
        // Any non-empty value other than "0", numeric or not, is placed into the label as written.
        textView.setVisibility(View.VISIBLE);
        textView.setText("每人限做" + taskingLimit + "次");
    }
}
