// Stand-in for Firestore's MutableDocument, a library internal that only AdCallbackHandler's merged library roles name.
package com.google.firebase.firestore.model;

public class l_2 {
    public h_2 a;
    public final m_2 e = new m_2();
    public p_2 version;

    public boolean i() {
        return version != null;
    }

    public void b(p_2 version) {
        this.version = version;
    }
}
