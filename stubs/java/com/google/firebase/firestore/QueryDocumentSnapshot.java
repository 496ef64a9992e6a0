// Replacement for Cloud Firestore (not served): a document that a query found, so it exists.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
  QueryDocumentSnapshot(Map<String, Object> data) {
    super(data);
  }
}
