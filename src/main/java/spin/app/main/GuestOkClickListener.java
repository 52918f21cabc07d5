/*
 * Handles a dialog's confirm click by closing the dialog and then asking the activity to fetch
 * user data for the device id.
 */
package spin.app.main;

import android.app.Dialog;
import android.view.View;

import com.tordaza.voff.SplashActivity;

public class GuestOkClickListener implements View.OnClickListener {
    public SplashActivity activity;
    public Dialog dialog;

    public GuestOkClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the fetch starts, so it is gone whatever the fetch does.
        dialog.dismiss();
        activity.fetchUserData(activity.getDeviceImei());
    }
}
