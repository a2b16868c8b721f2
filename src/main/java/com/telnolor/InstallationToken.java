package com.telnolor;

public final class InstallationToken {

    public final String token;

    public final long expirationTimestamp;

    public final long creationTimestamp;

    public InstallationToken(String token, long expirationTimestamp, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallationToken)) {
            return false;
        }
        InstallationToken installationToken = (InstallationToken) obj;
        if (this.token.equals(installationToken.token) && this.expirationTimestamp == installationToken.expirationTimestamp && this.creationTimestamp == installationToken.creationTimestamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;
        return ((hashCode ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) (creation ^ (creation >>> 32)));
    }

    @Override
    public final String toString() {
        String tokenText = this.token;
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(tokenText);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(expiration);
        sb.append(", tokenCreationTimestamp=");
        return MapBuilder.appendAndBuild(creation, "}", sb);
    }
}
