package branovo;

/**
 * Conversation and sync events; the unread total arrives as an int.
 */
public interface OnConversationListener {
  void onConversationChanged(String conversationList);
  void onNewConversation(String conversationList);
  void onSyncServerFailed();
  void onSyncServerFinish();
  void onSyncServerStart();
  /**
   * Only this event carries an int; the others carry a String or nothing.
   */
  void onTotalUnreadMessageCountChanged(int totalUnreadCount);
}
