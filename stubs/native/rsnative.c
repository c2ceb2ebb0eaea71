/*
 * Stands in for the app's native library (librsnative.so): the spine runtime, the physics world and
 * the handle checks behind rs.lib.android.RsAndroidNative, RsAndroidNativeSpine and RsAndroidNativePhysics.
 * Plain work only: bodies keep the positions they are given, a skeleton holds its bones, slots and
 * animations, track entries keep their times and update() advances them, firing "complete" (3).
 * Skeleton data is this stand-in's own text form, one item a line:
 *   bone NAME X Y | slot NAME | animation NAME DURATION
 * A skeleton loaded from names alone (its art missing: no animation lines) has every animation it is
 * asked for, each DEFAULT_DURATION long, and every skin. All state lives in its manager; a 0 handle
 * makes a call do nothing and return 0, which the Java side reads as no such animation / entry.
 * Natives the app's jobs don't reach are not here (they fail with UnsatisfiedLinkError).
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MAGIC_MANAGER 0x5350494eu
#define MAX_ITEMS 64
#define MAX_TRACKS 8
#define MAX_ANIMS 512
#define DEFAULT_DURATION 1.0f
#define H(p) ((jlong)(intptr_t)(p))
#define P(t, h) ((t *)(intptr_t)(h))

typedef struct { char name[64]; float x, y, scaleX, scaleY, worldX, worldY; int active; } Bone;
typedef struct { char name[64]; float duration; } Animation;
typedef struct { char name[64]; int childCount; jlong children[MAX_ITEMS]; } Skin;
typedef struct {
    char key[512];
    int boneCount, slotCount, animCount, skinCount, fromNames;
    Bone bones[MAX_ITEMS];
    char slots[MAX_ITEMS][64];
    Animation anims[MAX_ANIMS];
    Skin skins[MAX_ITEMS];
} SkeletonData;
typedef struct { char anim[64]; int frame; char name[64]; } AnimEvent;
typedef struct { char from[64], to[64]; float duration; } Mix;
typedef struct { float defaultMix; int mixCount, eventCount; Mix mixes[MAX_ITEMS]; AnimEvent events[MAX_ITEMS]; } AnimData;
typedef struct TrackEntry {
    char anim[64];
    float animStart, animEnd, animLast, trackTime, trackEnd, timeScale, alpha, delay, mixTime, mixDuration;
    int loop, reverse, shortestRotation, completed;
    jobject listener;
} TrackEntry;
struct Skeleton;
/* made: every entry the state made; the Java side may still hold one after its track moved on, so they are freed with the manager. */
typedef struct { struct Skeleton *skeleton; TrackEntry *tracks[MAX_TRACKS]; float timeScale; int queue, madeCount; jobject listener; TrackEntry **made; } AnimState;
typedef struct Skeleton {
    int id, live;
    SkeletonData *data;
    Bone bones[MAX_ITEMS];
    char skin[64];
    float scaleX, scaleY;
    AnimState state;
    AnimData animData;
} Skeleton;
typedef struct Manager {
    uint32_t magic;
    char name[128];
    int id, cacheCount, skeletonCount;
    SkeletonData **cache;
    Skeleton **skeletons;
    struct Manager *next;
} Manager;

/* The live managers, newest first: the natives that take a manager id (the renderer's hash) look it up here. */
static Manager *managers;

/* Grows an array of pointers by one slot. */
static void *grow(void *array, int count) { return realloc(array, (size_t) (count + 1) * sizeof(void *)); }

static void copyStr(JNIEnv *env, jstring s, char *out, size_t size) {
    out[0] = 0;
    if (s == NULL) return;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    strncpy(out, c, size - 1);
    out[size - 1] = 0;
    (*env)->ReleaseStringUTFChars(env, s, c);
}

/* Managers of one renderer share its id; their skeleton ids don't overlap (see newInstance). */
static Skeleton *skeletonById(int managerId, int skeletonId) {
    for (Manager *m = managers; m; m = m->next)
        for (int i = 0; m->id == managerId && i < m->skeletonCount; i++) if (m->skeletons[i]->id == skeletonId) return m->skeletons[i];
    return NULL;
}

