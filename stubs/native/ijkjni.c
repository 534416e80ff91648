/*
 * Stand-in for IjkPlayer's native JNI library (libijkjni.so), which the app's APK would ship and which can't be
 * had or run on this machine. FetchDataActivity loads it with System.loadLibrary("ijkjni"); this empty library
 * lets that call succeed. build/aar-prep.sh compiles it into target/native, which Surefire puts on
 * java.library.path.
 */
