/*
 * An OkHttp interceptor that signs every outgoing request. It first rebuilds the URL with each
 * query name and value passed through f.c. It then computes an Authorization header from
 * authConfig, the session returned by sessionStore.a(), the method, the rebuilt URL and any POST
 * form fields. The header is computed from the rebuilt request and sent with that same request, so
 * the signed URL is exactly the one transmitted.
 */
package com.twitter.sdk.android.core.internal.a;

import com.twitter.sdk.android.core.l;
import com.twitter.sdk.android.core.q;
import com.twitter.sdk.android.core.s;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class d implements Interceptor {
    final q authConfig;
    final l<? extends s> sessionStore;

    public d(l<? extends s> sessionStore, q authConfig) {
        this.sessionStore = sessionStore;
        this.authConfig = authConfig;
    }

    String getAuthorizationHeader(Request request) throws IOException {
        com.twitter.sdk.android.core.internal.oauth.c signer = new com.twitter.sdk.android.core.internal.oauth.c();
        return signer.a(this.authConfig, this.sessionStore.a(), null, request.method(), request.url().toString(), collectFormParams(request));
    }

    HttpUrl encodeQuery(HttpUrl httpUrl) {
        // Clears the whole query first, then re-adds every pair in its original order as
        // already-encoded text.
        HttpUrl.Builder newBuilder = httpUrl.newBuilder().query(null);
        for (int i = 0; i < httpUrl.querySize(); i++) {
            newBuilder.addEncodedQueryParameter(f.c(httpUrl.queryParameterName(i)), f.c(httpUrl.queryParameterValue(i)));
        }
        return newBuilder.build();
    }

    Map<String, String> collectFormParams(Request request) throws IOException {
        RequestBody body;
        Map<String, String> params = new HashMap<>();
        // Only POST requests with a FormBody contribute parameters; GET requests, null bodies and
        // other body types give an empty map. Names are taken encoded and values decoded.
        // Duplicate names keep only the last value.
        if ("POST".equals(request.method().toUpperCase(Locale.US)) && (body = request.body()) != null && (body instanceof FormBody)) {
            FormBody formBody = (FormBody) body;
            for (int i = 0; i < formBody.size(); i++) {
                params.put(formBody.encodedName(i), formBody.value(i));
            }
        }
        return params;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request encodedRequest = request.newBuilder().url(encodeQuery(request.url())).build();
        // header() replaces any Authorization header already on the request.
        return chain.proceed(encodedRequest.newBuilder().header("Authorization", getAuthorizationHeader(encodedRequest)).build());
    }
}