static Animation *findAnim(Skeleton *s, const char *name) {
    SkeletonData *d = s ? s->data : NULL;
    if (!d || !name[0]) return NULL;
    for (int i = 0; i < d->animCount; i++) if (!strcmp(d->anims[i].name, name)) return &d->anims[i];
    if (!d->fromNames || d->animCount >= MAX_ANIMS) return NULL;
    Animation *a = &d->anims[d->animCount++];
    strncpy(a->name, name, sizeof a->name - 1);
    a->duration = DEFAULT_DURATION;
    return a;
}

/* The key of cached data: the atlas path and the skeleton paths. */
static void makeKey(JNIEnv *env, jstring atlas, jobjectArray names, char *key, size_t size) {
    copyStr(env, atlas, key, size);
    jsize n = names ? (*env)->GetArrayLength(env, names) : 0;
    for (jsize i = 0; i < n; i++) {
        char part[256];
        copyStr(env, (jstring) (*env)->GetObjectArrayElement(env, names, i), part, sizeof part);
        strncat(key, "|", size - strlen(key) - 1);
        strncat(key, part, size - strlen(key) - 1);
    }
}

static void parseData(SkeletonData *d, const char *text, size_t len) {
    char line[256];
    size_t pos = 0;
    while (pos < len) {
        size_t n = 0;
        while (pos < len && text[pos] != '\n' && n < sizeof line - 1) line[n++] = text[pos++];
        while (pos < len && text[pos] != '\n') pos++;
        pos++;
        line[n] = 0;
        char name[64];
        float a, b;
        if (sscanf(line, "bone %63s %f %f", name, &a, &b) == 3 && d->boneCount < MAX_ITEMS) {
            Bone *bone = &d->bones[d->boneCount++];
            memset(bone, 0, sizeof *bone);
            strcpy(bone->name, name);
            bone->x = bone->worldX = a;
            bone->y = bone->worldY = b;
            bone->scaleX = bone->scaleY = 1;
            bone->active = 1;
        } else if (sscanf(line, "slot %63s", name) == 1 && d->slotCount < MAX_ITEMS) {
            strcpy(d->slots[d->slotCount++], name);
        } else if (sscanf(line, "animation %63s %f", name, &a) == 2 && d->animCount < MAX_ITEMS) {
            strcpy(d->anims[d->animCount].name, name);
            d->anims[d->animCount++].duration = a;
        }
    }
}

static int newInstance(Manager *m, SkeletonData *d, JNIEnv *env, jlongArray handles) {
    Skeleton *s = calloc(1, sizeof(Skeleton));
    for (Manager *o = managers; o; o = o->next)
        for (int i = 0; o->id == m->id && i < o->skeletonCount; i++) if (o->skeletons[i]->id >= s->id) s->id = o->skeletons[i]->id + 1;
    s->live = 1;
    s->data = d;
    s->scaleX = s->scaleY = 1;
    memcpy(s->bones, d->bones, sizeof s->bones);
    s->state.skeleton = s;
    s->state.timeScale = 1;
    s->state.queue = 1;
    m->skeletons = grow(m->skeletons, m->skeletonCount);
    m->skeletons[m->skeletonCount++] = s;
    jlong out[3] = {H(s), H(&s->state), H(&s->animData)};
    if (handles) (*env)->SetLongArrayRegion(env, handles, 0, 3, out);
    return s->id;
}

/* A track lets go of its entry: the entry tells its listener nothing more. */
static void clearTrack(JNIEnv *env, AnimState *st, int i) {
    if (!st || i < 0 || i >= MAX_TRACKS || !st->tracks[i]) return;
    if (st->tracks[i]->listener) (*env)->DeleteGlobalRef(env, st->tracks[i]->listener);
    st->tracks[i]->listener = NULL;
    st->tracks[i] = NULL;
}

static TrackEntry *setTrack(JNIEnv *env, AnimState *st, int track, const char *anim, float duration, int loop) {
    if (!st || track < 0 || track >= MAX_TRACKS) return NULL;
    clearTrack(env, st, track);
    TrackEntry *e = calloc(1, sizeof(TrackEntry));
    strncpy(e->anim, anim, sizeof e->anim - 1);
    e->animEnd = duration;
    e->animLast = -1;
    e->trackEnd = 3.4e38f;
    e->timeScale = 1;
    e->alpha = 1;
    e->loop = loop;
    st->tracks[track] = e;
    st->made = grow(st->made, st->madeCount);
    st->made[st->madeCount++] = e;
    return e;
}

