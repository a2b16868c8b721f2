/*
 * Immutable pair of network type and mobile subtype with value-based equality, hashing and a
 * string form. Either field may be null.
 */
package com.telnolor;

public final class NetworkConnectionInfo extends ConnectionInfo {

    // fields
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(
            NetworkType networkType,
            MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{" +
                "networkType=" + networkType +
                ", mobileSubtype=" + mobileSubtype +
                '}';
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ConnectionInfo passes this test. The two fields are then compared pairwise, and null
        // is treated as equal only to null.
        if (o instanceof ConnectionInfo) {
            ConnectionInfo that = (ConnectionInfo) o;
            return ((this.networkType == null)
                    ? (((NetworkConnectionInfo) that).networkType == null)
                    : this.networkType.equals(((NetworkConnectionInfo) that).networkType))
                    &&
                    ((this.mobileSubtype == null)
                            ? (((NetworkConnectionInfo) that).mobileSubtype == null)
                            : this.mobileSubtype.equals(((NetworkConnectionInfo) that).mobileSubtype));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with 0 for
        // null. With both fields null the result is 1000003 * 1000003, which overflows int to
        // -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (this.networkType == null) ? 0 : this.networkType.hashCode();
        h *= 1000003;
        h ^= (this.mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode();
        return h;
    }
}
