/*
 * Drives SplashActivity's login paths under Robolectric against a local ApiServer. Before each
 * test the storage permission is granted, a server is started and Constants.BASE_URL is pointed at
 * it; after each test the server is stopped. A test starts the activity through
 * SplashActivityTest.start, optionally with a stored user_id, triggers one path, then polls the
 * main looper with await until its effect appears, and checks the activity started, the user_id
 * saved in preferences and the server's users map.
 */
package com.tordaza.voff;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.facebook.internal.d_2.b;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ApiServer;
import spin.app.main.utils.Constants;
import spin.app.main.utils.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    ApiServer server;
    SplashActivity activity;

    @Before
    public void startServer() throws Exception {
        // Granted before the activity starts; in SplashActivityTest, where it is not granted,
        // start-up requests it with code 225.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Port 0 lets the socket take any free port; server.port() reports the one bound, and
        // BASE_URL is repointed there so the activity's requests reach this server.
        server = new ApiServer(0, 1);
        Constants.BASE_URL = "http://localhost:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.http.stop(0);
    }

    /**
     * A null id leaves preferences empty, so the login panel stays up; a non-null id is stored
     * before the activity is created, so start-up treats it as a returning user.
     */
    void start(String storedUserId) {
        if (storedUserId != null) {
            new SharedPrefs(RuntimeEnvironment.getApplication()).putString("user_id", storedUserId);
        }
        activity = SplashActivityTest.start();
    }

    /**
     * Tries up to 300 rounds, each advancing the main looper by 100 ms of virtual time and
     * sleeping 10 ms of real time so network threads can post their replies; if done never turns
     * true it returns quietly after about 3 s and the caller's asserts fail instead.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * Peeks while polling so the record is not consumed, then takes it, leaving the next check to
     * see any later start.
     */
    String awaitStarted() throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * A login counts only when all three agree: the expected activity was opened, preferences hold
     * the id, and the server has a user under it.
     */
    void assertLoggedIn(String id, Class<?> opened) throws InterruptedException {
        assertEquals(opened.getName(), awaitStarted());
        assertEquals(id, activity.preferences.getString("user_id"));
        assertTrue(server.users.containsKey(id));
    }

    @Test
    public void returningUserOpensHome() throws Exception {
        // A stored id skips the login panel and opens HomeAct directly.
        start("u1");
        assertLoggedIn("u1", HomeAct.class);
        assertEquals(View.GONE, activity.loginLayout.getVisibility());
    }

    @Test
    public void socialLoginRegistersAndOpensPrivacy() throws Exception {
        start(null);
        // Arguments are id, first name, last name, picture URL and token; a new user goes to
        // PrivacyAct rather than HomeAct.
        activity.socialLogin("s1", "Jane", "Doe", "http://pic/1.png", "tok");
        assertLoggedIn("s1", PrivacyAct.class);
        assertEquals("Doe", server.users.get("s1").get("last_name"));
    }

    @Test
    public void oldVersionShowsUpdateDialogOpeningStore() throws Exception {
        // With minVersion set to 3 start-up shows the update dialog instead of logging in.
        server.minVersion = 3;
        start("u1");
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("A new version of the app is out, please update to keep playing",
                ((TextView) dialog.findViewById(R.id.txt1)).getText().toString());
        // On this dialog txt_cancel opens the store page and finishes the activity, unlike the
        // guest dialog, where it only closes the dialog.
        dialog.findViewById(R.id.txt_cancel).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.tordaza.voff", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableServerShowsRetryAlert() throws Exception {
        // Stopped before start so the first request fails and the retry alert appears.
        server.http.stop(0);
        start("u1");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Connection error", shadowOf(alert).getTitle());
        assertEquals("Could not connect to the server", shadowOf(alert).getMessage());
        assertEquals("Retry", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText());
    }

    @Test
    public void errorCodesGiveToasts() throws Exception {
        start(null);
        // An empty id makes login fail; the progress dialog must be hidden again afterwards.
        activity.socialLogin("", "Jane", "Doe", "", "tok");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Login failed, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
        activity.fetchUserData("");
        // The first toast is counted too, so waiting for a count of 2 means the second one has
        // appeared.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void googleAccountLogsIn() throws Exception {
        start(null);
        activity.googleLoginLayout.performClick();
        // The click starts the sign-in screen for a result with request code 9001; the next line
        // takes the same start from the plain queue.
        assertEquals(9001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        // The display name "Jane Doe" is split into first_name "Jane" and last_name "Doe", as the
        // asserts below check.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount",
                new GoogleSignInAccount("g1", "idtok", "Jane Doe", Uri.parse("http://pic/g1.png"))));
        assertLoggedIn("g1", PrivacyAct.class);
        assertEquals("Jane", server.users.get("g1").get("first_name"));
        assertEquals("Doe", server.users.get("g1").get("last_name"));
    }

    @Test
    public void googleOneWordNameLogsIn() throws Exception {
        start(null);
        activity.googleLoginLayout.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("g2", "t", "Cher", null)));
        assertLoggedIn("g2", PrivacyAct.class);
    }

    @Test
    public void googleResultWithoutAccountStays() throws Exception {
        start(null);
        activity.googleSignInButton.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        // A result with no account extra creates no progress dialog and leaves the login panel
        // visible.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertNull(activity.progressDialog);
        assertEquals(View.VISIBLE, activity.loginLayout.getVisibility());
    }

    @Test
    public void facebookLoginLogsIn() throws Exception {
        start(null);
        activity.facebookLoginLayout.performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        // The Facebook request code is b.Login.a(), 1000 plus the enum ordinal, so 1000 for Login.
        assertEquals(b.Login.a(), login.requestCode);
        // Removes the same start from the plain queue so later checks only see the activity opened
        // after login.
        shadowOf(activity).getNextStartedActivity();
        // A token extra is needed for success; without it the login result reports an error.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("id", "f1")
                .putExtra("first_name", "Jane").putExtra("last_name", "Doe").putExtra("token", "fbtok"));
        assertLoggedIn("f1", PrivacyAct.class);
    }

    @Test
    public void facebookCancelStays() throws Exception {
        start(null);
        activity.facebookLoginLayout.performClick();
        // RESULT_CANCELED with null data takes the cancel path, so no progress dialog is made and
        // the panel stays.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertNull(activity.progressDialog);
        assertEquals(View.VISIBLE, activity.loginLayout.getVisibility());
    }

    @Test
    public void guestOkFetchesDeviceUser() throws Exception {
        start(null);
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The guest path uses the device IMEI as the user id, so it is set and READ_PHONE_STATE
        // granted before the click; the server is then checked for a user under that IMEI.
        shadowOf(tm).setImei("356938035643809");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.skipLoginButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.guest), ((TextView) dialog.findViewById(R.id.txt1)).getText());
        // OK closes the dialog and fetches the device user, which opens HomeAct.
        dialog.findViewById(R.id.txt_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(HomeAct.class.getName(), awaitStarted());
        assertTrue(server.users.containsKey("356938035643809"));
    }

    @Test
    public void guestCancelClosesDialog() throws Exception {
        start(null);
        activity.skipLoginButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel only closes the dialog; the login panel stays visible.
        dialog.findViewById(R.id.txt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.loginLayout.getVisibility());
    }
}
