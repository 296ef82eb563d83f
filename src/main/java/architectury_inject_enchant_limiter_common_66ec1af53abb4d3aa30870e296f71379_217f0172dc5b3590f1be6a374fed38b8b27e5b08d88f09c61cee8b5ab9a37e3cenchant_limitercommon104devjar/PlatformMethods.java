/*
 * Returns the fixed string fabric as the current platform target for any caller that asks.
 */
package architectury_inject_enchant_limiter_common_66ec1af53abb4d3aa30870e296f71379_217f0172dc5b3590f1be6a374fed38b8b27e5b08d88f09c61cee8b5ab9a37e3cenchant_limitercommon104devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
