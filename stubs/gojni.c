/*
 * Stand-in for the Go half of the binding: the libgojni that gomobile would build from the Go
 * SDK, which is not in this repo. It keeps the Go-side objects in a table by refnum, each with
 * its reference count, and holds only the natives that something calls.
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

/* The proxy class that the table's objects are handed out as, and its constructor. */
static jclass proxy_class;
static jmethodID proxy_new;

JNIEXPORT void JNICALL Java_branovo_Branovo__1init(JNIEnv *env, jclass cls) {
  jclass proxy = (*env)->FindClass(env, "branovo/Branovo$proxyOnFriendshipListenerSdk");
  if (proxy == NULL) return;
  proxy_class = (*env)->NewGlobalRef(env, proxy);
  proxy_new = (*env)->GetMethodID(env, proxy, "<init>", "(I)V");
}

/* Adds delta to refnum's count; at zero the object leaves the table and its listener is released. */
static void add_ref(JNIEnv *env, int refnum, int delta) {
  jobject released = NULL;
  pthread_mutex_lock(&lock);
  for (struct object **at = &objects; *at != NULL; at = &(*at)->next) {
    struct object *o = *at;
    if (o->refnum != refnum) continue;
    o->count += delta;
    if (o->count == 0) {
      *at = o->next;
      released = o->listener;
      free(o);
    }
    break;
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

