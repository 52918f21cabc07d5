/*
 * Ends the app at once by killing its own process.
 */
package com.tordaza.voff;

import android.os.Process;

public class ExitHelper {
    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
