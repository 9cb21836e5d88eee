// Stand-in for Firebase Cloud Messaging: there is no push service here, so no token can be fetched.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** A task that has already failed. */
    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("No push service available"));
    }
}
