package signing;

import android.content.Context;

import com.telsano.xian_job.model.been.SignBeen;

/** Signs a request for app.sign.SignUtils: the url and the json body go into app.helper.SignUtils. */
public class LoginManager {

	public static SignBeen signParam(Context context, String json, String url) { return app.helper.SignUtils.buildSignedBeen(context, url, json); }
}
