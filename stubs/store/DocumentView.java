// Stand-in for Firestore's OverlayedDocument, a library internal that only AdCallbackHandler's merged library roles name.
package store;

import com.google.firebase.firestore.model.l_2;

import writes.UpdateMask;

public class DocumentView {
    public l_2 document;
    public UpdateMask changedFields;
}
