/*
 * Fixed release build constants: debugging off, release type and application id.
 */
package config;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.kunminx.unpeeklivedata";
    public static final String BUILD_TYPE = "release";
}
