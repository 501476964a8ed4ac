/*
 * Listener that mixes friend and group application events with new messages, each delivered as a
 * String.
 */
package branovo;

public interface OnListenerForService {
  void onFriendApplicationAccepted(String friendApplication);
  void onFriendApplicationAdded(String friendApplication);
  void onGroupApplicationAccepted(String groupApplication);
  void onGroupApplicationAdded(String groupApplication);
  void onRecvNewMessage(String message);
}
