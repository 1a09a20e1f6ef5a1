// Stand-in for Play services: the client connection-failed listener.
package callbacks;

public interface ResultListener {
}
