// Replacement for Cloud Firestore (not served): the documents of a collection, in the file's order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
  private final List<QueryDocumentSnapshot> documents = new ArrayList<>();

  QuerySnapshot(Map<String, Map<String, Object>> documents) {
    for (Map<String, Object> data : documents.values()) {
      this.documents.add(new QueryDocumentSnapshot(data));
    }
  }

  @Override
  public Iterator<QueryDocumentSnapshot> iterator() {
    return documents.iterator();
  }
}
