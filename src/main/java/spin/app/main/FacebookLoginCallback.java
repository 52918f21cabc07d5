/*
 * Receives the outcome of a Facebook login. On success it passes the id, names, picture and token
 * to SplashActivity.socialLogin, and it only logs a cancel or failure.
 */
package spin.app.main;

import android.util.Log;

import com.facebook.login.p_2;
import com.tordaza.voff.SplashActivity;

import g.d.h_2;

public class FacebookLoginCallback implements h_2<p_2> {
    public SplashActivity activity;

    public FacebookLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p_2 result) {
        activity.socialLogin(result.id, result.firstName, result.lastName, result.pictureUrl, result.token);
    }

    @Override
    public void b() {
        Log.e("FacebookLogin", "cancelled");
    }

    @Override
    public void c(Exception error) {
        // The error and its stack trace go to the log; neither the activity nor the user is told.
        Log.e("FacebookLogin", "failed", error);
    }
}
