/*
 * Checks SplashActivity's start-up under Robolectric without a server: the login panel, the
 * no-network alert and its retry, the storage permission request loop, and back ending the
 * process. The start helper is also used by LoginTest, so both suites create the activity the same
 * way.
 */
package com.tordaza.voff;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static SplashActivity start() {
        // setup runs the whole lifecycle from create to resume and makes the window visible before
        // the activity is returned.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void startShowsLoginPanelAfterSpins() {
        // With nothing prepared, the login panel is visible after start-up.
        assertEquals(View.VISIBLE, start().loginLayout.getVisibility());
    }

    @Test
    public void noNetworkAlertRetryRestarts() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports the mobile network as disconnected so the connectivity check at start-up fails.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.DISCONNECTED));
        SplashActivity activity = start();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet connection", shadowOf(alert).getTitle());
        assertEquals("Please check your internet connection and try again", shadowOf(alert).getMessage());
        assertEquals("Retry", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by Retry: the activity finishes and starts a fresh
        // SplashActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storagePermissionAskedUntilGrantedOrNeverAskAgain() {
        SplashActivity activity = start();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        // Start-up requests WRITE_EXTERNAL_STORAGE with request code 225.
        assertEquals(225, first.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, first.requestedPermissions);
        // Trace: rationale shown and denied asks again, seen as a new request object; granted sets
        // permissionGranted; a manual request with no rationale (never ask again) and denied
        // leaves nothing further pending.
        rationale(activity, true);
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertFalse(activity.permissionGranted);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertTrue(activity.permissionGranted);
        activity.requestStoragePermission();
        rationale(activity, false);
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    static void rationale(SplashActivity activity, boolean show) {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, show);
    }

    // Answers the pending permission request as the system does.
    static void answer(SplashActivity activity, int result) {
        // Takes the recorded request's intent, so each call consumes one pending request; with
        // none pending the .intent access throws a NullPointerException.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }

    @Test
    public void backFinishesAndEndsTheProcess() {
        SplashActivity activity = start();
        // Back finishes the activity and also kills its own process, which ShadowProcess records.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
