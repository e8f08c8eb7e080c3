package com.fennetec.tracker.managers.auth;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

/**
 * Receives login results from the Facebook login button and forwards them to whichever of the
 * three listener fields is set. Each listener is optional and may be null.
 */
public final class AuthFacebookManager implements FacebookCallback
{
	public Callback tokenCallback;
	public CallbackRegistry successCallback;
	public LogoutCallback logoutCallback;

	public LoginButton loginButton;
	public CallbackManager callbackManager;

	public AuthFacebookManager(LoginButton loginButton_)
	{
		this.loginButton = loginButton_;

		// This must be a CallbackManagerImpl: the registration below writes straight into its
		// callback table, and the type check would throw otherwise.
		callbackManager = new CallbackManagerImpl();

		// Registers this object as the login callback of the button's login manager
		// The callback is stored under the Login request code. Only results passed to
		// callbackManager with that code reach onSuccess.
		loginButton.registerCallback(callbackManager, this);
	}

	/**
	 * An instance made this way has no button and no callback manager, so it never receives login
	 * results. Only the listener fields are usable.
	 */
	public AuthFacebookManager()
	{
	}

	@Override
	public void onSuccess(Object result)
	{
		// The result must be a LoginResult; any other type throws ClassCastException.
		LoginResult loginResult = (LoginResult) result;
		// Debug text; it is not logged
		new StringBuilder("with params: loginResult = [").append(loginResult).append(']');

		if (tokenCallback != null)
		{
			// Only the token string is passed on. Without a tokenCallback the result is dropped.
			tokenCallback.onToken(loginResult.getAccessToken().getToken());
		}
	}

	@Override
	public void onCancel()
	{
		if (successCallback != null)
		{
			successCallback.onSuccess();
		}
	}

	@Override
	public void onError(FacebookException error)
	{
		if (logoutCallback != null)
		{
			logoutCallback.onLogout();
		}
	}

	public interface Callback
	{
		void onToken(String token);
	}

	public interface CallbackRegistry
	{
		void onSuccess();
	}

	public interface LogoutCallback
	{
		void onLogout();
	}

	/**
	 * These are the login permission names. toString returns the same string as getValue, so a
	 * constant can be used wherever the permission string is expected.
	 */
	public enum FacebookPermissions
	{
		EMAIL, PUBLIC_PROFILE;

		private static String PERMISSION_EMAIL = "email";
		private static String PERMISSION_PUBLIC_PROFILE = "public_profile";

		public String getValue()
		{
			String result;
			switch (this)
			{
				case EMAIL:
					result = PERMISSION_EMAIL;
					break;
				case PUBLIC_PROFILE:
					result = PERMISSION_PUBLIC_PROFILE;
					break;
				default:
					throw new IllegalArgumentException();
			}
			return result;
		}

		@Override
		public String toString()
		{
			return getValue();
		}
	}
}
