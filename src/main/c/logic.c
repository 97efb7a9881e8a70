/*
 * The native part of SplashPresenter: hands back the content server's base URL. It is read in
 * init() from the Java system property "content.server.url", else the environment variable
 * CONTENT_SERVER_URL, else this machine's loopback address; the getters return it ending in '/'.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_URL "http://127.0.0.1:8080/"

static char base_url[1024] = DEFAULT_URL;

static void set_base_url(const char *url) {
    size_t len = strlen(url);
    if (len == 0 || len + 2 > sizeof(base_url)) {
        url = DEFAULT_URL;
        len = strlen(url);
    }
    memcpy(base_url, url, len + 1);
    if (base_url[len - 1] != '/') {
        base_url[len] = '/';
        base_url[len + 1] = '\0';
    }
}

JNIEXPORT void JNICALL
Java_com_norvimex_mocraftmo_ui_activities_splash_SplashPresenter_init(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                       "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "content.server.url");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property, key);
    if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        set_base_url(chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
    } else {
        const char *from_env = getenv("CONTENT_SERVER_URL");
        set_base_url(from_env != NULL ? from_env : DEFAULT_URL);
    }
}

JNIEXPORT jstring JNICALL
Java_com_norvimex_mocraftmo_ui_activities_splash_SplashPresenter_getHost(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, base_url);
}

JNIEXPORT jstring JNICALL
Java_com_norvimex_mocraftmo_ui_activities_splash_SplashPresenter_getRemoteContentPath(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, base_url);
}

JNIEXPORT jstring JNICALL
Java_com_norvimex_mocraftmo_ui_activities_splash_SplashPresenter_getRemoteUpdatePath(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, base_url);
}
