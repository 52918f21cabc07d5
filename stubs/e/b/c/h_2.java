// Stand-in for AppCompat's AppCompatActivity under its shrunk name: a plain android.app.Activity.
package e.b.c;

import android.app.Activity;

public class h_2 extends Activity {
}