/* Tells a track entry's listener about an event (a named one: type 5) through SpineTrackEntry.Companion.onEvent. */
static void fire(JNIEnv *env, AnimState *st, TrackEntry *e, int type, const char *name) {
    if (!e->listener) return;
    jclass c = (*env)->FindClass(env, "rs/lib/mp/spine/SpineTrackEntry");
    jclass cc = (*env)->FindClass(env, "rs/lib/mp/spine/SpineTrackEntry$Companion");
    if (!c || !cc) return;
    jfieldID f = (*env)->GetStaticFieldID(env, c, "Companion", "Lrs/lib/mp/spine/SpineTrackEntry$Companion;");
    jmethodID m = (*env)->GetMethodID(env, cc, "onEvent", "(Lrs/lib/mp/spine/SpineAnimationStateListener;JIJLjava/lang/String;)V");
    if (!f || !m) return;
    jobject companion = (*env)->GetStaticObjectField(env, c, f);
    (*env)->CallVoidMethod(env, companion, m, e->listener, H(st), type, H(e), (*env)->NewStringUTF(env, name));
}

/* ---- RsAndroidNative ---- */

JNIEXPORT jboolean JNICALL Java_rs_lib_android_RsAndroidNative_checkConsistency(JNIEnv *env, jobject self, jlong handle) {
    Manager *m = P(Manager, handle);
    if (!m || m->magic != MAGIC_MANAGER) return JNI_FALSE;
    for (int i = 0; i < m->skeletonCount; i++) if (m->skeletons[i] && m->skeletons[i]->live) return JNI_FALSE;
    return JNI_TRUE;
}

/* ---- RsAndroidNativePhysics ---- */

typedef struct { float x, y, angle, mass, friction, restitution, linearDamping, angularDamping, torque, width, height; int vertexCount; } Body;
typedef struct { Body *a, *b; float anchorX, anchorY, length, stiffness, factor; } Joint;

JNIEXPORT jlong JNICALL Java_rs_lib_android_RsAndroidNativePhysics_createBody(JNIEnv *env, jobject self, jlong world, jfloat x, jfloat y, jfloat angle, jfloat mass, jfloat friction, jfloat restitution, jfloat ld, jfloat ad) {
    Body *b = calloc(1, sizeof(Body));
    b->x = x; b->y = y; b->angle = angle; b->mass = mass; b->friction = friction;
    b->restitution = restitution; b->linearDamping = ld; b->angularDamping = ad;
    return H(b);
}

JNIEXPORT void JNICALL Java_rs_lib_android_RsAndroidNativePhysics_addBoxShape(JNIEnv *env, jobject self, jlong body, jfloat w, jfloat h, jfloat density) {
    P(Body, body)->width = w;
    P(Body, body)->height = h;
}

JNIEXPORT void JNICALL Java_rs_lib_android_RsAndroidNativePhysics_addConvexShape(JNIEnv *env, jobject self, jlong body, jfloatArray vertices, jfloat density) {
    P(Body, body)->vertexCount = (*env)->GetArrayLength(env, vertices) / 2;
}

JNIEXPORT void JNICALL Java_rs_lib_android_RsAndroidNativePhysics_updateWorld(JNIEnv *env, jobject self, jlong world, jfloat dt) {
}

JNIEXPORT jlong JNICALL Java_rs_lib_android_RsAndroidNativePhysics_createJointBall(JNIEnv *env, jobject self, jlong a, jlong b, jfloat ax, jfloat ay, jfloat length, jfloat stiffness) {
    Joint *j = calloc(1, sizeof(Joint));
    j->a = P(Body, a); j->b = P(Body, b); j->anchorX = ax; j->anchorY = ay;
    j->length = length; j->stiffness = stiffness; j->factor = 1;
    return H(j);
}

JNIEXPORT void JNICALL Java_rs_lib_android_RsAndroidNativePhysics_setJointLengthFactor(JNIEnv *env, jobject self, jlong joint, jfloat factor) {
    P(Joint, joint)->factor = factor;
}

