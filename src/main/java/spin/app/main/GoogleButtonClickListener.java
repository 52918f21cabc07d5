/*
 * Gives a button exactly the Google sign-in click behavior of its parent.
 */
package spin.app.main;

import com.tordaza.voff.SplashActivity;

public class GoogleButtonClickListener extends GoogleLayoutClickListener {
    public GoogleButtonClickListener(SplashActivity activity) {
        super(activity);
    }
}
