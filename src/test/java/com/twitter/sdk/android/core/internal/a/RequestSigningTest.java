/*
 * Checks two OkHttp hooks against a local MockWebServer. The first test posts through a client
 * whose interceptor is made from a user token and consumer credentials. It then recomputes the
 * HMAC-SHA1 signature from the recorded request and the header's other oauth_ values. The other
 * tests give a client an authenticator built on a guest-session provider. They expect a 401 to be
 * retried once with the provider's session, and not at all when the provider returns null.
 */
package com.twitter.sdk.android.core.internal.a;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import com.twitter.sdk.android.core.*;
import com.twitter.sdk.android.core.internal.oauth.a_2;

import java.net.*;
import java.util.*;
import java.util.regex.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.*;
import okhttp3.mockwebserver.*;

import org.junit.*;

public class RequestSigningTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void interceptorReencodesTheQueryAndSignsWithHmacSha1() throws Exception {
        server.enqueue(new MockResponse());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new d(new l<>(new s("tok", "tok secret")), new q("ck", "cs"))).build();
        String url = server.url("/update.json").toString();
        client.newCall(new Request.Builder().url(url + "?q=a b*").post(new FormBody.Builder().add("status", "Hi + all!").build()).build()).execute().close();

        RecordedRequest sent = server.takeRequest();
        // OkHttp would send the space as %20 but keep the asterisk, so %2A shows the query was
        // re-encoded to RFC 3986.
        assertEquals("/update.json?q=a%20b%2A", sent.getPath());
        // Starts with the query and form pairs, RFC 3986 encoded; the loop below adds every header
        // pair except the signature.
        List<String> params = new ArrayList<>(List.of("q=a%20b%2A", "status=Hi%20%2B%20all%21"));
        String signature = null;
        Matcher matcher = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(sent.getHeader("Authorization"));
        while (matcher.find()) {
            if (matcher.group(1).equals("oauth_signature")) {
                signature = URLDecoder.decode(matcher.group(2), UTF_8);
            } else {
                params.add(matcher.group(1) + "=" + matcher.group(2));
            }
        }
                assertTrue(params.containsAll(List.of("oauth_consumer_key=ck", "oauth_signature_method=HMAC-SHA1", "oauth_token=tok")));
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("cs&tok%20secret".getBytes(UTF_8), "HmacSHA1"));
        // Sorting whole name=value strings matches sorting by name and then by value only because
        // no name here is a prefix of another.
        params.sort(null);
        // URLEncoder differs from RFC 3986 on space, asterisk and tilde, and none of these is left
        // in the URL or in the already-encoded params.
        String base = "POST&" + URLEncoder.encode(url, UTF_8) + "&" + URLEncoder.encode(String.join("&", params), UTF_8);
        assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(UTF_8))), signature);
    }

    /**
     * A guest request answered by the given codes: its last code and the count of requests.
     */
    private String guestCall(com.twitter.sdk.android.core.f provider, int... codes) throws Exception {
        for (int code : codes) {
            server.enqueue(new MockResponse().setResponseCode(code));
        }
        OkHttpClient client = new OkHttpClient.Builder().authenticator(new c(provider)).build();
        Request request = new Request.Builder().url(server.url("/")).header("Authorization", "bearer old").header("x-guest-token", "old-guest").build();
        return client.newCall(request).execute().code() + " after " + server.getRequestCount();
    }

    @Test
    public void authenticatorRetriesOnceWithTheProvidersSession() throws Exception {
        List<String> expired = new ArrayList<>();
        assertEquals("200 after 2", guestCall(session -> {
            Request.Builder builder = new Request.Builder().url(server.url("/"));
            a_2.a(builder, session.a());
            expired.add(builder.build().headers().toString());
            return new e(new a_2("bearer", "new", "new-guest"));
        }, 401, 200));
        // The provider must receive the failed request's own headers, read back as its guest
        // session.
        assertEquals("Authorization: bearer old\nx-guest-token: old-guest\n", expired.get(0));
        server.takeRequest();
        RecordedRequest retry = server.takeRequest();
        assertEquals("bearer new new-guest", retry.getHeader("Authorization") + " " + retry.getHeader("x-guest-token"));
    }

    @Test
    public void authenticatorDoesNotRetryARetry() throws Exception {
        // Three codes are queued but only two requests arrive: the retry's own 401 is returned and
        // not retried.
        assertEquals("401 after 2", guestCall(session -> new e(new a_2("bearer", "new", "new-guest")), 401, 401, 200));
    }

    @Test
    public void authenticatorDoesNotRetryWithoutASession() throws Exception {
        // A null session means no retry, so the queued 200 is never taken.
        assertEquals("401 after 1", guestCall(session -> null, 401, 200));
    }
}
