/*
 * Lets a layout stand in for the activity's Facebook login button.
 */
package spin.app.main;

import android.view.View;

import com.tordaza.voff.SplashActivity;

public class FacebookLayoutClickListener implements View.OnClickListener {
    public SplashActivity activity;

    public FacebookLayoutClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // performClick runs the button's own click listener, so login starts as if the button were
        // tapped.
        activity.facebookLoginButton.performClick();
    }
}
