package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Element type of AdvertisingOptions' uwbSenderInfo. Nothing in the project reads anything out
// of it, so it carries no field: every instance is equal to every other.
public final class zzu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzu> CREATOR = new Parcelable.Creator<zzu>() {
        @Override
        public zzu createFromParcel(Parcel parcel) {
            // Skips whatever fields the object holds.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new zzu();
        }

        @Override
        public zzu[] newArray(int size) {
            return new zzu[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof zzu;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
