// Stand-in for Google Sign-In's options (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();
    String clientId;

    public static final class Builder {
        private final GoogleSignInOptions options = new GoogleSignInOptions();

        public Builder(GoogleSignInOptions options) {
            this.options.clientId = options.clientId;
        }

        public Builder requestIdToken(String clientId) {
            options.clientId = clientId;
            return this;
        }

        /**
         * Returns the builder's own object; the library's build makes a new one.
         */
        public GoogleSignInOptions build() {
            return options;
        }
    }
}
