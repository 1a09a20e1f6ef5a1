// Stand-in for okio internals: the Timeout class.
package okio;

public class k_2 {
}
