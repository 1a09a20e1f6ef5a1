// Stand-in for Google Mobile Ads internals: a protobuf parse error.
package com.google.android.gms.internal.ads;

public class InvalidProtocolBufferException extends Exception {
}
