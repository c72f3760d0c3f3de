/*
 * Immutable value pairing a library name with a version string. Both must be non-null, and
 * equality, hashing and the text form are all built from the same two fields.
 */
package app.adapters;

public final class LibraryVersion {

    public final String libraryName;

    public final String version;

    /**
     * The fields are checked in order, so when both arguments are null the message is "Null
     * libraryName".
     */
    public LibraryVersion(String str, String str2) {
        if (str == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = str;
            if (str2 == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = str2;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash, the constant 1000003 and the version hash. It uses the same fields
        // as equals, so equal instances always hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("LibraryVersion{libraryName=");
        sb2.append(this.libraryName);
        sb2.append(", version=");
        String str = this.version;
        return sb2.append(str).append("}").toString();
    }
}
