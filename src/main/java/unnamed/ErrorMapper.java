/*
 * Turns errors from a Retrofit Rx call into the matching RetrofitException kind and re-emits the
 * result as an error Observable, for use with onErrorResumeNext.
 */
package unnamed;

import com.fennetec.tracker.network.common.RetrofitException;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

final class ErrorMapper implements Func1 {
	private final RxCallAdapterFactory.RxCallAdapter adapter;

	ErrorMapper(final RxCallAdapterFactory.RxCallAdapter callAdapter) {
		adapter = callAdapter;
	}

	@Override
	public final Object call(final Object throwable) {
		final RetrofitException error;
		// HTTP status errors keep the request URL, the response and the adapter's Retrofit; I/O
		// failures become network errors, and any other throwable becomes an unexpected error.
		if (throwable instanceof HttpException) {
			final HttpException exception = (HttpException) throwable;
			final Response response = exception.response();
			error = RetrofitException.httpError(response.raw().request().url().toString(),
					response, adapter.retrofit);
		} else if (throwable instanceof IOException) {
			error = RetrofitException.networkError((IOException) throwable);
		} else {
			error = RetrofitException.unexpectedError((Throwable) throwable);
		}
		return Observable.error(error);
	}
}
