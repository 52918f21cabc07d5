// Stand-in for AndroidX core's ActivityCompat under its shrunk name: only requestPermissions.
package e.i.b;

import android.app.Activity;

public class a {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
