// Stand-in for Twitter Kit (see identity.h): its percent-encoder, doing the real work.
package com.twitter.sdk.android.core.internal.a;

import java.nio.charset.StandardCharsets;

public class f {
    /**
     * Percent-encodes as OAuth 1.0a (RFC 5849) and RFC 3986 want: unreserved characters stay,
     * every other UTF-8 byte becomes %XX in upper case. Null encodes as "".
     */
    public static String c(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder encoded = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            char ch = (char) (b & 0xff);
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z') || (ch >= '0' && ch <= '9') || "-._~".indexOf(ch) >= 0) {
                encoded.append(ch);
            } else {
                encoded.append(String.format("%%%02X", b & 0xff));
            }
        }
        return encoded.toString();
    }
}
