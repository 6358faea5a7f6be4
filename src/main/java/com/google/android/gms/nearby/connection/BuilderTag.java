package com.google.android.gms.nearby.connection;

// Tag type of AdvertisingOptions(BuilderTag), the constructor that the builder calls with null.
final class BuilderTag {
    private BuilderTag() {
    }
}
