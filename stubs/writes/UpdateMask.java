// Stand-in for Firestore's FieldMask, a library internal that only AdCallbackHandler's merged library roles name.
package writes;

/**
 * Holds no field paths, unlike Firestore's FieldMask.
 */
public class UpdateMask {
}
