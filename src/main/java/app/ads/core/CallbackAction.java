/*
 * Listener callback that, when invoked, casts the listener to PlayerListener and passes it a value
 * from the target state together with the stored message number. Type 0 sends the playWhenReady
 * flag and any other type sends the timeline; the value is read from target when invoke runs, not
 * when the action is built.
 */
package app.ads.core;

public final class CallbackAction implements MessageHandler {
  public final int type;
  public final PlaybackState target;
  public final int messageNumber;

  public CallbackAction(PlaybackState target, int messageNumber, int type) {
    this.type = type;
    if (type != 1) {
      this.target = target;
      this.messageNumber = messageNumber;
      return;
    }
    this.target = target;
    this.messageNumber = messageNumber;
  }

  @Override
  public final void invoke(Object listener) {
    switch (type) {
      case 0:
        {
          ((PlayerListener) listener).onPlayWhenReadyChanged(this.target.playWhenReady, this.messageNumber);
          return;
        }
      // Every type other than 0, type 1 included, ends up here and reports the target's timeline.
      default:
        {
          ((PlayerListener) listener).onTimelineChanged(this.target.timeline, this.messageNumber);
          return;
        }
    }
  }
}
