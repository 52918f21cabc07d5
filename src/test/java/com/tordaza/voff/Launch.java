/*
 * Runs under Robolectric with the server bound to the port parsed from Constants.BASE_URL, so the
 * activity's requests reach it before anything is printed.
 */
package com.tordaza.voff;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;

import server.ApiServer;
import spin.app.main.utils.Constants;

// Starts the API stand-in and SplashActivity as a user would, then prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        // With the default BASE_URL the port parsed here is 8080.
        ApiServer server = new ApiServer(URI.create(Constants.BASE_URL).getPort(), 1);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(activity.getWindow().getDecorView(), "");
        server.http.stop(0);
    }

    static void print(View view, String indent) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // Views without an id (View.NO_ID is -1) print an empty name instead of asking the
        // resources for an entry that does not exist.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        // Button and other TextView subclasses also get their text quoted.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces, so a TextView inside the root layout prints as "
                // TextView txt1" followed by its quoted text.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
