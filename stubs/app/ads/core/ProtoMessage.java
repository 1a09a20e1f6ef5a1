// Stand-in for Google Mobile Ads internals: a protobuf message.
package app.ads.core;

public class ProtoMessage {
}
