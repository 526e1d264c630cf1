package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links' DynamicLink (firebase-dynamic-links); only its Builder is
 * used.
 */
public class DynamicLink {

    public static class Builder {

        private Uri longLink;

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        /**
         * The real service hands out a short link that opens the app with the long link's "link"
         * parameter, the app's own deep link. With no service, the long link itself is the short
         * link: it opens the app (the manifest takes its domain), and getDynamicLink hands back
         * its "link" parameter.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return Tasks.forResult(new ShortDynamicLink(longLink, longLink));
        }
    }
}
