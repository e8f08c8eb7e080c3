package com.fennetec.tracker.network.common;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * What every failed REST call emits (ErrorMapper): an HTTP error reply (with its response), a
 * network failure or an unexpected error.
 */
public class RetrofitException extends RuntimeException {
    private final Response response;
    private final Retrofit retrofit;

    private RetrofitException(String message, Response response, Throwable cause, Retrofit retrofit) {
        super(message, cause);
        this.response = response;
        this.retrofit = retrofit;
    }

    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        return new RetrofitException(response.code() + " " + response.message() + " " + url, response, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, exception, null);
    }

    /** The HTTP reply of an HTTP error; null for the other kinds. */
    public Response getResponse() {
        return response;
    }
}
