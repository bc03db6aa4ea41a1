// Replaces Realm Java's io.realm.RealmList (see Realm.java): the list type of model fields.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
