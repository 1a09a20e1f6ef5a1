// Stand-in for okio internals: the Source interface.
package okio;

public interface j {
}
