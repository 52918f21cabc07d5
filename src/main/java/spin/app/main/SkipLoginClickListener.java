/*
 * Opens the guest dialog of the stored SplashActivity when clicked, through its static
 * showGuestDialog.
 */
package spin.app.main;

import android.view.View;

import com.tordaza.voff.SplashActivity;

public class SkipLoginClickListener implements View.OnClickListener {
    public SplashActivity activity;

    public SkipLoginClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SplashActivity.showGuestDialog(activity);
    }
}
