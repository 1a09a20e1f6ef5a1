// Stand-in for Play services: the client connection callbacks.
package callbacks;

public interface ConnectionListener {
}
