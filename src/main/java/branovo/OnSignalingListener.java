/*
 * Listener for invitation and room events: hang-ups, cancellations, timeouts, an invitee or
 * another device accepting or rejecting, and participants connecting or disconnecting.
 */
package branovo;

public interface OnSignalingListener {
  void onHangUp(String info);
  void onInvitationCancelled(String info);
  void onInvitationTimeout(String info);
  void onInviteeAccepted(String info);
  void onInviteeAcceptedByOtherDevice(String info);
  void onInviteeRejected(String info);
  void onInviteeRejectedByOtherDevice(String info);
  void onReceiveNewInvitation(String info);
  void onRoomParticipantConnected(String info);
  void onRoomParticipantDisconnected(String info);
}
