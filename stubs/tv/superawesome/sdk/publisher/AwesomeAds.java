// Stand-in for the SuperAwesome SDK's AwesomeAds: only what the SDK calls; loads and shows nothing.
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getVersion() {
        return "0.0.0";
    }
}
