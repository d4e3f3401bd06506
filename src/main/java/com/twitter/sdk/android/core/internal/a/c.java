/*
 * Lets an OkHttp client retry a request that was refused for authentication. It rebuilds guest
 * credentials from the failed request's Authorization and x-guest-token headers and passes them to
 * sessionManager.a. It then re-signs the original request with the token of the session that call
 * returns. Returning null from authenticate makes OkHttp stop and deliver the failed response.
 */
package com.twitter.sdk.android.core.internal.a;

import com.twitter.sdk.android.core.e;
import com.twitter.sdk.android.core.internal.oauth.a_2;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class c implements Authenticator {
    final com.twitter.sdk.android.core.f sessionManager;

    public c(com.twitter.sdk.android.core.f sessionManager) {
        this.sessionManager = sessionManager;
    }

    Request signRequest(Request request, a_2 token) {
        Request.Builder newBuilder = request.newBuilder();
        a_2.a(newBuilder, token);
        return newBuilder.build();
    }

    /**
     * Returns null without retrying when shouldRetry says no or when no token is obtained.
     * Otherwise it returns a copy of the original request signed with that token.
     */
    Request buildAuthenticatedRequest(Response response) {
        a_2 token;
        if (!shouldRetry(response)) {
            return null;
        }
        e session = this.sessionManager.a(getGuestCredentials(response));
        if (session == null) {
            token = null;
        } else {
            token = session.a();
        }
        if (token == null) {
            return null;
        }
        return signRequest(response.request(), token);
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        return buildAuthenticatedRequest(response);
    }

    /**
     * Both headers must be present, otherwise the result is null. Every lowercase "bearer " is
     * removed from the Authorization value, so "bearer XYZ" becomes "XYZ".
     */
    e getGuestCredentials(Response response) {
        e session = null;
        Headers headers = response.request().headers();
        String authorization = headers.get("Authorization");
        String guestToken = headers.get("x-guest-token");
        if (authorization != null && guestToken != null) {
            session = new e(new a_2("bearer", authorization.replace("bearer ", ""), guestToken));
        }
        return session;
    }

    // Only retry when the response has no earlier attempt in its chain.
    boolean shouldRetry(Response response) {
        // i counts the responses in the chain, starting at 1 for this one. A first refusal has no
        // prior response, so i stays 1 and a retry is allowed. A refusal of that retried request
        // has one prior response, so i becomes 2 and authentication gives up.
        Response priorResponse;
        int i = 1;
        Response current = response;
        while (true) {
            priorResponse = current.priorResponse();
            if (priorResponse == null) {
                break;
            }
            i++;
            current = priorResponse;
        }
        if (i >= 2) {
            return false;
        }
        return true;
    }
}
