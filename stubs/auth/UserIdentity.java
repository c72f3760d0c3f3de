// Stand-in for Firestore's User, a library internal that only AdCallbackHandler's merged library roles name.
package auth;

public class UserIdentity {
    public static final UserIdentity ANONYMOUS = new UserIdentity();
}
