/*
 * Declares no methods, so any class can implement it without adding code.
 */
package branovo;

public interface OnFriendshipListenerSdk {
}
