/*
 * Sets up Google Sign-In through a GoogleApiClient that the given activity manages automatically,
 * asking for an id token, a server auth code and the email. signOut waits for a connection when
 * the client is not yet connected, and disconnect ends the automatic management and closes the
 * client. onSignInError reports to signOutListener, if one is set.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import android.support.v4.app.FragmentActivity;

public final class GoogleSignInHelper {
    public static GoogleSignInHelper instance;
    public TokenCallback tokenListener;
    public SignOutCallback signOutListener;
    public GoogleApiClient apiClient;

    public GoogleSignInHelper(final String requestIdToken, final FragmentActivity context, final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        new StringBuilder("with params: requestIdToken = [").append(requestIdToken).append(']');
        // The same value serves as the server client id both for the auth code and for the id
        // token.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(requestIdToken)
                .requestIdToken(requestIdToken)
                .requestEmail()
                .build();

        // enableAutoManage ties connecting and disconnecting to the activity's lifecycle and sends
        // unresolved connection errors to connectionFailedListener.
        apiClient = new GoogleApiClient.Builder(context.getApplicationContext())
                .enableAutoManage(context, connectionFailedListener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    public final void disconnect(final FragmentActivity context) {
        // Does nothing when there is no client; stopAutoManage runs before disconnect so the
        // activity no longer manages the client.
        if (apiClient != null) {
            apiClient.stopAutoManage(context);
            apiClient.disconnect();
        }
    }

    public final void signOut() {
        // Retry once the client is connected, otherwise sign out right away
        if (!apiClient.isConnected()) {
            // Each call made while disconnected registers its own callback, and each one calls
            // signOut again on connect.
            apiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override public void onConnected(Bundle bundle) {
                    signOut();
                }

                @Override public void onConnectionSuspended(int i) {
                    new StringBuilder("with params: i = [").append(i).append(']');
                }
            });
        } else {
            // The result goes to the shared SignOutResultCallback; signOutListener is not called
            // on this path.
            Auth.GoogleSignInApi.signOut(apiClient).setResultCallback(SignOutResultCallback.callback);
        }
    }

    public final void onSignInError() {
        if (signOutListener != null) {
            signOutListener.onSignedOut();
        }
    }

    public interface TokenCallback {
        void onToken(String token);
    }

    public interface SignOutCallback {
        void onSignedOut();
    }
}
