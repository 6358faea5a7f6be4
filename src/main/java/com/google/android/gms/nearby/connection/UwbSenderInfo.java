package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Element type of AdvertisingOptions' uwbSenderInfo. Nothing in the project reads anything out
// of it, so it carries no field: every instance is equal to every other.
public final class UwbSenderInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UwbSenderInfo> CREATOR = new Parcelable.Creator<UwbSenderInfo>() {
        @Override
        public UwbSenderInfo createFromParcel(Parcel parcel) {
            // Skips whatever fields the object holds.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new UwbSenderInfo();
        }

        @Override
        public UwbSenderInfo[] newArray(int size) {
            return new UwbSenderInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UwbSenderInfo;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
