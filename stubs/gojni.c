/*
 * Stand-in for the Go half of the binding: the libgojni that gomobile would build from the Go
 * SDK, which is not in this repo. It keeps the Go-side objects in a table by refnum, each with
 * its reference count, and holds only the natives that something calls. Its last function is the
 * native side of sdkcore.FriendshipEvents, the stand-in for the Go SDK core.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>

/* A Go-side object: here, a Java listener that Go holds. */
struct object {
  int refnum;
  int count;
  jobject listener;
  struct object *next;
};

/* Guards the table, used by callers and by go.Seq's collector thread at once. */
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static struct object *objects;
static int last_refnum;

/* The proxy class that the table's objects are handed out as, its constructor, and the
   listener interface whose methods the SDK core calls. */
static jclass proxy_class;
static jmethodID proxy_new;
static jclass listener_class;

JNIEXPORT void JNICALL Java_branovo_Branovo__1init(JNIEnv *env, jclass cls) {
  jclass proxy = (*env)->FindClass(env, "branovo/Branovo$proxyOnFriendshipListenerSdk");
  jclass listener = (*env)->FindClass(env, "branovo/OnFriendshipListener");
  if (proxy == NULL || listener == NULL) return;
  proxy_class = (*env)->NewGlobalRef(env, proxy);
  proxy_new = (*env)->GetMethodID(env, proxy, "<init>", "(I)V");
  listener_class = (*env)->NewGlobalRef(env, listener);
}

/* The link that points at refnum's object, or at the table's end; the caller holds the lock. */
static struct object **find(int refnum) {
  struct object **at = &objects;
  while (*at != NULL && (*at)->refnum != refnum) at = &(*at)->next;
  return at;
}

/* Adds delta to refnum's count; at zero the object leaves the table and its listener is released. */
static void add_ref(JNIEnv *env, int refnum, int delta) {
  jobject released = NULL;
  pthread_mutex_lock(&lock);
  struct object **at = find(refnum), *o = *at;
  if (o != NULL && (o->count += delta) == 0) {
    *at = o->next;
    released = o->listener;
    free(o);
  }
  pthread_mutex_unlock(&lock);
  if (released != NULL) (*env)->DeleteGlobalRef(env, released);
}

JNIEXPORT void JNICALL Java_go_Seq_incRef(JNIEnv *env, jclass cls, jint refnum) {
  add_ref(env, refnum, 1);
}

JNIEXPORT void JNICALL Java_go_Seq_decRef(JNIEnv *env, jclass cls, jint refnum) {
  add_ref(env, refnum, -1);
}

/* A new Go-side object that keeps the Java listener; its one reference belongs to the proxy. */
JNIEXPORT jobject JNICALL Java_branovo_Branovo_newOnFriendshipListenerSdk(JNIEnv *env, jclass cls,
                                                                          jobject listener) {
  struct object *o = malloc(sizeof *o);
  o->count = 1;
  o->listener = (*env)->NewGlobalRef(env, listener);
  pthread_mutex_lock(&lock);
  int refnum = o->refnum = ++last_refnum;
  o->next = objects;
  objects = o;
  pthread_mutex_unlock(&lock);
  return (*env)->NewObject(env, proxy_class, proxy_new, refnum);
}

/* sdkcore.FriendshipEvents: calls the OnFriendshipListener method named by event on refnum's
   listener with payload, then drops the reference that the caller took for the call. */
JNIEXPORT void JNICALL Java_sdkcore_FriendshipEvents_deliver(JNIEnv *env, jclass cls, jint refnum,
                                                              jstring event, jstring payload) {
  pthread_mutex_lock(&lock);
  struct object *o = *find(refnum);
  jobject listener = o != NULL ? o->listener : NULL;
  pthread_mutex_unlock(&lock);
  const char *name = (*env)->GetStringUTFChars(env, event, NULL);
  jmethodID method = (*env)->GetMethodID(env, listener_class, name, "(Ljava/lang/String;)V");
  (*env)->ReleaseStringUTFChars(env, event, name);
  if (method != NULL) (*env)->CallVoidMethod(env, listener, method, payload);
  add_ref(env, refnum, -1);
}
