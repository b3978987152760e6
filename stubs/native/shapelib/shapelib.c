/*
 * Stand-in for libshapelib.so, the native mesh library of the 360° player (not served).
 * ShapeManagerJni.GetVertext(width, height, centerX, centerY, radius, type) gives the triangle
 * mesh of a fisheye picture: 5 floats per vertex (x, y, z on the unit sphere; u, v in the
 * picture). Type 0 is the dome seen from inside (an equidistant fisheye covering a half sphere);
 * type 1 is the band around the horizon that the orbit view turns around.
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux shapelib.c -o libshapelib.so -lm
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>

#define RINGS 32
#define SEGMENTS 64

static void put_vertex(float *out, int *pos, float theta, float phi,
                       float w, float h, float cx, float cy, float r, int band) {
    float x = sinf(theta) * cosf(phi);
    float y = sinf(theta) * sinf(phi);
    float z = cosf(theta);
    if (band) {
        /* unrolled onto a cylinder: height follows the angle from the centre */
        x = cosf(phi);
        y = sinf(phi);
        z = 1.0f - 2.0f * theta / (float) M_PI_2;
    }
    float rho = r * theta / (float) M_PI_2;
    out[(*pos)++] = x;
    out[(*pos)++] = y;
    out[(*pos)++] = z;
    out[(*pos)++] = (cx + rho * cosf(phi)) / w;
    out[(*pos)++] = (cy + rho * sinf(phi)) / h;
}

JNIEXPORT jfloatArray JNICALL
Java_com_garsavex_shapelib_ShapeManagerJni_GetVertext(JNIEnv *env, jclass clazz, jint width, jint height,
                                                      jfloat centerX, jfloat centerY, jfloat radius, jint type) {
    if (width <= 0 || height <= 0 || radius <= 0) {
        return NULL;
    }
    int band = type == 1;
    int firstRing = band ? RINGS / 3 : 0;
    int rings = RINGS - firstRing;
    int count = rings * SEGMENTS * 6 * 5;
    float *mesh = (float *) malloc(sizeof(float) * count);
    if (mesh == NULL) {
        return NULL;
    }
    int pos = 0;
    for (int i = firstRing; i < RINGS; i++) {
        float t0 = (float) M_PI_2 * i / RINGS;
        float t1 = (float) M_PI_2 * (i + 1) / RINGS;
        for (int j = 0; j < SEGMENTS; j++) {
            float p0 = 2.0f * (float) M_PI * j / SEGMENTS;
            float p1 = 2.0f * (float) M_PI * (j + 1) / SEGMENTS;
            put_vertex(mesh, &pos, t0, p0, width, height, centerX, centerY, radius, band);
            put_vertex(mesh, &pos, t1, p0, width, height, centerX, centerY, radius, band);
            put_vertex(mesh, &pos, t1, p1, width, height, centerX, centerY, radius, band);
            put_vertex(mesh, &pos, t0, p0, width, height, centerX, centerY, radius, band);
            put_vertex(mesh, &pos, t1, p1, width, height, centerX, centerY, radius, band);
            put_vertex(mesh, &pos, t0, p1, width, height, centerX, centerY, radius, band);
        }
    }
    jfloatArray result = (*env)->NewFloatArray(env, pos);
    if (result != NULL) {
        (*env)->SetFloatArrayRegion(env, result, 0, pos, mesh);
    }
    free(mesh);
    return result;
}
