/*
 * Stand-in for Google Play services' nano-protobuf internals: the lock for creating shared empty arrays.
 */
package com.google.android.gms.internal;

public final class zzss {

    public static final Object zzbut = new Object();
}
