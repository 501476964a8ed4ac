/*
 * Prints every friendship event that reaches the SDK. main wraps a PrintingListener with
 * Branovo.newOnFriendshipListenerSdk, then hands that one wrapper to FriendshipEvents.raise for
 * each event and payload pair. Through the wrapper, raise calls back the PrintingListener method
 * named by the event.
 */
import branovo.Branovo;
import branovo.OnFriendshipListener;
import branovo.OnFriendshipListenerSdk;
import sdkcore.FriendshipEvents;

/**
 * Wraps a listener that prints each friendship event, then raises the events given as arguments,
 * pairs of event name and JSON payload, through the SDK core stand-in.
 */
public class FriendshipExample {
  static class PrintingListener implements OnFriendshipListener {
    /**
     * Prints one line: the event name, a single space, then the payload.
     */
    private void print(String event, String payload) {
      System.out.println(event + " " + payload);
    }

    public void onBlackAdded(String info) { print("onBlackAdded", info); }
    public void onBlackDeleted(String info) { print("onBlackDeleted", info); }
    public void onFriendAdded(String info) { print("onFriendAdded", info); }
    public void onFriendApplicationAccepted(String application) { print("onFriendApplicationAccepted", application); }
    public void onFriendApplicationAdded(String application) { print("onFriendApplicationAdded", application); }
    public void onFriendApplicationDeleted(String application) { print("onFriendApplicationDeleted", application); }
    public void onFriendApplicationRejected(String application) { print("onFriendApplicationRejected", application); }
    public void onFriendDeleted(String info) { print("onFriendDeleted", info); }
    public void onFriendInfoChanged(String info) { print("onFriendInfoChanged", info); }
  }

  public static void main(String[] args) {
    OnFriendshipListenerSdk sdk = Branovo.newOnFriendshipListenerSdk(new PrintingListener());
    // The i + 1 bound handles only complete pairs. With three arguments the loop raises args[0]
    // with args[1], then stops at i = 2, so the unpaired last argument is ignored. With no
    // arguments nothing is raised.
    for (int i = 0; i + 1 < args.length; i += 2) {
      FriendshipEvents.raise(sdk, args[i], args[i + 1]);
    }
  }
}
