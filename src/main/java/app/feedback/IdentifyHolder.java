/*
 * Holds one IdentifyFragment reference, fixed at construction.
 */
package app.feedback;

public final class IdentifyHolder {

    public final IdentifyFragment fragment;
    public IdentifyHolder(IdentifyFragment fragment) {
        this.fragment = fragment;
    }
}
