package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Fixed inputs of the SDK's storage encryption.
 */
final class CryptoDefaults {
    /** Salt of the key that SecureStorage derives. */
    static final byte[] PRIMARY = {
            0x3a, 0x71, 0x0c, (byte) 0xe5, 0x58, 0x2f, (byte) 0x94, 0x1b,
            0x67, (byte) 0xd0, 0x05, 0x4e, (byte) 0xb9, 0x23, 0x7c, (byte) 0x86
    };

    /**
     * The class holds only constants, and the private constructor stops instances.
     */
    private CryptoDefaults() {
    }
}
