/*
 * Client info value whose kind is fixed to ANDROID_FIREBASE and whose only data is the Android
 * client details. equals, hashCode and toString are all built from that fixed kind and
 * androidInfo.
 */
package unnamed;

public final class FirebaseClientInfo extends ClientInfoSpec {
    public final AndroidClientDetails androidInfo;

    public FirebaseClientInfo(AndroidClientDetails androidInfo) {
        this.androidInfo = androidInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfoSpec) {
            ClientInfoSpec other = (ClientInfoSpec) obj;
            ClientKind kind = ClientKind.ANDROID_FIREBASE;
            if (kind.equals(kind) && this.androidInfo.equals(((FirebaseClientInfo) other).androidInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR and multiplication by 1000003 combine the kind's hash with androidInfo's hash, so
        // objects with equal androidInfo get equal hashes.
        return ((ClientKind.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientKind.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidInfo + "}";
    }
}
