/*
 * Rewrites each outgoing request before OkHttp sends it, setting its Content-Type and User-Agent.
 * ApiClient's no-URL constructor installs it.
 */
package unnamed;

import android.os.Build;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.R;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds the JSON content type and the app's User-Agent to every request
final class UserAgentInterceptor implements Interceptor {
	private final MApplication application;

	@Override
	public final Response intercept(Interceptor.Chain chain) throws IOException {
		MApplication app = application;
		Request original = chain.request();
		// header() replaces any Content-Type the call already set instead of adding a second one.
		Request.Builder requestBuilder =
				original.newBuilder()
						.header("Content-Type", "application/json");
		app.appComponent.getUserProfile();
		// The agent is the app name and a fixed version text, followed in parentheses by the
		// device model and Android SDK level, then passed through NetworkUtils.toHeaderValue.
		String str = app.getString(R.string.app_name) + "_1.3.1 (versionCode - 221, model - " + DeviceInfo.getDeviceModel() + ", version - " + Build.VERSION.SDK_INT + ")";
		requestBuilder.header("User-Agent", NetworkUtils.toHeaderValue(str));
		return chain.proceed(requestBuilder.removeHeader("@").build());
	}

	UserAgentInterceptor(MApplication application) {
		this.application = application;
	}
}