JNIEXPORT void JNICALL Java_rs_lib_android_RsAndroidNativePhysics_setBodyPosition(JNIEnv *env, jobject self, jlong body, jfloat x, jfloat y) {
    P(Body, body)->x = x;
    P(Body, body)->y = y;
}

JNIEXPORT void JNICALL Java_rs_lib_android_RsAndroidNativePhysics_applyTorque(JNIEnv *env, jobject self, jlong body, jfloat torque) {
    P(Body, body)->torque += torque;
}

JNIEXPORT void JNICALL Java_rs_lib_android_RsAndroidNativePhysics_setWind(JNIEnv *env, jobject self, jlong world, jfloat x, jfloat y) {
}

/* ---- RsAndroidNativeSpine: managers and skeletons ---- */

#define SPINE(ret, name) JNIEXPORT ret JNICALL Java_rs_lib_android_RsAndroidNativeSpine_##name

SPINE(jlong, createSpineManager)(JNIEnv *env, jobject self, jstring name) {
    Manager *m = calloc(1, sizeof(Manager));
    m->magic = MAGIC_MANAGER;
    m->id = -1;
    copyStr(env, name, m->name, sizeof m->name);
    m->next = managers;
    managers = m;
    return H(m);
}

SPINE(void, destroySpineManager)(JNIEnv *env, jobject self, jlong handle) {
    Manager *m = P(Manager, handle);
    if (!m) return;
    for (Manager **p = &managers; *p; p = &(*p)->next) if (*p == m) { *p = m->next; break; }
    for (int i = 0; i < m->skeletonCount; i++) {
        for (int t = 0; t < MAX_TRACKS; t++) clearTrack(env, &m->skeletons[i]->state, t);
        AnimState *st = &m->skeletons[i]->state;
        if (st->listener) (*env)->DeleteGlobalRef(env, st->listener);
        for (int e = 0; e < st->madeCount; e++) free(st->made[e]);
        free(st->made);
        free(m->skeletons[i]);
    }
    for (int i = 0; i < m->cacheCount; i++) free(m->cache[i]);
    free(m->skeletons);
    free(m->cache);
    m->magic = 0;
    free(m);
}

SPINE(jint, addSkeleton)(JNIEnv *env, jobject self, jint managerId, jlong handle, jstring atlas, jobjectArray names, jbyteArray data, jobjectArray pages, jlongArray handles) {
    Manager *m = P(Manager, handle);
    if (!m) return -1;
    m->id = managerId;
    SkeletonData *d = calloc(1, sizeof(SkeletonData));
    makeKey(env, atlas, names, d->key, sizeof d->key);
    jsize n = pages ? (*env)->GetArrayLength(env, pages) : 0;
    for (jsize i = 0; i < n; i++) {
        jbyteArray page = (jbyteArray) (*env)->GetObjectArrayElement(env, pages, i);
        if (!page) continue;
        jsize len = (*env)->GetArrayLength(env, page);
        jbyte *bytes = (*env)->GetByteArrayElements(env, page, NULL);
        parseData(d, (const char *) bytes, (size_t) len);
        (*env)->ReleaseByteArrayElements(env, page, bytes, JNI_ABORT);
    }
    d->fromNames = d->animCount == 0;
    m->cache = grow(m->cache, m->cacheCount);
    m->cache[m->cacheCount++] = d;
    return newInstance(m, d, env, handles);
}

SPINE(jint, createInstanceFromCache)(JNIEnv *env, jobject self, jint managerId, jlong handle, jstring atlas, jobjectArray names, jlongArray handles) {
    Manager *m = P(Manager, handle);
    if (!m) return -1;
    m->id = managerId;
    char key[512];
    makeKey(env, atlas, names, key, sizeof key);
    for (int i = 0; i < m->cacheCount; i++) if (!strcmp(m->cache[i]->key, key)) return newInstance(m, m->cache[i], env, handles);
    return -1;
}

