// Stand-in for Google Mobile Ads internals: the DTS header tables (channels by mode, sample rates,
// twice the bitrates in kbps).
package app.ads.core;

public class DtsTables {
    public static final int[] CHANNELS = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    public static final int[] SAMPLE_RATES = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100,
            -1, -1, 12000, 24000, 48000, -1, -1};
    public static final int[] TWICE_BITRATES_KBPS = {64, 112, 128, 192, 224, 256, 384, 448, 512,
            640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944,
            3072, 3840, 4096, 6144, 7680};
}
