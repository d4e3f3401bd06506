// Stand-in for Twitter Kit (see identity.h): its OAuth 1.0a signer, doing the real work.
package com.twitter.sdk.android.core.internal.oauth;

import com.twitter.sdk.android.core.internal.a.f;
import com.twitter.sdk.android.core.q;
import com.twitter.sdk.android.core.s;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;

public class c {
    /**
     * The Authorization header of OAuth 1.0a with HMAC-SHA1 (RFC 5849).
     */
    public String a(q authConfig, s token, String callback, String method, String url, Map<String, String> postParams) {
        Map<String, String> oauthParams = new TreeMap<>();
        if (callback != null) {
            oauthParams.put("oauth_callback", callback);
        }
        oauthParams.put("oauth_consumer_key", authConfig.consumerKey);
        oauthParams.put("oauth_nonce", UUID.randomUUID().toString().replace("-", ""));
        oauthParams.put("oauth_signature_method", "HMAC-SHA1");
        oauthParams.put("oauth_timestamp", Long.toString(System.currentTimeMillis() / 1000));
        // Needs a token, since a null one throws here; Twitter Kit's signer instead leaves
        // oauth_token out and signs with an empty token secret when it is given no token.
        oauthParams.put("oauth_token", token.b);
        oauthParams.put("oauth_version", "1.0");

        HttpUrl httpUrl = HttpUrl.get(url);
        List<String[]> params = new ArrayList<>();
        for (int i = 0; i < httpUrl.querySize(); i++) {
            params.add(new String[] {f.c(httpUrl.queryParameterName(i)), f.c(httpUrl.queryParameterValue(i))});
        }
        for (Map<String, String> map : List.of(postParams, oauthParams)) {
            for (Map.Entry<String, String> param : map.entrySet()) {
                params.add(new String[] {f.c(param.getKey()), f.c(param.getValue())});
            }
        }
        // Sorted by encoded name, then by encoded value.
        params.sort((one, other) -> one[0].equals(other[0]) ? one[1].compareTo(other[1]) : one[0].compareTo(other[0]));
        StringJoiner normalized = new StringJoiner("&");
        for (String[] param : params) {
            normalized.add(param[0] + "=" + param[1]);
        }
        String baseUrl = httpUrl.newBuilder().query(null).fragment(null).build().toString();
        String baseString = method.toUpperCase(Locale.US) + "&" + f.c(baseUrl) + "&" + f.c(normalized.toString());
        String key = f.c(authConfig.consumerSecret) + "&" + f.c(token.c);

        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            oauthParams.put("oauth_signature", Base64.getEncoder().encodeToString(mac.doFinal(baseString.getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        StringJoiner header = new StringJoiner(", ", "OAuth ", "");
        for (Map.Entry<String, String> param : oauthParams.entrySet()) {
            header.add(f.c(param.getKey()) + "=\"" + f.c(param.getValue()) + "\"");
        }
        return header.toString();
    }
}
