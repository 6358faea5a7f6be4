package com.google.android.gms.nearby.connection;

// Tag type of AdvertisingOptions(zza), the constructor that the builder calls with null.
final class zza {
    private zza() {
    }
}
