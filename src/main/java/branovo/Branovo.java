/*
 * Connects Java to a native library: the static block loads the shared libraries through Seq and
 * then runs _init, and each nested proxy class stands for a native-side object behind one of the
 * package's listener or callback interfaces. Each proxy keeps a single int reference number,
 * registers it with Seq when it is built, and asks Seq to add a reference each time incRefnum
 * hands the number out. Every interface method on the proxies is native, so a call goes straight
 * into the library with no Java-side handling. The class cannot be instantiated.
 */
package branovo;

import go.Seq;

/**
 * It is abstract and its only constructor is private, so no instance can exist; it serves only to
 * hold static natives and the nested proxies.
 */
public abstract class Branovo {
  private Branovo() {
  } // uninstantiable
  
  /**
   * The body is empty on purpose. Calling any static method forces the class to initialize, so
   * calling touch makes the static block load the libraries and run _init before any other native
   * call.
   */
  public static void touch() {
  }
  
  /**
   * This method is bound to the native library, so it cannot be called until that library is
   * loaded; that is why it runs only from the static block.
   */
  private static native void _init();
  
  static {
    // This must come before _init. Referencing Seq loads the shared libraries, and calling a
    // native method whose library is not yet loaded fails with UnsatisfiedLinkError.
    Seq.touch(); // for loading the shared libs.
    _init();
  }
  
  // newOnFriendshipListenerSdk creates a new OnFriendshipListenerSdk from
  // a Java implementation of OnFriendshipListener.
  public static native OnFriendshipListenerSdk newOnFriendshipListenerSdk(OnFriendshipListener obj);
  
  /**
   * Wraps a native-side object behind the Base interface; every proxy class below repeats the same
   * refnum pattern.
   */
  private static final class proxyBase implements Seq.Proxy, Base {
    /**
     * This is the only state a proxy keeps, and it is final, so the number a proxy reports never
     * changes after construction.
     */
    private final int refnum;

    /**
     * Asks Seq to add a reference for this proxy before returning the number, so each time refnum
     * is handed out it is paired with one incGoRef call.
     */
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    /**
     * Registers the new proxy with Seq under its number at construction, before any native method
     * can be called on it.
     */
    proxyBase(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Like every interface method on these proxies, this is native: the call passes directly to
     * the library, and nothing on the Java side checks its arguments.
     */
    public native void onError(int errCode, String errMsg);
    public native void onSuccess(String data);
  }
  
  /**
   * Forwards all nine advanced-message callbacks to the native side, and each payload passes
   * through as a String.
   */
  private static final class proxyOnAdvancedMsgListener implements Seq.Proxy, OnAdvancedMsgListener {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnAdvancedMsgListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onMsgDeleted(String msg);
    public native void onNewRecvMessageRevoked(String messageRevoked);
    public native void onRecvC2CReadReceipt(String msgReadList);
    public native void onRecvGroupReadReceipt(String groupMsgReceiptList);
    public native void onRecvMessageExtensionsAdded(String msgID, String reactionExtensionList);
    public native void onRecvMessageExtensionsChanged(String msgID, String reactionExtensionList);
    public native void onRecvMessageExtensionsDeleted(String msgID, String reactionExtensionKey);
    public native void onRecvNewMessage(String message);
    public native void onRecvOfflineNewMessage(String message);
  }
  
  /**
   * Forwards message lists, both live and offline, each as a single String.
   */
  private static final class proxyOnBatchMsgListener implements Seq.Proxy, OnBatchMsgListener {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnBatchMsgListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onRecvNewMessages(String messageList);
    public native void onRecvOfflineNewMessages(String messageList);
  }
  
  /**
   * Proxy for connection state; onConnectFailed is the only method here that takes an int error
   * code alongside its message.
   */
  private static final class proxyOnConnListener implements Seq.Proxy, OnConnListener {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnConnListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onConnectFailed(int errCode, String errMsg);
    public native void onConnectSuccess();
    public native void onConnecting();
    public native void onKickedOffline();
    public native void onUserTokenExpired();
  }
  
  /**
   * Proxy for conversation events; the three sync-state methods take no arguments, and the unread
   * count arrives as an int.
   */
  private static final class proxyOnConversationListener implements Seq.Proxy, OnConversationListener {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnConversationListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onConversationChanged(String conversationList);
    public native void onNewConversation(String conversationList);
    public native void onSyncServerFailed();
    public native void onSyncServerFinish();
    public native void onSyncServerStart();
    public native void onTotalUnreadMessageCountChanged(int totalUnreadCount);
  }
  
  /**
   * Proxy with one native method, which carries a business message String.
   */
  private static final class proxyOnCustomBusinessListener implements Seq.Proxy, OnCustomBusinessListener {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnCustomBusinessListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onRecvCustomBusinessMessage(String businessMessage);
  }
  
