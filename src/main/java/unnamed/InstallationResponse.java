/*
 * Value object for an installation result holding a uri, fid, refresh token, auth token and
 * response code. It can only be built through its nested Builder, because the constructor is
 * private. The Builder's setters store values and return the builder for chaining, and build makes
 * an instance from whatever has been set, leaving unset fields null. equals and hashCode use all
 * five fields with null treated as a value, and toString prints each of them.
 */
package unnamed;

final class InstallationResponse extends InstallationResult {

    private final String fid;
    private final String uri;
    private final String refreshToken;

    private final AuthToken authToken;
    private final ResponseCode responseCode;

    /**
     * The parameter order puts uri before fid, unlike the field order; build passes its values in
     * this same order.
     */
    private InstallationResponse(String uri, String fid, String refreshToken, AuthToken authToken, ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public AuthToken getAuthToken() {
        return authToken;
    }

    @Override
    public String getFid() {
        return fid;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any InstallationResult is accepted and read through its getters, so another
        // implementation holding the same five values counts as equal.
        if (o instanceof InstallationResult) {
            InstallationResult that = (InstallationResult) o;
            return (uri == null ? that.getUri() == null : uri.equals(that.getUri()))
                    && (fid == null ? that.getFid() == null : fid.equals(that.getFid()))
                    && (refreshToken == null ? that.getRefreshToken() == null : refreshToken.equals(that.getRefreshToken()))
                    && (authToken == null ?
                    that.getAuthToken() == null : authToken.equals(that.getAuthToken()))
                    && (responseCode == null ?
                    that.getResponseCode() == null : responseCode.equals(that.getResponseCode()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiply, then XOR in each field, in the same order as equals; a null field adds 0, so
        // objects that are equal always get equal hashes. Multiplying before each field means
        // field order affects the result.
        h *= 1000003;
        h ^= (uri == null) ? 0 : uri.hashCode();
        h *= 1000003;
        h ^= (fid == null) ? 0 : fid.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h *= 1000003;
        h ^= (authToken == null) ? 0 : authToken.hashCode();
        h *= 1000003;
        h ^= (responseCode == null) ? 0 : responseCode.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints every field, including both tokens.
        return "InstallationResponse{"
                + "uri=" + uri + ", "
                + "fid=" + fid + ", "
                + "refreshToken=" + refreshToken + ", "
                + "authToken=" + authToken + ", "
                + "responseCode=" + responseCode
                + "}";
    }

    /**
     * Setters can be called in any order and repeated, the last value winning. build can be called
     * more than once, and each call makes a new instance from the current values.
     */
    static final class Builder extends InstallationResult.Builder {
        private String fid;
        private String uri;
        private String refreshToken;
        private AuthToken authToken;
        private ResponseCode responseCode;

        @Override
        public InstallationResult.Builder setFid(String fid) {
            this.fid = fid;
            return this;
        }

        @Override
        public InstallationResult.Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        @Override
        public InstallationResult.Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public InstallationResult.Builder setAuthToken(AuthToken authToken) {
            this.authToken = authToken;
            return this;
        }

        @Override
        public InstallationResult.Builder setResponseCode(ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public InstallationResult build() {
            return new InstallationResponse(uri, fid, refreshToken, authToken, responseCode);
        }
    }
}
