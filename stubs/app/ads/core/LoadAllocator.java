// Stand-in for Google Mobile Ads internals: the media load allocator.
package app.ads.core;

public class LoadAllocator {
}
