// Replacement for Cloud Firestore (not served): the error a snapshot listener gets.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
  public FirebaseFirestoreException(String detailMessage, Throwable cause) {
    super(detailMessage, cause);
  }
}
