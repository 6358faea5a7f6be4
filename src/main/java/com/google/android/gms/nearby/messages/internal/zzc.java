package com.google.android.gms.nearby.messages.internal;

public final class zzc {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private zzc() {
    }

    // The bytes as two hexadecimal digits each, in order, with no separator.
    public static String zzb(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(DIGITS[(b >> 4) & 0xf]).append(DIGITS[b & 0xf]);
        }
        return text.toString();
    }
}
