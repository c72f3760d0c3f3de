// Stands in for a class the shrinker merged from two Cloud Firestore roles: a parse accumulator made from
// a UserData$Source (c the fields seen, d the field transforms) and the client provider made from a
// FirebaseFirestore (n() makes sure the client is there, c the client).
package com.google.common.reflect;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.core.UserData$Source;
import com.google.firebase.firestore.core.o_2;

import java.util.ArrayList;
import java.util.HashSet;

public class x_2 {
    public final Object a;
    public Object c;
    public Object d;

    public x_2(UserData$Source source) {
        a = source;
        c = new HashSet<>();
        d = new ArrayList<>();
    }

    public x_2(FirebaseFirestore firestore) {
        a = firestore;
    }

    public synchronized void n() {
        if (c == null) {
            c = new o_2((FirebaseFirestore) a);
        }
    }
}
