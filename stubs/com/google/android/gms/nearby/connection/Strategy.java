// Stand-in for the Nearby SDK (play-services-nearby), which no registry serves: the connection
// strategies as values that AdvertisingOptions parcels, compares, hashes and prints.
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Here a strategy is just its name, used for equality, hash, text and parcel, so a parcelled one
 * equals, but isn't, its constant.
 */
public final class Strategy implements Parcelable {
    public static final Strategy P2P_CLUSTER = new Strategy("P2P_CLUSTER");
    public static final Strategy P2P_STAR = new Strategy("P2P_STAR");
    public static final Strategy P2P_POINT_TO_POINT = new Strategy("P2P_POINT_TO_POINT");

    public static final Parcelable.Creator<Strategy> CREATOR = new Parcelable.Creator<Strategy>() {
        @Override
        public Strategy createFromParcel(Parcel parcel) {
            return new Strategy(parcel.readString());
        }

        @Override
        public Strategy[] newArray(int size) {
            return new Strategy[size];
        }
    };

    private final String name;

    private Strategy(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Strategy && name.equals(((Strategy) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
    }
}
