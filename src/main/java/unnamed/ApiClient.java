/*
 * Builds the Retrofit service for the REST API in one of two ways: a fixed base URL with
 * UserAgentInterceptor, or a caller-given base URL with UserAgentInterceptorAlt. Both ways share
 * one static Gson instance and the same 30-second connect, read and write timeouts. The result is
 * exposed through restService.
 */
package unnamed;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.network.RESTService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
	/**
	 * Replies declared with retrofit2.Response as their data carry nothing the app reads: that data
	 * is skipped, since Gson can't build an adapter for that class.
	 */
	private static final Gson GSON = new GsonBuilder().registerTypeAdapter(Response.class, new TypeAdapter<Response>() {
		@Override
		public void write(JsonWriter out, Response value) throws IOException {
			// Serializing a Response always emits JSON null.
			out.nullValue();
		}

		@Override
		public Response read(JsonReader in) throws IOException {
			// The value must be consumed so the reader moves on to the next token. Returning null
			// without skipping would leave the stream in the middle of a value.
			in.skipValue();
			return null;
		}
	}).create();

	/**
	 * Set once by whichever constructor runs. Each ApiClient builds its own OkHttp client and
	 * service.
	 */
	RESTService restService;

	public ApiClient(MApplication app) {
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(HttpLoggingInterceptor.Level.NONE);
		OkHttpClient client = new OkHttpClient.Builder()
				.addInterceptor(new UserAgentInterceptor(app))
				.connectTimeout(30, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS)
				.build();
		restService = new Retrofit.Builder()
				.baseUrl("https://api.tracker.example")
				.client(client)
				.addCallAdapterFactory(RxCallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create(GSON))
				.build()
				.create(RESTService.class);
	}

	/**
	 * Retrofit rejects a base URL whose path doesn't end in '/', throwing IllegalArgumentException
	 * while this builds.
	 */
	public ApiClient(String url, MApplication app) {
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		logging.setLevel(HttpLoggingInterceptor.Level.NONE);
		OkHttpClient client = new OkHttpClient.Builder()
				.addInterceptor(new UserAgentInterceptorAlt(app))
				.connectTimeout(30, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS)
				.build();
		restService = new Retrofit.Builder()
				.baseUrl(url)
				.client(client)
				.addCallAdapterFactory(RxCallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create(GSON))
				.build()
				.create(RESTService.class);
	}
}
