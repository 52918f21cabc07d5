// Stand-in for Google Play services' LifecycleActivity under its shrunk name: the activity that owns a client.
package g.e.b.d.e.k.k;

import android.app.Activity;

public class i_2 {
    public final Activity a;

    public i_2(Activity activity) {
        a = activity;
    }
}
