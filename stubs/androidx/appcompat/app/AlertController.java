// Stand-in for AppCompat's AlertController: only its parameter holder b (context, message, cancelable, positive button).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class b {
        public final Context a;
        public CharSequence f;
        public boolean k = true;
        public CharSequence g;
        public DialogInterface.OnClickListener h;

        public b(Context context) {
            a = context;
        }
    }
}
