/*
 * Maps one playlist entry down to its snippet: title, publish time, playlist id, thumbnails, and
 * the resource id that holds the video id. The video id sits two levels down (snippet, then
 * resourceId), and the thumbnail url three levels down (snippet, thumbnails, medium), so each step
 * must be null-checked.
 */
package in.org.bravonia.android.api.response;

/**
 * One entry of a YouTube playlistItems?part=snippet reply.
 */
public class Items {
    private Snippet snippet;

    public Snippet getSnippet() {
        return snippet;
    }

    public void setSnippet(Snippet snippet) {
        this.snippet = snippet;
    }

    public static class Snippet {
        private String title;
        /**
         * publishedAt stays the raw text from the reply, so parse it before sorting or formatting.
         */
        private String publishedAt;
        private String playlistId;
        private Thumbnails thumbnails;
        /**
         * Gives the video id needed to play the entry; null-check resourceId before reading it.
         */
        private ResourceId resourceId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public void setPublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        public String getPlaylistId() {
            return playlistId;
        }

        public void setPlaylistId(String playlistId) {
            this.playlistId = playlistId;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }

        public void setThumbnails(Thumbnails thumbnails) {
            this.thumbnails = thumbnails;
        }

        public ResourceId getResourceId() {
            return resourceId;
        }

        public void setResourceId(ResourceId resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * Only the medium size is read; it is missing for deleted or private videos.
         */
        public static class Thumbnails {
            /**
             * Other sizes in the reply are ignored, because there is no field for them.
             */
            private Thumbnail medium;

            public Thumbnail getMedium() {
                return medium;
            }

            public void setMedium(Thumbnail medium) {
                this.medium = medium;
            }

            public static class Thumbnail {
                /**
                 * Null when the reply gives a size without a url.
                 */
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        public static class ResourceId {
            private String videoId;

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }
        }
    }
}
