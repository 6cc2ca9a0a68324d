/*
 * Stand-in for the real emulator core, library nova-android (the engine is not rebuilt here).
 * It exports every JNI method of NativeBridge, GuestMediaBindings and HostCaptureBindings and
 * does their plain work from the arguments and a per-handle state: it reads GBA cartridge
 * headers (and tells a Famicom iNES file by its magic), keeps the settings it is given, counts frames and draws a plain 240x160 picture of
 * its state, makes a tone as audio, keeps save states and battery saves, and keeps the LAN
 * sink's and capture's handles, grants and buffers. It emulates no game.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <time.h>
#include <unistd.h>

#define W 240
#define H 160
#define FPS 59.7275
#define RATE 48000
#define PACKET 960
#define PORTS 4
#define SRAM 32768

/* Handles are pointers to objects kept in one list, so a stale or foreign handle is refused. */
enum { CORE = 0x434f5245, SOURCE = 0x53524345, CAPTURE = 0x43415054, SINK = 0x53494e4b };
typedef struct Obj { int kind; struct Obj *next; } Obj;

typedef struct { char title[13], code[5], maker[3]; int version; } Header;

typedef struct Source Source;
typedef struct {
    Obj o;
    char *rom, *bios;
    Header hdr;
    int loaded, started, paused, filter, speed, cheats;
    float volume;
    int buttons[PORTS], turbo[PORTS], remote[PORTS];
    int64_t frames, last_ns, presents;
    double frac;
    jobject surface;
    unsigned char sram[SRAM];
    Source *src;
} Core;

struct Source { Obj o; Core *core; int refs; };

typedef struct { int64_t token, slot_token, session; } Grant;
typedef struct {
    Obj o;
    Source *src;
    int64_t key_hi, key_lo, audio_pos;
    int slots, local, allowed, sealed;
    Grant grants[PORTS];
} Capture;

typedef struct {
    Obj o;
    jobject surface;
    int filter, audio, w, h;
    jint *pixels;
    double params[4];
    int64_t frames, presents, dropped;
    float *queue;
    int qlen;
} Sink;
#define QCAP (RATE * 2)

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static Obj *live;
static char runtime_dir[4096], save_dir[4096];
static int configured;

static void throw(JNIEnv *env, const char *cls, const char *msg) {
    if (!(*env)->ExceptionCheck(env)) (*env)->ThrowNew(env, (*env)->FindClass(env, cls), msg);
}
#define ISE "java/lang/IllegalStateException"
#define IAE "java/lang/IllegalArgumentException"
#define NPE "java/lang/NullPointerException"

static void *track(void *p, int kind) {
    Obj *o = p;
    o->kind = kind;
    o->next = live;
    live = o;
    return p;
}

static void untrack(Obj *o) {
    for (Obj **p = &live; *p; p = &(*p)->next)
        if (*p == o) { *p = o->next; return; }
}

/* Looks a handle up under the lock; on failure throws and returns NULL. */
static void *find(JNIEnv *env, jlong h, int kind) {
    for (Obj *o = live; o; o = o->next)
        if ((jlong) (intptr_t) o == h && o->kind == kind) return o;
    throw(env, ISE, h ? "nova-android: unknown or closed handle" : "nova-android: null handle");
    return NULL;
}

