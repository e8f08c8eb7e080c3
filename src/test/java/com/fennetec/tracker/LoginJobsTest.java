package com.fennetec.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennetec.tracker.activities.LoginActivity;
import com.fennetec.tracker.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;

/** The sign-in and account jobs, each from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private AppHarness host;

    @Before
    public void start() throws Exception {
        host = new AppHarness();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void aNewUserSeesTheLoginScreen() {
        assertTrue(host.launch() instanceof LoginActivity);
    }

    @Test
    public void signUpWithEmail() {
        assertTrue(host.signUpThroughApp("ann@example.com", "Ann", "secret1") instanceof MainActivity);
        assertTrue(AppPreferences.isLoggedIn());
    }

    @Test
    public void startSignedIn() {
        assertTrue(host.startSignedIn("bob@example.com") instanceof MainActivity);
    }
}
