// Stand-in for Google Mobile Ads internals: the preview link work.
package app.ads;

public class PreviewLinkRunnable implements Runnable {
    public PreviewLinkRunnable(PreviewLinker linker) {
    }

    public void run() {
    }
}
