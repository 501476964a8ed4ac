/*
 * Stand-in for the Go SDK core, which is not in this repo: the real core raises friendship events
 * on the listener that it was given when its server reports them. Here a caller raises them. Its
 * native side is Java_sdkcore_FriendshipEvents_deliver in stubs/gojni.c.
 */
package sdkcore;

import branovo.OnFriendshipListenerSdk;
import go.Seq;

public final class FriendshipEvents {
  private FriendshipEvents() {
  }

  /**
   * Calls the method named event, one of OnFriendshipListener's, with payload on the listener
   * that sdk wraps. The sdk is handed to the Go side as gomobile does, through its incRefnum.
   */
  public static void raise(OnFriendshipListenerSdk sdk, String event, String payload) {
    deliver(((Seq.Proxy) sdk).incRefnum(), event, payload);
  }

  private static native void deliver(int refnum, String event, String payload);
}
