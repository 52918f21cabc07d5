// Stand-in for Google Play services' Status: f success, h internal error, x() is success.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Status implements Parcelable {
    public static final Status f = new Status(0);
    public static final Status h = new Status(8);

    public final int a;

    public Status(int code) {
        a = code;
    }

    /**
     * Only 0 here; Google's also accepts negative codes.
     */
    public boolean x() {
        return a == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }
}
