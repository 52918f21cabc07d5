// Stand-in for AppCompat's AlertDialog and its Builder under their shrunk names, handing on to android.app.AlertDialog.
package e.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g_2 extends AlertDialog {
    public g_2(Context context) {
        super(context);
    }

    public static class a {
        public AlertController.b a;

        public a(Context context) {
            a = new AlertController.b(context);
        }

        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        /**
         * Only the message, the cancelable flag and the positive button carry over, whereas
         * AppCompat also applies the title, the other buttons and the listeners.
         */
        public g_2 a() {
            g_2 dialog = new g_2(a.a);
            dialog.setMessage(a.f);
            dialog.setCancelable(a.k);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            return dialog;
        }
    }
}