static char *jstr(JNIEnv *env, jstring s) {
    if (!s) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = c ? strdup(c) : NULL;
    if (c) (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static int64_t now_ns(void) {
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return (int64_t) t.tv_sec * 1000000000 + t.tv_nsec;
}

/* ---- cartridge header ---- */

/* Reads the header of path: 0 for a GBA cartridge, 1 for a Famicom iNES file ("NES" 0x1A, PRG
 * banks; it has no title), -1 for anything else (or unreadable). */
static int read_header(const char *path, Header *out) {
    unsigned char b[0xC0];
    struct stat st;
    FILE *f = path ? fopen(path, "rb") : NULL;
    if (!f) return -1;
    int ok = fstat(fileno(f), &st) == 0 && S_ISREG(st.st_mode) && st.st_size <= 32 << 20
        && fread(b, 1, 16, f) == 16;
    int nes = ok && !memcmp(b, "NES\x1a", 4) && b[4] > 0 && st.st_size >= 16 + b[4] * 16384;
    ok = ok && (nes || fread(b + 16, 1, sizeof b - 16, f) == sizeof b - 16);
    fclose(f);
    if (nes) {
        memset(out, 0, sizeof *out);
        return 1;
    }
    if (!ok || b[0xB2] != 0x96) return -1;
    int sum = 0;
    for (int i = 0xA0; i <= 0xBC; i++) sum += b[i];
    if (((-sum - 0x19) & 0xFF) != b[0xBD]) return -1;
    memset(out, 0, sizeof *out);
    for (int i = 0; i < 18; i++) {
        unsigned char c = b[0xA0 + i];
        if (c && (c < 0x20 || c > 0x7E)) return -1;
    }
    memcpy(out->title, b + 0xA0, 12);
    memcpy(out->code, b + 0xAC, 4);
    memcpy(out->maker, b + 0xB0, 2);
    for (int i = 11; i >= 0 && (out->title[i] == 0 || out->title[i] == ' '); i--) out->title[i] = 0;
    out->version = b[0xBC];
    return 0;
}

JNIEXPORT jobjectArray JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeInspect(JNIEnv *env, jclass c, jstring path) {
    if (!path) { throw(env, NPE, "romPath"); return NULL; }
    char *p = jstr(env, path), ver[8];
    Header h;
    int r = read_header(p, &h);
    free(p);
    if (r < 0) return NULL;
    snprintf(ver, sizeof ver, "%d", h.version);
    const char *v[] = { h.title, h.code, h.maker, ver };
    jobjectArray a = (*env)->NewObjectArray(env, 4, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (int i = 0; a && i < 4; i++) (*env)->SetObjectArrayElement(env, a, i, (*env)->NewStringUTF(env, v[i]));
    return a;
}

/* 0 for a Game Boy Advance cartridge, 1 for a Famicom ROM, -1 for anything else. */
JNIEXPORT jint JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeIdentify(JNIEnv *env, jclass c, jstring path) {
    if (!path) { throw(env, NPE, "romPath"); return -1; }
    char *p = jstr(env, path);
    Header h;
    int r = read_header(p, &h);
    free(p);
    return r;
}

/* ---- configuration ---- */

static int is_dir(const char *p) {
    struct stat st;
    return p && stat(p, &st) == 0 && S_ISDIR(st.st_mode) && access(p, R_OK | W_OK | X_OK) == 0;
}

JNIEXPORT jboolean JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeConfigure(JNIEnv *env, jclass c, jstring runtime, jstring save) {
    char *r = jstr(env, runtime), *s = jstr(env, save);
    int ok = r && s && *r && *s && strlen(r) < sizeof runtime_dir - 1 && strlen(s) < sizeof save_dir - 1
        && is_dir(r) && is_dir(s);
    if (ok) {
        pthread_mutex_lock(&lock);
        strcpy(runtime_dir, r);
        strcpy(save_dir, s);
        if (save_dir[strlen(save_dir) - 1] != '/') strcat(save_dir, "/");
        configured = 1;
        pthread_mutex_unlock(&lock);
    }
    free(r);
    free(s);
    return ok;
}

/* ---- core ---- */

/* A started, unpaused core runs at FPS times its speed; frames are counted as time goes by. */
static void advance(Core *k) {
    int64_t t = now_ns();
    if (k->loaded && k->started && !k->paused) {
        double f = (t - k->last_ns) * 1e-9 * FPS * k->speed + k->frac;
        int64_t n = (int64_t) f;
        k->frames += n;
        k->frac = f - n;
    }
    k->last_ns = t;
}

/* Input of a port at the current frame: turbo buttons toggle every 2 frames. */
static int input(Core *k, int port) {
    int b = k->buttons[port] | k->remote[port];
    return (k->frames >> 1) & 1 ? b & ~k->turbo[port] : b;
}

static void play_time(Core *k) {
    for (int i = 0; i < 8; i++) k->sram[i] = (unsigned char) (k->frames >> (8 * i));
}

/* The picture: a gradient moving with the frame count and tinted by the game's title, one lit
 * square per pressed button of each port along the top, darkened while paused. */
static void render(Core *k, jint *px) {
    unsigned seed = 0;
    for (const char *s = k->hdr.title; *s; s++) seed = seed * 31 + (unsigned char) *s;
    for (int y = 0; y < H; y++)
        for (int x = 0; x < W; x++) {
            unsigned r = (x + k->frames) & 0xFF, g = (y * 8 / 5 + (seed & 0xFF)) & 0xFF, b = (seed >> 8) & 0xFF;
            int port = y / 12, bit = x / 12;
            if (y < 12 * PORTS && y % 12 && x % 12 && bit < 16 && input(k, port) >> bit & 1) r = g = b = 0xFF;
            if (k->paused) { r >>= 1; g >>= 1; b >>= 1; }
            px[y * W + x] = (jint) (0xFF000000u | r << 16 | g << 8 | b);
        }
}

static Core *core(JNIEnv *env, jlong h) {
    Core *k = find(env, h, CORE);
    if (k) advance(k);
    return k;
}

static Core *new_core(void) {
    Core *k = calloc(1, sizeof *k);
    if (!k) return NULL;
    k->speed = 1;
    k->volume = 1;
    k->last_ns = now_ns();
    return track(k, CORE);
}

JNIEXPORT jlong JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeCreate(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    Core *k = new_core();
    pthread_mutex_unlock(&lock);
    if (!k) throw(env, "java/lang/OutOfMemoryError", "core");
    return (jlong) (intptr_t) k;
}

/* {core, source}: the source is what a host capture opens to read the core's video and audio. */
JNIEXPORT jlongArray JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeCreateWithSource(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    Core *k = new_core();
    Source *s = k ? calloc(1, sizeof *s) : NULL;
    if (s) {
        s->core = k;
        s->refs = 1;
        k->src = track(s, SOURCE);
    } else if (k) {
        untrack(&k->o);
        free(k);
    }
    pthread_mutex_unlock(&lock);
    if (!s) { throw(env, "java/lang/OutOfMemoryError", "core"); return NULL; }
    jlong v[2] = { (jlong) (intptr_t) k, (jlong) (intptr_t) s };
    jlongArray a = (*env)->NewLongArray(env, 2);
    if (a) (*env)->SetLongArrayRegion(env, a, 0, 2, v);
    return a;
}

static void release_source(Source *s) {
    if (--s->refs == 0) { untrack(&s->o); free(s); }
}

JNIEXPORT void JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeDestroy(JNIEnv *env, jclass c, jlong h) {
    pthread_mutex_lock(&lock);
    Core *k = find(env, h, CORE);
    if (k) {
        untrack(&k->o);
        if (k->src) { k->src->core = NULL; release_source(k->src); }
        if (k->surface) (*env)->DeleteGlobalRef(env, k->surface);
        free(k->rom);
        free(k->bios);
        free(k);
    }
    pthread_mutex_unlock(&lock);
}

static void save_name(Core *k, char *out, size_t n) {
    const char *base = strrchr(k->rom, '/');
    base = base ? base + 1 : k->rom;
    const char *dot = strrchr(base, '.');
    int len = dot && dot != base ? (int) (dot - base) : (int) strlen(base);
    snprintf(out, n, "%s%.*s.sav", save_dir, len, base);
}

/* Null when loaded, else why not. bios (the firmware path) may be null. */
JNIEXPORT jstring JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeLoad(JNIEnv *env, jclass c, jlong h, jstring rom, jstring bios) {
    if (!rom) { throw(env, NPE, "romPath"); return NULL; }
    char *r = jstr(env, rom), *b = jstr(env, bios), msg[256] = "";
    Header hdr;
    struct stat st;
    if (read_header(r, &hdr) < 0) snprintf(msg, sizeof msg, "not a ROM of a system the core runs: %s", r);
    else if (b && (stat(b, &st) || !S_ISREG(st.st_mode) || st.st_size != 16384 || access(b, R_OK)))
        snprintf(msg, sizeof msg, "BIOS is not a readable 16 KiB file: %s", b);
    pthread_mutex_lock(&lock);
    Core *k = core(env, h);
    if (k && !*msg) {
        free(k->rom);
        free(k->bios);
        k->rom = r;
        k->bios = b;
        r = b = NULL;
        k->hdr = hdr;
        k->loaded = 1;
        k->started = 0;
        k->frames = 0;
        k->frac = 0;
        memset(k->sram, 0xFF, SRAM);
        if (configured) {
            char path[4400];
            save_name(k, path, sizeof path);
            FILE *f = fopen(path, "rb");
            if (f) { size_t n = fread(k->sram, 1, SRAM, f); (void) n; fclose(f); }
        }
    }
    pthread_mutex_unlock(&lock);
    free(r);
    free(b);
    return k && *msg ? (*env)->NewStringUTF(env, msg) : NULL;
}

#define CORE_OP(name, args, body) \
    JNIEXPORT void JNICALL Java_cn_taldelix_nova_core_NativeBridge_##name(JNIEnv *env, jclass c, jlong h args) { \
        pthread_mutex_lock(&lock); \
        Core *k = core(env, h); \
        if (k) { body; } \
        pthread_mutex_unlock(&lock); \
    }
#define COMMA ,

CORE_OP(nativeStart, , if (k->loaded) k->started = 1)
CORE_OP(nativeStop, , k->started = 0; play_time(k))
CORE_OP(nativeSetPaused, COMMA jboolean p, k->paused = p)
CORE_OP(nativeSetVideoOptions, COMMA jboolean f, k->filter = f)
CORE_OP(nativeRedraw, , if (k->surface) k->presents++)
CORE_OP(nativeDetachSurface, , if (k->surface) (*env)->DeleteGlobalRef(env, k->surface); k->surface = NULL)
CORE_OP(nativeAttachSurface, COMMA jobject s,
    if (k->surface) (*env)->DeleteGlobalRef(env, k->surface);
    k->surface = s ? (*env)->NewGlobalRef(env, s) : NULL;
    if (k->surface) k->presents++)
CORE_OP(nativeSetVolume, COMMA jfloat v,
    if (!(v >= 0 && v <= 1)) throw(env, IAE, "volume must be 0..1"); else k->volume = v)
/* Speed is a multiplier: 1 normal, 4 fast forward. */
CORE_OP(nativeSetSpeed, COMMA jint s,
    if (s < 1 || s > 16) throw(env, IAE, "speed must be 1..16"); else k->speed = s)
/* reset: back to frame 0 keeping input; otherwise a power cycle that also drops input. */
CORE_OP(nativePower, COMMA jboolean reset,
    play_time(k); k->frames = 0; k->frac = 0;
    if (!reset) { memset(k->buttons, 0, sizeof k->buttons); memset(k->turbo, 0, sizeof k->turbo); })
CORE_OP(nativeSetButtons, COMMA jint port COMMA jint mask,
    if (port < 0 || port >= PORTS) throw(env, IAE, "port must be 0..3"); else k->buttons[port] = mask)
CORE_OP(nativeSetTurbo, COMMA jint port COMMA jint mask,
    if (port < 0 || port >= PORTS) throw(env, IAE, "port must be 0..3"); else k->turbo[port] = mask)

/* A code is lines of "XXXXXXXX YYYYYYYY" or "XXXXXXXX YYYY" (hex), split by newlines or '+'. */
static int valid_cheat(const char *s) {
    int lines = 0;
    while (*s) {
        while (*s == '\n' || *s == '\r' || *s == '+' || *s == ' ' || *s == '\t') s++;
        if (!*s) break;
        int a = 0, b = 0;
        while (a < 9 && s[a] && strchr("0123456789abcdefABCDEF", s[a])) a++;
        if (a != 8 || (s[8] != ' ' && s[8] != ':')) return 0;
        s += 9;
        while (b < 9 && s[b] && strchr("0123456789abcdefABCDEF", s[b])) b++;
        if (b != 4 && b != 8) return 0;
        s += b;
        if (*s && !strchr("\r\n+ \t", *s)) return 0;
        lines++;
    }
    return lines > 0;
}

/* Enables the valid codes and returns the indexes of those refused. */
JNIEXPORT jintArray JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeSetCheats(JNIEnv *env, jclass c, jlong h, jobjectArray codes) {
    if (!codes) { throw(env, NPE, "codes"); return NULL; }
    jsize n = (*env)->GetArrayLength(env, codes);
    jint *bad = malloc(sizeof(jint) * (n + 1));
    int nbad = 0;
    if (!bad) { throw(env, "java/lang/OutOfMemoryError", "cheats"); return NULL; }
    for (jsize i = 0; i < n; i++) {
        jstring s = (*env)->GetObjectArrayElement(env, codes, i);
        char *t = jstr(env, s);
        if (!t || !valid_cheat(t)) bad[nbad++] = i;
        free(t);
        if (s) (*env)->DeleteLocalRef(env, s);
    }
    pthread_mutex_lock(&lock);
    Core *k = core(env, h);
    if (k) k->cheats = n - nbad;
    pthread_mutex_unlock(&lock);
    jintArray a = k ? (*env)->NewIntArray(env, nbad) : NULL;
    if (a) (*env)->SetIntArrayRegion(env, a, 0, nbad, bad);
    free(bad);
    return a;
}

JNIEXPORT jint JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeRunFrames(JNIEnv *env, jclass c, jlong h, jint n) {
    if (n < 0) { throw(env, IAE, "count < 0"); return -1; }
    pthread_mutex_lock(&lock);
    Core *k = core(env, h);
    int r = k && k->loaded ? n : -1;
    if (r > 0) { k->frames += n; play_time(k); }
    pthread_mutex_unlock(&lock);
    return r;
}

/* out gets width, height, aspect ratio and (when it has room) the frame number. */
JNIEXPORT jintArray JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeCopyFrame(JNIEnv *env, jclass c, jlong h, jdoubleArray out) {
    if (!out) { throw(env, NPE, "out"); return NULL; }
    jsize len = (*env)->GetArrayLength(env, out);
    if (len < 3) { throw(env, IAE, "out needs 3 values"); return NULL; }
    jint *px = malloc(sizeof(jint) * W * H);
    double info[4] = { W, H, (double) W / H, 0 };
    pthread_mutex_lock(&lock);
    Core *k = core(env, h);
    int ok = k && k->loaded && px;
    if (ok) { render(k, px); info[3] = (double) k->frames; }
    pthread_mutex_unlock(&lock);
    jintArray a = ok ? (*env)->NewIntArray(env, W * H) : NULL;
    if (a) {
        (*env)->SetIntArrayRegion(env, a, 0, W * H, px);
        (*env)->SetDoubleArrayRegion(env, out, 0, len < 4 ? len : 4, info);
    }
    free(px);
    return a;
}

/* The frame scaled down to fit max x max (averaged when the filter is on); out gets its size. */
JNIEXPORT jintArray JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeCopyPreview(JNIEnv *env, jclass c, jlong h, jint max, jintArray out) {
    if (!out) { throw(env, NPE, "out"); return NULL; }
    if (max < 1 || (*env)->GetArrayLength(env, out) < 2) { throw(env, IAE, "max < 1 or out too short"); return NULL; }
    int w = max < W ? max : W, hh = w * H / W;
    if (hh < 1) hh = 1;
    jint *px = malloc(sizeof(jint) * W * H), *pv = malloc(sizeof(jint) * w * hh);
    pthread_mutex_lock(&lock);
    Core *k = core(env, h);
    int ok = k && k->loaded && px && pv, filter = k ? k->filter : 0;
    if (ok) render(k, px);
    pthread_mutex_unlock(&lock);
    for (int y = 0; ok && y < hh; y++)
        for (int x = 0; x < w; x++) {
            int x0 = x * W / w, x1 = (x + 1) * W / w, y0 = y * H / hh, y1 = (y + 1) * H / hh;
            if (!filter || x1 <= x0 + 1 || y1 <= y0 + 1) { pv[y * w + x] = px[y0 * W + x0]; continue; }
            unsigned s[3] = { 0 }, n = 0;
            for (int yy = y0; yy < y1; yy++)
                for (int xx = x0; xx < x1; xx++, n++)
                    for (int ch = 0; ch < 3; ch++) s[ch] += (px[yy * W + xx] >> (8 * ch)) & 0xFF;
            pv[y * w + x] = (jint) (0xFF000000u | (s[2] / n) << 16 | (s[1] / n) << 8 | s[0] / n);
        }
    jintArray a = ok ? (*env)->NewIntArray(env, w * hh) : NULL;
    if (a) {
        jint size[2] = { w, hh };
        (*env)->SetIntArrayRegion(env, a, 0, w * hh, pv);
        (*env)->SetIntArrayRegion(env, out, 0, 2, size);
    }
    free(px);
    free(pv);
    return a;
}

/* {frames, frames per second now, speed, volume, paused, started, surface presents, cheats}. */
JNIEXPORT jdoubleArray JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeStats(JNIEnv *env, jclass c, jlong h) {
    double v[8];
    pthread_mutex_lock(&lock);
    Core *k = core(env, h);
    if (k) {
        double v2[8] = { (double) k->frames, k->loaded && k->started && !k->paused ? FPS * k->speed : 0,
            k->speed, k->volume, k->paused, k->started, (double) k->presents, k->cheats };
        memcpy(v, v2, sizeof v);
    }
    pthread_mutex_unlock(&lock);
    jdoubleArray a = k ? (*env)->NewDoubleArray(env, 8) : NULL;
    if (a) (*env)->SetDoubleArrayRegion(env, a, 0, 8, v);
    return a;
}

/* ---- save states and battery saves ---- */

#define STATE_SIZE (8 + 4 + 12 + 8 + 4 + 4 + 4 + 3 * 4 * PORTS)

static unsigned char *put(unsigned char *p, uint64_t v, int n) {
    for (int i = 0; i < n; i++) *p++ = (unsigned char) (v >> (8 * i));
    return p;
}
static const unsigned char *get(const unsigned char *p, uint64_t *v, int n) {
    *v = 0;
    for (int i = 0; i < n; i++) *v |= (uint64_t) *p++ << (8 * i);
    return p;
}

/* Bytes: "NOVSTATE", game code, title, frame, speed, volume bits, flags, buttons, turbo, remote. */
JNIEXPORT jbyteArray JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeCaptureState(JNIEnv *env, jclass c, jlong h) {
    unsigned char b[STATE_SIZE], *p = b;
    pthread_mutex_lock(&lock);
    Core *k = core(env, h);
    int ok = k && k->loaded;
    if (ok) {
        float vol = k->volume;
        uint32_t vb;
        memcpy(&vb, &vol, 4);
        memcpy(p, "NOVSTATE", 8);
        memcpy(p + 8, k->hdr.code, 4);
        memcpy(p + 12, k->hdr.title, 12);
        p = put(b + 24, (uint64_t) k->frames, 8);
        p = put(p, (uint32_t) k->speed, 4);
        p = put(p, vb, 4);
        p = put(p, (uint32_t) (k->paused | k->filter << 1), 4);
        for (int i = 0; i < PORTS; i++) {
            p = put(p, (uint32_t) k->buttons[i], 4);
            p = put(p, (uint32_t) k->turbo[i], 4);
            p = put(p, (uint32_t) k->remote[i], 4);
        }
    }
    pthread_mutex_unlock(&lock);
    jbyteArray a = ok ? (*env)->NewByteArray(env, STATE_SIZE) : NULL;
    if (a) (*env)->SetByteArrayRegion(env, a, 0, STATE_SIZE, (jbyte *) b);
    return a;
}

/* Takes back bytes of nativeCaptureState made for the same game; refuses anything else. */
JNIEXPORT jboolean JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeRestoreState(JNIEnv *env, jclass c, jlong h, jbyteArray bytes) {
    if (!bytes) { throw(env, NPE, "bytes"); return 0; }
    unsigned char b[STATE_SIZE];
    if ((*env)->GetArrayLength(env, bytes) != STATE_SIZE) return 0;
    (*env)->GetByteArrayRegion(env, bytes, 0, STATE_SIZE, (jbyte *) b);
    pthread_mutex_lock(&lock);
    Core *k = core(env, h);
    int ok = k && k->loaded && !memcmp(b, "NOVSTATE", 8) && !memcmp(b + 8, k->hdr.code, 4)
        && !memcmp(b + 12, k->hdr.title, 12);
    uint64_t v[4 + 3 * PORTS];
    const unsigned char *p = b + 24;
    p = get(p, &v[0], 8);
    for (int i = 1; i < 4 + 3 * PORTS; i++) p = get(p, &v[i], 4);
    float vol;
    uint32_t vb = (uint32_t) v[2];
    memcpy(&vol, &vb, 4);
    ok = ok && (int64_t) v[0] >= 0 && v[1] >= 1 && v[1] <= 16 && vol >= 0 && vol <= 1 && v[3] < 4;
    if (ok) {
        k->frames = (int64_t) v[0];
        k->frac = 0;
        k->speed = (int) v[1];
        k->volume = vol;
        k->paused = v[3] & 1;
        k->filter = v[3] >> 1 & 1;
        for (int i = 0; i < PORTS; i++) {
            k->buttons[i] = (int) v[4 + 3 * i];
            k->turbo[i] = (int) v[5 + 3 * i];
            k->remote[i] = (int) v[6 + 3 * i];
        }
    }
    pthread_mutex_unlock(&lock);
    return ok;
}

/* Writes the cartridge RAM (play time in its first 8 bytes) to <save folder>/<rom name>.sav. */
JNIEXPORT jboolean JNICALL Java_cn_taldelix_nova_core_NativeBridge_nativeSaveBattery(JNIEnv *env, jclass c, jlong h) {
    pthread_mutex_lock(&lock);
    Core *k = core(env, h);
    int ok = k && k->loaded && configured;
    if (ok) {
        char path[4400], tmp[4410];
        play_time(k);
        save_name(k, path, sizeof path);
        snprintf(tmp, sizeof tmp, "%s.tmp", path);
        FILE *f = fopen(tmp, "wb");
        ok = f && fwrite(k->sram, 1, SRAM, f) == SRAM;
        if (f) ok = (fflush(f) == 0 && fsync(fileno(f)) == 0 && ok) & (fclose(f) == 0);
        ok = ok && rename(tmp, path) == 0;
        if (!ok) unlink(tmp);
    }
    pthread_mutex_unlock(&lock);
    return ok;
}

/* ---- host capture: reads a core's picture and tone through its source, takes guests' input ---- */

static int64_t audio_total(Core *k) { return (int64_t) (k->frames * (RATE / FPS)); }

/* sourcePtr, the room key's halves, slot count (1..4), local slot mask, buttons guests may use. */
JNIEXPORT jlong JNICALL Java_cn_taldelix_nova_lan_HostCaptureBindings_nativeOpen(JNIEnv *env, jclass c, jlong src,
        jlong hi, jlong lo, jint slots, jint local, jint allowed) {
    if (slots < 1 || slots > PORTS || local < 0 || allowed < 0) { throw(env, IAE, "bad capture arguments"); return 0; }
    pthread_mutex_lock(&lock);
    Source *s = find(env, src, SOURCE);
    Capture *p = s && s->core ? calloc(1, sizeof *p) : NULL;
    if (p) {
        s->refs++;
        p->src = s;
        p->key_hi = hi;
        p->key_lo = lo;
        p->slots = slots;
        p->local = local & ((1 << slots) - 1);
        p->allowed = allowed;
        p->audio_pos = -1;
        track(p, CAPTURE);
    }
    pthread_mutex_unlock(&lock);
    return (jlong) (intptr_t) p;
}

static void drop_grant(Capture *p, int slot) {
    if (p->src->core) p->src->core->remote[slot] = 0;
    memset(&p->grants[slot], 0, sizeof(Grant));
}

static Capture *capture(JNIEnv *env, jlong h) {
    Capture *p = find(env, h, CAPTURE);
    if (p && p->src->core) advance(p->src->core);
    return p;
}

/* Slots turned local lose their guest grant. */
JNIEXPORT void JNICALL Java_cn_taldelix_nova_lan_HostCaptureBindings_nativeUpdateLocalSlots(JNIEnv *env, jclass c, jlong h, jint mask) {
    pthread_mutex_lock(&lock);
    Capture *p = capture(env, h);
    if (p && p->sealed) throw(env, ISE, "capture sealed");
    else if (p) {
        p->local = mask & ((1 << p->slots) - 1);
        for (int i = 0; i < p->slots; i++)
            if (p->local >> i & 1 && p->grants[i].token) drop_grant(p, i);
    }
    pthread_mutex_unlock(&lock);
}

/* A grant for a free guest slot, else 0. Its token is the guest's session token, with which the host
 * session applies and revokes (HostCaptureSession.apply/revoke); the same again for the same tokens. */
JNIEXPORT jlong JNICALL Java_cn_taldelix_nova_lan_HostCaptureBindings_nativeGrant(JNIEnv *env, jclass c, jlong h, jint slot,
        jlong slot_token, jlong session) {
    jlong r = 0;
    pthread_mutex_lock(&lock);
    Capture *p = capture(env, h);
    if (p && !p->sealed && p->src->core && slot >= 0 && slot < p->slots && !(p->local >> slot & 1)
            && slot_token > 0 && session > 0) {
        Grant *g = &p->grants[slot];
        if (!g->token) {
            g->token = session;
            g->slot_token = slot_token;
            g->session = session;
        }
        if (g->slot_token == slot_token && g->session == session) r = g->token;
    }
    pthread_mutex_unlock(&lock);
    return r;
}

static int grant_slot(Capture *p, jlong token) {
    for (int i = 0; token > 0 && i < p->slots; i++)
        if (p->grants[i].token == token) return i;
    return -1;
}

/* A granted guest's buttons (only those the host allows) go to its slot's port. */
JNIEXPORT jboolean JNICALL Java_cn_taldelix_nova_lan_HostCaptureBindings_nativeApply(JNIEnv *env, jclass c, jlong h, jlong token, jint buttons) {
    int ok = 0;
    pthread_mutex_lock(&lock);
    Capture *p = capture(env, h);
    int slot = p && !p->sealed && p->src->core ? grant_slot(p, token) : -1;
    if (slot >= 0 && buttons >= 0) {
        p->src->core->remote[slot] = buttons & p->allowed;
        ok = 1;
    }
    pthread_mutex_unlock(&lock);
    return ok;
}

JNIEXPORT jboolean JNICALL Java_cn_taldelix_nova_lan_HostCaptureBindings_nativeRevoke(JNIEnv *env, jclass c, jlong h, jlong token) {
    pthread_mutex_lock(&lock);
    Capture *p = capture(env, h);
    int slot = p ? grant_slot(p, token) : -1;
    if (slot >= 0) drop_grant(p, slot);
    pthread_mutex_unlock(&lock);
    return slot >= 0;
}

/* Revokes every grant; from then on the capture gives no input and reads report the end (-1). */
JNIEXPORT void JNICALL Java_cn_taldelix_nova_lan_HostCaptureBindings_nativeSeal(JNIEnv *env, jclass c, jlong h) {
    pthread_mutex_lock(&lock);
    Capture *p = capture(env, h);
    if (p) {
        for (int i = 0; i < p->slots; i++)
            if (p->grants[i].token) drop_grant(p, i);
        p->sealed = 1;
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_cn_taldelix_nova_lan_HostCaptureBindings_nativeClose(JNIEnv *env, jclass c, jlong h) {
    pthread_mutex_lock(&lock);
    Capture *p = capture(env, h);
    if (p) {
        for (int i = 0; i < p->slots; i++)
            if (p->grants[i].token) drop_grant(p, i);
        untrack(&p->o);
        release_source(p->src);
        free(p);
    }
    pthread_mutex_unlock(&lock);
}

/* Serial of the core's current frame (frame + 1): 0 when the caller has it already, -1 once sealed
 * or the core is gone. dims gets 240x160; params crop 1, aspect 1.5, frame rate, gamma 1. */
JNIEXPORT jlong JNICALL Java_cn_taldelix_nova_lan_HostCaptureBindings_nativeReadVideo(JNIEnv *env, jclass c, jlong h, jlong last,
        jintArray out, jintArray dims, jdoubleArray params) {
    if (!out || !dims || !params) { throw(env, NPE, "buffers"); return -1; }
    if ((*env)->GetArrayLength(env, out) < W * H || (*env)->GetArrayLength(env, dims) < 2
            || (*env)->GetArrayLength(env, params) < 4) { throw(env, IAE, "buffers too short"); return -1; }
    jint *px = malloc(sizeof(jint) * W * H);
    jlong serial = -1;
    double prm[4] = { 1, (double) W / H, FPS, 1 };
    pthread_mutex_lock(&lock);
    Capture *p = capture(env, h);
    Core *k = p && !p->sealed ? p->src->core : NULL;
    if (p && k && !k->loaded) serial = 0;
    else if (k) {
        serial = k->frames + 1;
        if (serial == last) serial = 0;
        else if (px) { render(k, px); prm[2] = FPS * k->speed; }
        else serial = 0;
    }
    pthread_mutex_unlock(&lock);
    if (serial > 0) {
        jint d[2] = { W, H };
        (*env)->SetIntArrayRegion(env, out, 0, W * H, px);
        (*env)->SetIntArrayRegion(env, dims, 0, 2, d);
        (*env)->SetDoubleArrayRegion(env, params, 0, 4, prm);
    }
    free(px);
    return serial;
}

/* One 960-frame stereo packet of the core's tone (pitch from port 0's buttons, loudness from its
 * volume) once that much has played, 0 before, -1 once sealed or the core is gone. */
JNIEXPORT jint JNICALL Java_cn_taldelix_nova_lan_HostCaptureBindings_nativeReadAudio(JNIEnv *env, jclass c, jlong h, jfloatArray dst) {
    if (!dst) { throw(env, NPE, "dst"); return -1; }
    if ((*env)->GetArrayLength(env, dst) < 2 * PACKET) { throw(env, IAE, "dst needs 1920 floats"); return -1; }
    float buf[2 * PACKET];
    int r = -1;
    pthread_mutex_lock(&lock);
    Capture *p = capture(env, h);
    Core *k = p && !p->sealed ? p->src->core : NULL;
    if (k) {
        int64_t total = audio_total(k);
        if (p->audio_pos < 0 || p->audio_pos > total) p->audio_pos = total;
        if (total - p->audio_pos > 8 * PACKET) p->audio_pos = total - PACKET; /* reader fell behind */
        r = 0;
        if (total - p->audio_pos >= PACKET) {
            double f = 220.0 * (1 + __builtin_popcount(input(k, 0) & 0x3FF)), a = 0.2 * k->volume;
            for (int i = 0; i < PACKET; i++)
                buf[2 * i] = buf[2 * i + 1] = (float) (a * sin(2 * M_PI * f * (double) (p->audio_pos + i) / RATE));
            p->audio_pos += PACKET;
            r = PACKET;
        }
    }
    pthread_mutex_unlock(&lock);
    if (r > 0) (*env)->SetFloatArrayRegion(env, dst, 0, 2 * PACKET, buf);
    return r;
}

/* ---- guest media sink: keeps the host's latest picture and a queue of its sound ---- */

JNIEXPORT jlong JNICALL Java_cn_taldelix_nova_lan_GuestMediaBindings_nativeCreate(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    Sink *s = calloc(1, sizeof *s);
    if (s) { s->audio = 1; track(s, SINK); }
    pthread_mutex_unlock(&lock);
    return (jlong) (intptr_t) s;
}

#define SINK_OP(name, args, body) \
    JNIEXPORT void JNICALL Java_cn_taldelix_nova_lan_GuestMediaBindings_##name(JNIEnv *env, jclass c, jlong h args) { \
        pthread_mutex_lock(&lock); \
        Sink *s = find(env, h, SINK); \
        if (s) do { body; } while (0); \
        pthread_mutex_unlock(&lock); \
    }

SINK_OP(nativeAttach, COMMA jobject surface,
    if (s->surface) (*env)->DeleteGlobalRef(env, s->surface);
    s->surface = surface ? (*env)->NewGlobalRef(env, surface) : NULL;
    if (s->surface && s->pixels) s->presents++)
SINK_OP(nativeClear, , free(s->pixels); s->pixels = NULL; s->w = s->h = 0; s->qlen = 0)
SINK_OP(nativeSetVideoOptions, COMMA jboolean f, s->filter = f)
SINK_OP(nativeSetAudioEnabled, COMMA jboolean e, s->audio = e; if (!e) s->qlen = 0)
SINK_OP(nativeDestroy, ,
    untrack(&s->o);
    if (s->surface) (*env)->DeleteGlobalRef(env, s->surface);
    free(s->pixels);
    free(s->queue);
    free(s))

static Sink *sink(JNIEnv *env, jlong h) {
    pthread_mutex_lock(&lock);
    Sink *s = find(env, h, SINK);
    if (!s) pthread_mutex_unlock(&lock);
    return s;
}

JNIEXPORT void JNICALL Java_cn_taldelix_nova_lan_GuestMediaBindings_nativeSubmitVideo(JNIEnv *env, jclass c, jlong h,
        jintArray px, jint w, jint hh, jdouble crop, jdouble ratio, jdouble rate, jdouble gamma) {
    double prm[4] = { crop, ratio, rate, gamma };
    int ok = px && w >= 1 && w <= 4096 && hh >= 1 && hh <= 4096 && (int64_t) w * hh <= 1 << 20
        && (*env)->GetArrayLength(env, px) >= w * hh;
    for (int i = 0; i < 4; i++) ok = ok && isfinite(prm[i]);
    if (!ok) { throw(env, IAE, "bad video frame"); return; }
    Sink *s = sink(env, h);
    if (!s) return;
    jint *n = w * hh == s->w * s->h && s->pixels ? s->pixels : realloc(s->pixels, sizeof(jint) * w * hh);
    if (n) {
        s->pixels = n;
        (*env)->GetIntArrayRegion(env, px, 0, w * hh, n);
        s->w = w;
        s->h = hh;
        memcpy(s->params, prm, sizeof prm);
        s->frames++;
        if (s->surface) s->presents++;
    } else throw(env, "java/lang/OutOfMemoryError", "frame");
    pthread_mutex_unlock(&lock);
}

/* frames stereo frames of samples join the queue (1 s at most; the oldest go first). */
JNIEXPORT void JNICALL Java_cn_taldelix_nova_lan_GuestMediaBindings_nativeSubmitAudio(JNIEnv *env, jclass c, jlong h,
        jfloatArray samples, jint frames) {
    if (!samples || frames < 1 || (*env)->GetArrayLength(env, samples) < 2 * frames || 2 * frames > QCAP) {
        throw(env, IAE, "bad audio");
        return;
    }
    Sink *s = sink(env, h);
    if (!s) return;
    int n = 2 * frames, keep = s->qlen + n > QCAP ? QCAP - n : s->qlen;
    if (!s->audio) s->dropped += frames;
    else if (!s->queue && !(s->queue = malloc(sizeof(float) * QCAP))) throw(env, "java/lang/OutOfMemoryError", "audio");
    else {
        memmove(s->queue, s->queue + s->qlen - keep, sizeof(float) * keep);
        s->dropped += (s->qlen - keep) / 2;
        (*env)->GetFloatArrayRegion(env, samples, 0, n, s->queue + keep);
        s->qlen = keep + n;
    }
    pthread_mutex_unlock(&lock);
}