SPINE(jint, freeSkeleton)(JNIEnv *env, jobject self, jint managerId, jint skeletonId, jboolean releaseCache) {
    Skeleton *s = skeletonById(managerId, skeletonId);
    if (!s || !s->live) return 0;
    for (int t = 0; t < MAX_TRACKS; t++) clearTrack(env, &s->state, t);
    if (s->state.listener) (*env)->DeleteGlobalRef(env, s->state.listener);
    s->state.listener = NULL;
    s->live = 0;
    return 1;
}

SPINE(void, update)(JNIEnv *env, jobject self, jint managerId, jint skeletonId, jfloat dt) {
    Skeleton *s = skeletonById(managerId, skeletonId);
    if (!s || !s->live) return;
    AnimState *st = &s->state;
    for (int t = 0; t < MAX_TRACKS; t++) {
        TrackEntry *e = st->tracks[t];
        if (!e) continue;
        float step = dt * e->timeScale * st->timeScale;
        if (e->delay > 0) {
            e->delay -= step;
            if (e->delay > 0) continue;
            step = -e->delay;
            e->delay = 0;
        }
        float before = e->trackTime;
        e->trackTime += step;
        float duration = e->animEnd - e->animStart;
        if (duration > 0 && (int) (e->trackTime / duration) > (int) (before / duration) && (e->loop || !e->completed)) {
            e->completed = 1;
            fire(env, st, e, 3, "");
        }
        /* The animation's named events (added to the state's data at a frame, 30 a second) fire as the track passes them. */
        AnimData *d = &s->animData;
        for (int i = 0; i < d->eventCount && duration > 0; i++) {
            if (strcmp(d->events[i].anim, e->anim)) continue;
            int last = e->loop ? (int) (e->trackTime / duration) : 0;
            for (int k = e->loop ? (int) (before / duration) : 0; k <= last; k++) {
                float at = d->events[i].frame / 30.0f + k * duration;
                if ((at > before || (at == 0 && before == 0 && e->trackTime > 0)) && at <= e->trackTime) fire(env, st, e, 5, d->events[i].name);
            }
        }
    }
}

/* A 0 handle: the call does nothing and returns ret. */
#define NEED(h, ret) if (!(h)) return ret

SPINE(jlong, skeletonFindBone)(JNIEnv *env, jobject self, jlong skeleton, jstring name) {
    NEED(skeleton, 0);
    Skeleton *s = P(Skeleton, skeleton);
    char n[64];
    copyStr(env, name, n, sizeof n);
    for (int i = 0; i < s->data->boneCount; i++) if (!strcmp(s->bones[i].name, n)) return H(&s->bones[i]);
    return 0;
}

SPINE(jint, skeletonGetSlotCount)(JNIEnv *env, jobject self, jlong skeleton) {
    NEED(skeleton, 0);
    return P(Skeleton, skeleton)->data->slotCount;
}

SPINE(jstring, skeletonGetSlotAt)(JNIEnv *env, jobject self, jlong skeleton, jint index) {
    NEED(skeleton, NULL);
    return (*env)->NewStringUTF(env, P(Skeleton, skeleton)->data->slots[index]);
}

SPINE(jboolean, skeletonHasSlot)(JNIEnv *env, jobject self, jlong skeleton, jstring name) {
    NEED(skeleton, JNI_FALSE);
    SkeletonData *d = P(Skeleton, skeleton)->data;
    char n[64];
    copyStr(env, name, n, sizeof n);
    for (int i = 0; i < d->slotCount; i++) if (!strcmp(d->slots[i], n)) return JNI_TRUE;
    return JNI_FALSE;
}

SPINE(void, skeletonSetSkin)(JNIEnv *env, jobject self, jlong skeleton, jstring name) {
    NEED(skeleton, );
    copyStr(env, name, P(Skeleton, skeleton)->skin, 64);
}

/* The skin of that name, 0 when there is none; a skeleton without art has any skin it is asked for (kept in its data). */
SPINE(jlong, skeletonFindSkin)(JNIEnv *env, jobject self, jlong skeleton, jstring name) {
    NEED(skeleton, 0);
    SkeletonData *d = P(Skeleton, skeleton)->data;
    char n[64];
    copyStr(env, name, n, sizeof n);
    for (int i = 0; i < d->skinCount; i++) if (!strcmp(d->skins[i].name, n)) return H(&d->skins[i]);
    if (!d->fromNames || !n[0] || d->skinCount >= MAX_ITEMS) return 0;
    strcpy(d->skins[d->skinCount].name, n);
    return H(&d->skins[d->skinCount++]);
}

