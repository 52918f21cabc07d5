/*
 * Starts Google sign-in on the stored SplashActivity whenever the view is clicked, through the
 * activity's static startGoogleSignIn.
 */
package spin.app.main;

import android.view.View;

import com.tordaza.voff.SplashActivity;

public class GoogleLayoutClickListener implements View.OnClickListener {
    public SplashActivity activity;

    public GoogleLayoutClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SplashActivity.startGoogleSignIn(activity);
    }
}
