// Stand-in for Google Mobile Ads internals: the player's message sender.
package app.ads.core;

public interface MessageSender {
    void sendEmpty(int what);
}
