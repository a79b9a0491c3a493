// Stand-in for the Ogury Presage SDK's Presage: only what the SDK calls; loads and shows nothing.
package io.presage;

public class Presage {
    private static final Presage INSTANCE = new Presage();

    public static Presage getInstance() {
        return INSTANCE;
    }
}
