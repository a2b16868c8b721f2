/*
 * Immutable pair of a library name and version with value equality; the constructor rejects a null
 * version with a NullPointerException.
 */
package com.telnolor;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion other = (LibraryVersion) obj;
        if (!this.libraryName.equals(other.libraryName) || !this.version.equals(other.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 1000003 multiplier mixes the two hashes, so equal objects hash equally and swapping
        // name and version normally changes the hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return NullChecker.concat(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
