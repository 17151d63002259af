/*
 * Loads the mdnative library when the class loads, then exposes two native string getters.
 */
package com.pelnovik.hezisdk.utils;

public class NativeUtil {

    static {
        System.loadLibrary("mdnative");
    }

    public static native String getKey();

    public static native String getPsw();
}
