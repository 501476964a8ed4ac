/*
 * Callbacks that FriendshipEvents.raise selects by the exact method name a caller passes, so
 * renaming any method here breaks callers using the old name.
 */
package branovo;

/**
 * Friend, friend application and blacklist events, each carrying one String.
 */
public interface OnFriendshipListener {
  void onBlackAdded(String info);
  void onBlackDeleted(String info);
  void onFriendAdded(String info);
  /**
   * The four application events pass the friend application; the others pass friend or blacklist
   * info.
   */
  void onFriendApplicationAccepted(String friendApplication);
  void onFriendApplicationAdded(String friendApplication);
  void onFriendApplicationDeleted(String friendApplication);
  void onFriendApplicationRejected(String friendApplication);
  void onFriendDeleted(String info);
  void onFriendInfoChanged(String info);
}
