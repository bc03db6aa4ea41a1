/*
 * Builds the signing fields sent with requests. buildSignBeen gathers the time, version, device id
 * and platform, plus a user agent made from them. buildSignedBeen joins the params with those
 * fields in a fixed order and encodes the result with a key built from a salt, a resource string
 * and a stored "SignKey" value.
 */
package app.helper;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.been.SignBeen;

import java.util.UUID;

import app.upload.DeviceInfoUtil;
import app.upload.SignEncoder;

public class SignUtils {

	/**
	 * 构建签名key
	 */
	public static String buildSignKey(Context context) {
		return new StringBuffer()
				.append(getSignSalt())
				.append(getSignKey(context))
				.append(SPUtils.getInstance().getString("SignKey"))
				.toString();
	}

	/**
	 * 签名key
	 */
	public static String getSignKey(Context context) {
		if (context == null) {
			return "YOUR_SIGN_KEY";
		}
		return context.getResources().getString(R.string.sign_key);
	}

	/**
	 * 构建SignBeen
	 */
	public static SignBeen buildSignBeen(Context context) {
		SignBeen signBeen = new SignBeen();
		signBeen.setCurrentTimeLong(System.currentTimeMillis());
		signBeen.setCurrentVersionName(AppSettings.getVersionName(context));
		if (!SessionUtils.useRandomDeviceId()) {
			signBeen.setDeviceIMEI(DeviceInfoUtil.getDeviceId(context));
		} else {
			// With random device ids each call gets a new UUID, so the id and the user agent
			// differ on every request.
			signBeen.setDeviceIMEI(UUID.randomUUID().toString());
		}
		signBeen.setPlatform("android");
		signBeen.setUserAgent("android_" + signBeen.getCurrentTimeLong()
				+ "_" + signBeen.getCurrentVersionName() + "_" + signBeen.getDeviceIMEI()
				+ "_11");
		return signBeen;
	}

	/**
	 * 构建签名
	 */
	public static SignBeen buildSignedBeen(Context context, String uuid, String params) {
		SignBeen signBeen = buildSignBeen(context);

		// The order params, platform, time, version, uuid, device id is part of the signed text;
		// changing it changes every sign.
		StringBuilder buffer = new StringBuilder()
				.append(params)
				.append(signBeen.getPlatform())
				.append(signBeen.getCurrentTimeLong())
				.append(signBeen.getCurrentVersionName());
		if (TextUtils.isEmpty(uuid)) {
			// An empty or null uuid adds nothing to the signed text.
			buffer.append("");
		} else {
			buffer.append(uuid);
		}
		buffer.append(signBeen.getDeviceIMEI());
		String sign = SignEncoder.getInstance().encode(buffer.toString(), buildSignKey(context));

		signBeen.setSign(sign);
		return signBeen;
	}

	public static String getSignSalt() {
		return "YOUR_SIGN_SALT";
	}
}
