/*
 * Listener for group events: applications accepted, added, deleted or rejected, a group dismissed
 * or changed, members added, removed or edited, and joined groups added or removed. Each payload
 * is one String.
 */
package branovo;

public interface OnGroupListener {
  void onGroupApplicationAccepted(String groupApplication);
  void onGroupApplicationAdded(String groupApplication);
  void onGroupApplicationDeleted(String groupApplication);
  void onGroupApplicationRejected(String groupApplication);
  void onGroupDismissed(String info);
  void onGroupInfoChanged(String info);
  void onGroupMemberAdded(String info);
  void onGroupMemberDeleted(String info);
  void onGroupMemberInfoChanged(String info);
  void onJoinedGroupAdded(String info);
  void onJoinedGroupDeleted(String info);
}
