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
         * The real service hands out a short link that opens the long link's "link" parameter, the
         * app's own deep link. With no service, that deep link itself is the short link (the long
         * link when it has none), so opening a shared link gives the app the same Uri.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            String link = longLink.getQueryParameter("link");
            Uri shortLink = link != null ? Uri.parse(link) : longLink;
            return Tasks.forResult(new ShortDynamicLink(shortLink, longLink));
        }
    }
}
