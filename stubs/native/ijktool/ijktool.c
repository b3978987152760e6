/*
 * Stand-in for libijktool.so, the native FFmpeg command library behind com.garsavex.media.FFmpegCmd
 * (not served). FFmpegCmd.cmdhandle(argv) / handle(argv) run one ffmpeg command line: the strings of
 * argv are joined with spaces and split again at white space (the app passes the whole command as
 * argv[0], e.g. {"ffmpeg -ss 00:00:01 -t 00:00:02 -i in.mp4 -vcodec copy out.mp4", " "}), a leading
 * "ffmpeg" is run as Debian's ffmpeg (found on PATH) with stdin closed, and its exit status is
 * returned (-1 when it cannot be started); its output goes nowhere, as the library's went to the log.
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux ijktool.c -o libijktool.so
 */
#include <jni.h>
#include <fcntl.h>
#include <spawn.h>
#include <stdlib.h>
#include <string.h>
#include <sys/wait.h>

extern char **environ;

static jint run(JNIEnv *env, jobjectArray argv) {
    jsize n = argv == NULL ? 0 : (*env)->GetArrayLength(env, argv);
    size_t len = 1;
    for (jsize i = 0; i < n; i++) {
        jstring s = (jstring) (*env)->GetObjectArrayElement(env, argv, i);
        if (s != NULL) {
            len += (size_t) (*env)->GetStringUTFLength(env, s) + 1;
            (*env)->DeleteLocalRef(env, s);
        }
    }
    char *line = calloc(len, 1);
    if (line == NULL) {
        return -1;
    }
    for (jsize i = 0; i < n; i++) {
        jstring s = (jstring) (*env)->GetObjectArrayElement(env, argv, i);
        if (s != NULL) {
            const char *c = (*env)->GetStringUTFChars(env, s, NULL);
            strcat(line, c);
            strcat(line, " ");
            (*env)->ReleaseStringUTFChars(env, s, c);
            (*env)->DeleteLocalRef(env, s);
        }
    }
    char **args = calloc(len / 2 + 2, sizeof(char *));
    int count = 0;
    for (char *tok = strtok(line, " \t\r\n"); tok != NULL; tok = strtok(NULL, " \t\r\n")) {
        args[count++] = tok;
    }
    args[count] = NULL;
    jint status = -1;
    if (count > 0) {
        posix_spawn_file_actions_t actions;
        posix_spawn_file_actions_init(&actions);
        posix_spawn_file_actions_addopen(&actions, 0, "/dev/null", O_RDONLY, 0);
        posix_spawn_file_actions_addopen(&actions, 1, "/dev/null", O_WRONLY, 0);
        posix_spawn_file_actions_addopen(&actions, 2, "/dev/null", O_WRONLY, 0);
        pid_t pid;
        if (posix_spawnp(&pid, args[0], &actions, NULL, args, environ) == 0) {
            int ws;
            if (waitpid(pid, &ws, 0) == pid && WIFEXITED(ws)) {
                status = WEXITSTATUS(ws);
            }
        }
        posix_spawn_file_actions_destroy(&actions);
    }
    free(args);
    free(line);
    return status;
}

JNIEXPORT jint JNICALL Java_com_garsavex_media_FFmpegCmd_cmdhandle(JNIEnv *env, jclass cls, jobjectArray argv) {
    return run(env, argv);
}

JNIEXPORT jint JNICALL Java_com_garsavex_media_FFmpegCmd_handle(JNIEnv *env, jclass cls, jobjectArray argv) {
    return run(env, argv);
}
