/*
 * Maps the statistics reply as items[].statistics, with one Item per video. The like and view
 * counts are kept as the text the service sends.
 */
package in.org.bravonia.android.api.response;

/**
 * YouTube videos?part=statistics reply; the counts arrive as strings.
 */
public class YouTubeVideoDetails {
    /**
     * Null if the reply has no items array, and an unknown video id gives a zero-length array, so
     * check the length before reading items[0].
     */
    private Item[] items;

    public Item[] getItems() {
        return items;
    }

    public void setItems(Item[] items) {
        this.items = items;
    }

    public static class Item {
        private Statistics statistics;

        public Statistics getStatistics() {
            return statistics;
        }

        public void setStatistics(Statistics statistics) {
            this.statistics = statistics;
        }

        public static class Statistics {
            /**
             * Parse these with Long.parseLong: a view count above 2147483647 overflows int, and
             * Integer.parseInt then throws NumberFormatException.
             */
            private String likeCount;
            private String viewCount;

            public String getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public String getViewCount() {
                return viewCount;
            }

            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
            }
        }
    }
}