  /**
   * Proxy for friendship events, with nine native callbacks that each take one String.
   */
  private static final class proxyOnFriendshipListener implements Seq.Proxy, OnFriendshipListener {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnFriendshipListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onBlackAdded(String info);
    public native void onBlackDeleted(String info);
    public native void onFriendAdded(String info);
    public native void onFriendApplicationAccepted(String friendApplication);
    public native void onFriendApplicationAdded(String friendApplication);
    public native void onFriendApplicationDeleted(String friendApplication);
    public native void onFriendApplicationRejected(String friendApplication);
    public native void onFriendDeleted(String info);
    public native void onFriendInfoChanged(String info);
  }
  
  /**
   * Has no methods because OnFriendshipListenerSdk declares none; all it carries is a refnum
   * tracked with Seq.
   */
  private static final class proxyOnFriendshipListenerSdk implements Seq.Proxy, OnFriendshipListenerSdk {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnFriendshipListenerSdk(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
  }
  
  /**
   * Proxy for group events, with eleven String callbacks covering applications, membership and
   * group info.
   */
  private static final class proxyOnGroupListener implements Seq.Proxy, OnGroupListener {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnGroupListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onGroupApplicationAccepted(String groupApplication);
    public native void onGroupApplicationAdded(String groupApplication);
    public native void onGroupApplicationDeleted(String groupApplication);
    public native void onGroupApplicationRejected(String groupApplication);
    public native void onGroupDismissed(String info);
    public native void onGroupInfoChanged(String info);
    public native void onGroupMemberAdded(String info);
    public native void onGroupMemberDeleted(String info);
    public native void onGroupMemberInfoChanged(String info);
    public native void onJoinedGroupAdded(String info);
    public native void onJoinedGroupDeleted(String info);
  }
  
  /**
   * Proxy for a smaller mix of friend, group and message events; its method names match ones on
   * other listeners, but it implements a separate interface.
   */
  private static final class proxyOnListenerForService implements Seq.Proxy, OnListenerForService {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnListenerForService(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onFriendApplicationAccepted(String friendApplication);
    public native void onFriendApplicationAdded(String friendApplication);
    public native void onGroupApplicationAccepted(String groupApplication);
    public native void onGroupApplicationAdded(String groupApplication);
    public native void onRecvNewMessage(String message);
  }
  
  /**
   * Proxy that forwards key-value list changes as one String.
   */
  private static final class proxyOnMessageKvInfoListener implements Seq.Proxy, OnMessageKvInfoListener {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnMessageKvInfoListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onMessageKvInfoChanged(String kvList);
  }
  
  /**
   * Proxy for signaling; all ten of its methods take one String named info.
   */
  private static final class proxyOnSignalingListener implements Seq.Proxy, OnSignalingListener {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnSignalingListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onHangUp(String info);
    public native void onInvitationCancelled(String info);
    public native void onInvitationTimeout(String info);
    public native void onInviteeAccepted(String info);
    public native void onInviteeAcceptedByOtherDevice(String info);
    public native void onInviteeRejected(String info);
    public native void onInviteeRejectedByOtherDevice(String info);
    public native void onReceiveNewInvitation(String info);
    public native void onRoomParticipantConnected(String info);
    public native void onRoomParticipantDisconnected(String info);
  }
  
  /**
   * Proxy for changes to the user's own info and to user status.
   */
  private static final class proxyOnUserListener implements Seq.Proxy, OnUserListener {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyOnUserListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onSelfInfoUpdated(String userInfo);
    public native void onUserStatusChanged(String userStatus);
  }
  
  /**
   * Proxy for a send callback with progress; onProgress passes a long, so values beyond int range
   * reach the native side intact.
   */
  private static final class proxySendMsgCallBack implements Seq.Proxy, SendMsgCallBack {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxySendMsgCallBack(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void onError(int errCode, String errMsg);
    public native void onProgress(long progress);
    public native void onSuccess(String data);
  }
  
  /**
   * Proxy for upload callbacks; its sizes, indexes and counts are longs, forwarded unchanged to
   * the native side.
   */
  private static final class proxyUploadFileCallback implements Seq.Proxy, UploadFileCallback {
    private final int refnum;

    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    proxyUploadFileCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void complete(long size, String url, long typ);
    public native void hashPartComplete(String partHash, String fileHash);
    public native void hashPartProgress(long index, long size, String partHash);
    public native void open(long size);
    public native void partSize(long partSize, long num);
    public native void uploadComplete(long fileSize, long streamSize, long storageSize);
    public native void uploadID(String id);
    public native void uploadPartComplete(long partSize, long index, String partHash);
  }
}