SPINE(jstring, skeletonGetSkin)(JNIEnv *env, jobject self, jlong skeleton) {
    NEED(skeleton, NULL);
    Skeleton *s = P(Skeleton, skeleton);
    return s->skin[0] ? (*env)->NewStringUTF(env, s->skin) : NULL;
}

SPINE(void, skeletonSetSkinObj)(JNIEnv *env, jobject self, jlong skeleton, jlong skin) {
    NEED(skeleton && skin, );
    strcpy(P(Skeleton, skeleton)->skin, P(Skin, skin)->name);
}

SPINE(void, skeletonSetToSetupPose)(JNIEnv *env, jobject self, jlong skeleton) {
    NEED(skeleton, );
    Skeleton *s = P(Skeleton, skeleton);
    memcpy(s->bones, s->data->bones, sizeof s->bones);
}

SPINE(void, skeletonSetScaleX)(JNIEnv *env, jobject self, jlong skeleton, jfloat v) { NEED(skeleton, ); P(Skeleton, skeleton)->scaleX = v; }
SPINE(void, skeletonSetScaleY)(JNIEnv *env, jobject self, jlong skeleton, jfloat v) { NEED(skeleton, ); P(Skeleton, skeleton)->scaleY = v; }
/* Attachments and slot colours only change what is drawn, and this stand-in draws nothing. */
SPINE(void, skeletonSetAttachment)(JNIEnv *env, jobject self, jlong skeleton, jstring slot, jstring attachment) { }
SPINE(void, setSlotColorTransform)(JNIEnv *env, jobject self, jint managerId, jint skeletonId, jstring slot, jfloatArray multipliers, jfloatArray offsets, jboolean recursive) { }

/* ---- skins ---- */

SPINE(jlong, createCompositeSkin)(JNIEnv *env, jobject self, jstring name) {
    Skin *s = calloc(1, sizeof(Skin));
    copyStr(env, name, s->name, sizeof s->name);
    return H(s);
}

SPINE(void, destroyCompositeSkin)(JNIEnv *env, jobject self, jlong skin) { free(P(Skin, skin)); }

SPINE(void, skinAddChild)(JNIEnv *env, jobject self, jlong skin, jlong child) {
    NEED(skin, );
    Skin *s = P(Skin, skin);
    if (s->childCount < MAX_ITEMS) s->children[s->childCount++] = child;
}

/* ---- bones ---- */

#define BONE_GET(type, name, expr) SPINE(type, bone##name)(JNIEnv *env, jobject self, jlong b) { NEED(b, 0); return P(Bone, b)->expr; }
#define BONE_SET(type, name, field) SPINE(void, bone##name)(JNIEnv *env, jobject self, jlong b, type v) { NEED(b, ); P(Bone, b)->field = v; }
BONE_GET(jfloat, GetX, x)
BONE_GET(jfloat, GetY, y)
BONE_GET(jfloat, GetScale, scaleX)
BONE_GET(jfloat, GetWorldX, worldX)
BONE_GET(jfloat, GetWorldY, worldY)
BONE_GET(jboolean, IsActive, active ? JNI_TRUE : JNI_FALSE)
BONE_SET(jfloat, SetX, x)
BONE_SET(jfloat, SetY, y)
BONE_SET(jfloat, SetScaleX, scaleX)
BONE_SET(jfloat, SetScaleY, scaleY)
BONE_SET(jfloat, SetWorldX, worldX)
BONE_SET(jfloat, SetWorldY, worldY)
BONE_SET(jboolean, SetActive, active)

/* ---- animation state ---- */

static jlong setAnim(JNIEnv *env, jlong state, jint track, jstring name, jboolean loop, float delay, int add) {
    NEED(state, 0);
    AnimState *st = P(AnimState, state);
    char n[64];
    copyStr(env, name, n, sizeof n);
    Animation *a = findAnim(st->skeleton, n);
    if (!a) return 0;
    /* With the queue on, an added animation waits for the current one: its delay is what is left of it. */
    TrackEntry *cur = add && track >= 0 && track < MAX_TRACKS ? st->tracks[track] : NULL;
    if (cur && st->queue && delay <= 0) delay = (cur->animEnd - cur->animStart) - cur->trackTime;
    TrackEntry *e = setTrack(env, st, track, a->name, a->duration, loop);
    if (e) e->delay = delay > 0 ? delay : 0;
    return H(e);
}

