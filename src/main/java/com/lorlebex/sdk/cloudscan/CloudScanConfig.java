/*
 * Built from a Builder whose constructor sets only the context; region and both timeouts stay null
 * and 0 unless the caller assigns the Builder's public fields first.
 */
package com.lorlebex.sdk.cloudscan;

import android.content.Context;

import com.lorlebex.sdk.data.Region;

/**
 * The cloud-scan client settings: context, region, connect timeout and read timeout
 * (milliseconds), taken from its Builder.
 */
public class CloudScanConfig {
    public Context context;
    public Region region;
    public int connectTimeout;
    public int readTimeout;

    /**
     * Copies each value once, so later changes to the Builder do not reach this config.
     */
    public CloudScanConfig(Builder builder, byte unused) {
        this.context = builder.context;
        this.region = builder.region;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }

    public static class Builder {
        public Context context;
        public Region region;
        public int connectTimeout;
        public int readTimeout;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
