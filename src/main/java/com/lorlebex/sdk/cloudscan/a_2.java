package com.lorlebex.sdk.cloudscan;

import android.content.Context;

import com.lorlebex.sdk.data.Region;

/**
 * The cloud-scan client settings: context a, region b, connect timeout c and read timeout d
 * (milliseconds), taken from its builder b_2.
 */
public class a_2 {
    public Context a;
    public Region b;
    public int c;
    public int d;

    public a_2(b_2 builder, byte unused) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
    }

    public static class b_2 {
        public Context a;
        public Region b;
        public int c;
        public int d;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
