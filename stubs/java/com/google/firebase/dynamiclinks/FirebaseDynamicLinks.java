package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links (firebase-dynamic-links), a link service that cannot be had
 * here. Shortening happens locally (see DynamicLink.Builder), and the dynamic link of a started
 * Intent is read from its data Uri, so the share and deep-link jobs still run through.
 */
public class FirebaseDynamicLinks {

    public static FirebaseDynamicLinks getInstance() {
        return new FirebaseDynamicLinks();
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /**
     * Completes at once; its listeners still run on the main thread. As the service does, a link
     * in the long form hands back its "link" parameter, the deep link; another data Uri is handed
     * back whole. With no data Uri the link is null, as for an Intent that carries no dynamic link.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String link = data == null ? null : data.getQueryParameter("link");
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : data));
    }
}
