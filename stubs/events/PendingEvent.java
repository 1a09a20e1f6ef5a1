// Stand-in for Google Mobile Ads internals: an event waiting to be sent.
package events;

public class PendingEvent {
}