SPINE(jlong, animStateSetAnimation)(JNIEnv *env, jobject self, jlong state, jint id, jint track, jstring name, jboolean loop) {
    return setAnim(env, state, track, name, loop, 0, 0);
}

SPINE(jlong, animStateAddAnimation)(JNIEnv *env, jobject self, jlong state, jint id, jint track, jstring name, jboolean loop, jfloat delay) {
    return setAnim(env, state, track, name, loop, delay, 1);
}

SPINE(jlong, animStateSetEmptyAnimation)(JNIEnv *env, jobject self, jlong state, jint id, jint track, jfloat mix) {
    TrackEntry *e = setTrack(env, P(AnimState, state), track, "<empty>", 0, 0);
    if (e) e->mixDuration = mix;
    return H(e);
}

SPINE(jlong, animStateAddEmptyAnimation)(JNIEnv *env, jobject self, jlong state, jint id, jint track, jfloat mix, jfloat delay) {
    TrackEntry *e = setTrack(env, P(AnimState, state), track, "<empty>", 0, 0);
    if (e) { e->mixDuration = mix; e->delay = delay; }
    return H(e);
}

SPINE(void, animStateSetEmptyAnimations)(JNIEnv *env, jobject self, jlong state, jint id, jfloat mix) {
    NEED(state, );
    AnimState *st = P(AnimState, state);
    for (int t = 0; t < MAX_TRACKS; t++) if (st->tracks[t]) setTrack(env, st, t, "<empty>", 0, 0)->mixDuration = mix;
}

SPINE(jlong, animStateGetCurrent)(JNIEnv *env, jobject self, jlong state, jint track) {
    return state && track >= 0 && track < MAX_TRACKS ? H(P(AnimState, state)->tracks[track]) : 0;
}

SPINE(jboolean, animStateHasAnimation)(JNIEnv *env, jobject self, jlong state, jint id, jstring name) {
    NEED(state, JNI_FALSE);
    char n[64];
    copyStr(env, name, n, sizeof n);
    return findAnim(P(AnimState, state)->skeleton, n) ? JNI_TRUE : JNI_FALSE;
}

SPINE(jfloat, animStateGetAnimationDuration)(JNIEnv *env, jobject self, jlong state, jint id, jstring name) {
    NEED(state, 0);
    char n[64];
    copyStr(env, name, n, sizeof n);
    Animation *a = findAnim(P(AnimState, state)->skeleton, n);
    return a ? a->duration : 0;
}

SPINE(void, animStateSetTimeScale)(JNIEnv *env, jobject self, jlong state, jfloat v) { NEED(state, ); P(AnimState, state)->timeScale = v; }
SPINE(void, animStateEnableQueue)(JNIEnv *env, jobject self, jlong state) { NEED(state, ); P(AnimState, state)->queue = 1; }
SPINE(void, animStateDisableQueue)(JNIEnv *env, jobject self, jlong state) { NEED(state, ); P(AnimState, state)->queue = 0; }
SPINE(void, animStateClearTrack)(JNIEnv *env, jobject self, jlong state, jint track) { clearTrack(env, P(AnimState, state), track); }

SPINE(void, animStateClearTracks)(JNIEnv *env, jobject self, jlong state) {
    for (int t = 0; t < MAX_TRACKS; t++) clearTrack(env, P(AnimState, state), t);
}

SPINE(void, animStateSetListener)(JNIEnv *env, jobject self, jlong state, jint id, jobject listener) {
    NEED(state, );
    AnimState *st = P(AnimState, state);
    if (st->listener) (*env)->DeleteGlobalRef(env, st->listener);
    st->listener = listener ? (*env)->NewGlobalRef(env, listener) : NULL;
}

/* ---- track entries ---- */

