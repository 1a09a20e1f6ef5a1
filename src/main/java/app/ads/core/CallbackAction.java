package app.ads.core;

/**
 * Listener callback chosen by type. Values are read from target when invoke runs, not when the
 * action is created.
 */
public final class CallbackAction implements MessageHandler {
  public final int type;
  public final PlaybackState target;
  public final int messageNumber;

  public CallbackAction(PlaybackState targetObject, int msgNumber, int msgType) {
    type = msgType;
    if (msgType != 1) {
      this.target = targetObject;
      this.messageNumber = msgNumber;
      return;
    }
    this.target = targetObject;
    this.messageNumber = msgNumber;
  }

  @Override
  public final void invoke(Object obj) {
    // Type 0 reports playWhenReady. Every other type, 1 included, reports the timeline.
    switch (type) {
      case 0:
        {
          PlaybackState target = this.target;
          int msg = this.messageNumber;
          ((PlayerListener) obj).onPlayWhenReadyChanged(target.playWhenReady, msg);
          return;
        }
      default:
        {
          PlaybackState target = this.target;
          int msg = this.messageNumber;
          ((PlayerListener) obj).onTimelineChanged(target.timeline, msg);
          return;
        }
    }
  }
}
