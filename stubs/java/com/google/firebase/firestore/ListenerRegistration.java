// Replacement for Cloud Firestore (not served): a snapshot listener's registration; once removed,
// the listener gets no more snapshots.
package com.google.firebase.firestore;

public class ListenerRegistration {
  boolean removed;

  public void remove() {
    removed = true;
  }
}
