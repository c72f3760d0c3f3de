// Stands in for the Realtime Database's DatabaseReference (shrunk name): a location, repo and path.
package com.google.firebase.database;

import com.google.firebase.database.core.i;
import com.google.firebase.database.core.l_2;

public final class m_2 extends q_2 {
    public m_2(l_2 repo, i path) {
        super(repo, path);
    }
}
