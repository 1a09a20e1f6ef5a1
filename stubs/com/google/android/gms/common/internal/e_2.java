// Stand-in for Play services: the account accessor.
package com.google.android.gms.common.internal;

public interface e_2 {
}
