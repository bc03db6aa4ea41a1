/*
 * Static helpers for screens: phone and URL checks, live formatting of a phone field as the user
 * types, launching the system settings page and another app from any context, reading this
 * package's version, and dp-to-pixel conversion. No method keeps state; each reads what it needs
 * from the Context or the arguments.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

/**
 * App facts (version, system settings page) and the phone-number input rules.
 */
public class AppSettings {

    /**
     * A mainland mobile number: 11 digits starting with 1, spaces already removed.
     */
    public static boolean isPhoneNumber(String phone) {
        // The pattern allows only ASCII digits after the leading 1, so "138 1234 5678" with its
        // spaces fails here. Null and "" fail before any matching.
        return !TextUtils.isEmpty(phone) && phone.matches("^1\\d{10}$");
    }

    public static boolean isValidUrl(String url) {
        // matches() needs the whole string to be a web URL, not just to contain one.
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Called from onTextChanged: rewrites the field as "138 1234 5678" and keeps the cursor after
     * the typed character.
     */
    public static void formatPhoneNumber(EditText editText, CharSequence s, int start, int before) {
        if (editText == null || s == null || s.length() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // Spaces at indexes 3 and 8 of the raw text are kept as group separators. Any other
            // space is dropped so it can be re-inserted in the right place.
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            }
            sb.append(s.charAt(i));
            // When the rebuilt text reaches 4 or 9 characters and the newest one is not a space, a
            // space is slid in before it. For example, typing "1381" becomes "138 1".
            if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                sb.insert(sb.length() - 1, ' ');
            }
        }
        // The field is rewritten only when the text changed. setText calls onTextChanged again,
        // and on that second pass the texts are equal, so the recursion stops.
        if (!sb.toString().equals(s.toString())) {
            int index = start + 1;
            // If the character at the edit position is now a space, the cursor skips past it on
            // insert or moves back before it on delete. For example, typing the fourth digit gives
            // s="1381", start=3, before=0, sb="138 1", so index=5, just after the new digit.
            if (start < sb.length() && sb.charAt(start) == ' ') {
                index += before == 0 ? 1 : -1;
            } else if (before == 1) {
                index--;
            }
            editText.setText(sb.toString());
            editText.setSelection(Math.max(0, Math.min(index, sb.length())));
        }
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-activity context, such as the application, start this page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens WeChat, where the saved code can be scanned; nothing happens when it is not installed.
     */
    public static void refresh(Context context) {
        // getLaunchIntentForPackage gives null when the package is missing or has no launcher
        // activity, and the null check covers that.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package makes the getters below return "" and 0 instead of throwing.
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest. For example, 10 dp at density 2.625 is
        // 26.25 + 0.5, which gives 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
