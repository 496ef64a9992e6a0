// Replacement for Cloud Firestore (not served): a document of the data file; see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
  private final String collection;
  private final String id;

  DocumentReference(String collection, String id) {
    this.collection = collection;
    this.id = id;
  }

  public Task<DocumentSnapshot> get() {
    return Tasks.call(() -> new DocumentSnapshot(FirebaseFirestore.read(collection).get(id)));
  }

  public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
    return FirebaseFirestore.listen(get(), listener);
  }
}
