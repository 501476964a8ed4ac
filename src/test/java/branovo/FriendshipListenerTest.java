/*
 * Checks that events raised through a wrapped listener reach it in the order raised, with their
 * payloads. It also checks that once the wrapper can be collected, the Go side drops its hold on
 * the listener, so the listener itself becomes collectable.
 */
package branovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import sdkcore.FriendshipEvents;

public class FriendshipListenerTest {
  /**
   * A listener that records each event it gets as its name and payload.
   */
  private static OnFriendshipListener recorder(List<String> events) {
    return (OnFriendshipListener) Proxy.newProxyInstance(OnFriendshipListener.class.getClassLoader(),
        new Class<?>[] {OnFriendshipListener.class}, (proxy, method, args) -> {
          // Every listener method takes exactly one String, so args[0] is the payload. Returning
          // null suits their void return type.
          events.add(method.getName() + " " + args[0]);
          return null;
        });
  }

  @Test
  public void listenerReceivesRaisedEventsInOrder() {
    List<String> events = new ArrayList<>();
    OnFriendshipListenerSdk sdk = Branovo.newOnFriendshipListenerSdk(recorder(events));
    FriendshipEvents.raise(sdk, "onFriendAdded", "{\"userID\":\"u1\"}");
    FriendshipEvents.raise(sdk, "onBlackDeleted", "{\"userID\":\"u2\"}");
    assertEquals(Arrays.asList("onFriendAdded {\"userID\":\"u1\"}", "onBlackDeleted {\"userID\":\"u2\"}"),
        events);
  }

  @Test
  public void goSideReleasesListenerOnceProxyIsCollected() throws InterruptedException {
    // Wrapping happens inside wrapAndRaise so the wrapper and the strong listener reference go out
    // of scope here, leaving only the weak reference.
    WeakReference<OnFriendshipListener> listener = wrapAndRaise();
    // Collection, and the Go-side release that follows it, happen asynchronously. The loop
    // therefore retries up to 100 collections 50 ms apart, about five seconds, stopping early once
    // the listener is gone.
    for (int i = 0; i < 100 && listener.get() != null; i++) {
      System.gc();
      Thread.sleep(50);
    }
    assertTrue("the Go side still holds the listener", listener.get() == null);
  }

  /**
   * Wraps a listener and raises an event through the proxy, which is then dropped.
   */
  private static WeakReference<OnFriendshipListener> wrapAndRaise() {
    OnFriendshipListener listener = recorder(new ArrayList<>());
    FriendshipEvents.raise(Branovo.newOnFriendshipListenerSdk(listener), "onFriendAdded", "{}");
    return new WeakReference<>(listener);
  }
}
