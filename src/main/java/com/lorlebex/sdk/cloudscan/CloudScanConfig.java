package com.lorlebex.sdk.cloudscan;

import android.content.Context;

import com.lorlebex.sdk.data.Region;

/**
 * The cloud-scan client settings: context a, region b, connect timeout c and read timeout d
 * (milliseconds), taken from its builder Builder.
 */
public class CloudScanConfig {
    public Context a;
    public Region b;
    public int c;
    public int d;

    public CloudScanConfig(Builder builder, byte unused) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
    }

    public static class Builder {
        public Context a;
        public Region b;
        public int c;
        public int d;

        public Builder(Context context) {
            this.a = context;
        }
    }
}
