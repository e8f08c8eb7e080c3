package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;

/**
 * Wraps RxJava call adapters so that every failed call reports a RetrofitException.
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {
	/** RxJavaCallAdapterFactory instance being used in this factory. */
	private final RxJavaCallAdapterFactory rxFactory = RxJavaCallAdapterFactory.create();

	public static CallAdapter.Factory create() {
		return new RxCallAdapterFactory();
	}

	private RxCallAdapterFactory() {
	}

	@Override
	public final CallAdapter<?, ?> get(final Type returnType, final Annotation[] annotations,
									   final Retrofit retrofit) {
		// Each lookup builds a new wrapper around the RxJava adapter for that return type, if one exists.
		final CallAdapter<?, ?> delegate = rxFactory.get(returnType, annotations, retrofit);
		if (delegate == null) {
			return null;
		}
		return new RxCallAdapter(retrofit, delegate);
	}

	/**
	 * Delegates body typing to the RxJava adapter and only rewrites the error path.
	 */
	static final class RxCallAdapter<R, T> implements CallAdapter {
		/** Instance of CallAdapter being used in this factory. */
		private final CallAdapter<R, Observable<T>> delegate;
		final Retrofit retrofit;

		RxCallAdapter(Retrofit retrofit, CallAdapter<R, Observable<T>> delegate) {
			this.retrofit = retrofit;
			this.delegate = delegate;
		}

		@Override
		public final Type responseType() {
			// Delegating keeps body conversion identical to the plain RxJava adapter.
			return delegate.responseType();
		}

		@Override
		public final Object adapt(final Call call) {
			final Observable<T> onHttp = delegate.adapt(call);
			// Errors are replaced by the mapped RetrofitException rather than passed through as
			// thrown.
			return onHttp.onErrorResumeNext(new ErrorMapper(this));
		}
	}
}
