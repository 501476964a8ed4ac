/*
 * Listener told when message key-value info changes, with the list passed as a String.
 */
package branovo;

public interface OnMessageKvInfoListener {
  void onMessageKvInfoChanged(String kvList);
}
