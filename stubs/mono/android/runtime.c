/*
 * Stand-in for the Xamarin.Android runtime (mono.android), which no registry serves: only JNI can
 * give a peer's native n_* method a body. Runtime.bind registers one of the functions below, one
 * for each signature shape that the peers use, and each hands the call back to Runtime.invoke,
 * which tells the methods apart by the calling frame.
 */
#include <jni.h>
#include <string.h>

static jclass runtime_class;
static jmethodID invoke_method;

static void invoke (JNIEnv *env, jobject self, int count, jobject first, jobject second)
{
	jobjectArray args = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	if (count > 0)
		(*env)->SetObjectArrayElement (env, args, 0, first);
	if (count > 1)
		(*env)->SetObjectArrayElement (env, args, 1, second);
	(*env)->CallStaticVoidMethod (env, runtime_class, invoke_method, self, args);
}

static jobject box (JNIEnv *env, const char *type, const char *signature, jvalue value)
{
	jclass class = (*env)->FindClass (env, type);
	return (*env)->CallStaticObjectMethodA (env, class, (*env)->GetStaticMethodID (env, class, "valueOf", signature), &value);
}

static void call_none (JNIEnv *env, jobject self)
{
	invoke (env, self, 0, NULL, NULL);
}

static void call_object (JNIEnv *env, jobject self, jobject first)
{
	invoke (env, self, 1, first, NULL);
}

static void call_objects (JNIEnv *env, jobject self, jobject first, jobject second)
{
	invoke (env, self, 2, first, second);
}

static void call_boolean (JNIEnv *env, jobject self, jboolean first)
{
	invoke (env, self, 1, box (env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", (jvalue) { .z = first }), NULL);
}

static void call_long (JNIEnv *env, jobject self, jlong first)
{
	invoke (env, self, 1, box (env, "java/lang/Long", "(J)Ljava/lang/Long;", (jvalue) { .j = first }), NULL);
}

/* Counts the arguments of a JNI method signature such as "(Ljava/lang/String;[I)V". */
static int count_arguments (const char *signature)
{
	int count = 0;
	for (const char *c = signature + 1; *c != ')'; c++, count++) {
		while (*c == '[')
			c++;
		if (*c == 'L')
			c = strchr (c, ';');
	}
	return count;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass type, jstring name, jstring signature)
{
	if (runtime_class == NULL) {
		runtime_class = (*env)->NewGlobalRef (env, runtime);
		invoke_method = (*env)->GetStaticMethodID (env, runtime, "invoke", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
	}
	const char *method_name = (*env)->GetStringUTFChars (env, name, NULL);
	const char *method_signature = (*env)->GetStringUTFChars (env, signature, NULL);
	void *function;
	if (strcmp (method_signature, "(Z)V") == 0)
		function = call_boolean;
	else if (strcmp (method_signature, "(J)V") == 0)
		function = call_long;
	else if (count_arguments (method_signature) == 0)
		function = call_none;
	else if (count_arguments (method_signature) == 1)
		function = call_object;
	else
		function = call_objects;
	JNINativeMethod method = { (char *) method_name, (char *) method_signature, function };
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method_name);
	(*env)->ReleaseStringUTFChars (env, signature, method_signature);
}
