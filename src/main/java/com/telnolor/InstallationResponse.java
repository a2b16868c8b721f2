/*
 * Immutable value describing the result of an installation request, with equality, hashing and
 * text built from all five fields. Null fields compare and hash as absent, and a responseCode of 0
 * likewise stands for no code.
 */
package com.telnolor;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    public final int responseCode;

    public InstallationResponse(String str, String str2, String str3, AuthToken authToken, int i2) {
        this.uri = str;
        this.fid = str2;
        this.refreshToken = str3;
        this.authToken = authToken;
        this.responseCode = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (obj instanceof InstallationResponse) {
            InstallationResponse installationResponse = (InstallationResponse) obj;
            String str = this.uri;
            if (str != null ? str.equals(installationResponse.uri) : installationResponse.uri == null) {
                String str2 = this.fid;
                if (str2 != null ? str2.equals(installationResponse.fid) : installationResponse.fid == null) {
                    String str3 = this.refreshToken;
                    if (str3 != null ? str3.equals(installationResponse.refreshToken) : installationResponse.refreshToken == null) {
                        AuthToken authToken = this.authToken;
                        if (authToken != null ? authToken.equals(installationResponse.authToken) : installationResponse.authToken == null) {
                            int i2 = this.responseCode;
                            // A code of 0 only equals another 0; non-zero codes are compared
                            // through EnumMapper.equal.
                            if (i2 == 0) {
                                if (installationResponse.responseCode == 0) {
                                    return true;
                                }
                            } else if (EnumMapper.equal(i2, installationResponse.responseCode)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003.
        // Null fields and a zero code contribute 0, which keeps the hash in step with the null and
        // zero handling in equals.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.fid;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        AuthToken authToken = this.authToken;
        int hashCode4 = (hashCode3 ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        int i2 = this.responseCode;
        return hashCode4 ^ (i2 != 0 ? EnumMapper.hashOf(i2) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationResponse{uri=");
        sb.append(this.uri);
        sb.append(", fid=");
        sb.append(this.fid);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", responseCode=");
        int i2 = this.responseCode;
        // Codes are printed by name: 1 as OK, 2 as BAD_CONFIG, and any other value, 0 included, as
        // the text null.
        sb.append(i2 != 1 ? i2 != 2 ? "null" : "BAD_CONFIG" : "OK");
        sb.append("}");
        return sb.toString();
    }
}
