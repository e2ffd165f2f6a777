/*
 * Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), a service that is not rebuilt here (see
 * README).
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Set<String> keywords;

    protected AdRequest(@NonNull Builder builder) {
        keywords = Collections.unmodifiableSet(new LinkedHashSet<>(builder.keywords));
    }

    @NonNull
    public Set<String> getKeywords() {
        return keywords;
    }

    /**
     * This builder takes only keywords, while the Google Mobile Ads builder also takes a content
     * URL and network extras bundles.
     */
    public static class Builder {
        private final Set<String> keywords = new LinkedHashSet<>();

        @NonNull
        public Builder addKeyword(@NonNull String keyword) {
            keywords.add(keyword);
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