#define ENTRY_GET(name, field) SPINE(jfloat, trackEntryGet##name)(JNIEnv *env, jobject self, jlong e) { NEED(e, 0); return P(TrackEntry, e)->field; }
#define ENTRY_SET(type, name, field) SPINE(void, trackEntrySet##name)(JNIEnv *env, jobject self, jlong e, type v) { NEED(e, ); P(TrackEntry, e)->field = v; }
ENTRY_GET(AnimationStart, animStart)
ENTRY_GET(AnimationEnd, animEnd)
ENTRY_GET(TrackTime, trackTime)
ENTRY_SET(jfloat, AnimationStart, animStart)
ENTRY_SET(jfloat, AnimationEnd, animEnd)
ENTRY_SET(jfloat, AnimationLast, animLast)
ENTRY_SET(jfloat, TrackTime, trackTime)
ENTRY_SET(jfloat, TrackEnd, trackEnd)
ENTRY_SET(jfloat, TimeScale, timeScale)
ENTRY_SET(jfloat, Alpha, alpha)
ENTRY_SET(jfloat, MixTime, mixTime)
ENTRY_SET(jfloat, MixDuration, mixDuration)
ENTRY_SET(jfloat, Delay, delay)
ENTRY_SET(jboolean, Loop, loop)
ENTRY_SET(jboolean, Reverse, reverse)
ENTRY_SET(jboolean, ShortestRotation, shortestRotation)

SPINE(jfloat, trackEntryGetTrackRemainingTime)(JNIEnv *env, jobject self, jlong entry) {
    NEED(entry, 0);
    TrackEntry *e = P(TrackEntry, entry);
    float duration = e->animEnd - e->animStart;
    float left = duration - e->trackTime;
    return left > 0 ? left : 0;
}

SPINE(jstring, trackEntryGetAnimationName)(JNIEnv *env, jobject self, jlong e) { NEED(e, NULL); return (*env)->NewStringUTF(env, P(TrackEntry, e)->anim); }
SPINE(jboolean, trackEntryIsComplete)(JNIEnv *env, jobject self, jlong e) { NEED(e, JNI_FALSE); return P(TrackEntry, e)->completed ? JNI_TRUE : JNI_FALSE; }

SPINE(void, trackEntrySetListener)(JNIEnv *env, jobject self, jlong entry, jint id, jobject listener) {
    NEED(entry, );
    TrackEntry *e = P(TrackEntry, entry);
    if (e->listener) (*env)->DeleteGlobalRef(env, e->listener);
    e->listener = listener ? (*env)->NewGlobalRef(env, listener) : NULL;
}

/* ---- animation data: mixes and events ---- */

SPINE(void, animDataSetDefaultMix)(JNIEnv *env, jobject self, jlong d, jfloat v) { NEED(d, ); P(AnimData, d)->defaultMix = v; }

SPINE(void, animDataSetMix)(JNIEnv *env, jobject self, jlong data, jstring from, jstring to, jfloat duration) {
    AnimData *d = P(AnimData, data);
    if (!d || d->mixCount >= MAX_ITEMS) return;
    Mix *m = &d->mixes[d->mixCount++];
    copyStr(env, from, m->from, sizeof m->from);
    copyStr(env, to, m->to, sizeof m->to);
    m->duration = duration;
}

SPINE(void, animDataAddEvent)(JNIEnv *env, jobject self, jlong data, jstring anim, jint frame, jstring name) {
    AnimData *d = P(AnimData, data);
    if (!d || d->eventCount >= MAX_ITEMS) return;
    AnimEvent *e = &d->events[d->eventCount++];
    copyStr(env, anim, e->anim, sizeof e->anim);
    copyStr(env, name, e->name, sizeof e->name);
    e->frame = frame;
}

SPINE(jboolean, animDataHasEvent)(JNIEnv *env, jobject self, jlong data, jstring anim, jint frame, jstring name) {
    NEED(data, JNI_FALSE);
    AnimData *d = P(AnimData, data);
    char a[64], n[64];
    copyStr(env, anim, a, sizeof a);
    copyStr(env, name, n, sizeof n);
    for (int i = 0; i < d->eventCount; i++)
        if (d->events[i].frame == frame && !strcmp(d->events[i].anim, a) && !strcmp(d->events[i].name, n)) return JNI_TRUE;
    return JNI_FALSE;
}
