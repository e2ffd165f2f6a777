/*
 * Maps the parts of a video-details reply that the app reads. There is an items array whose
 * entries each hold a snippet with a title and description, plus a pageInfo with a result count.
 * Callers go from items to snippet to the text fields.
 */
package in.org.bravonia.android.api.response;

/**
 * YouTube videos?part=snippet reply.
 */
public class SingleYoutubeVideoDeatils {
    /**
     * An array, not a list. Check that it is non-null and has a length above zero before reading
     * items[0].
     */
    private Item[] items;
    private PageInfo pageInfo;

    public Item[] getItems() {
        return items;
    }

    public void setItems(Item[] items) {
        this.items = items;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class Item {
        private Snippet snippet;

        public Snippet getSnippet() {
            return snippet;
        }

        public void setSnippet(Snippet snippet) {
            this.snippet = snippet;
        }

        public static class Snippet {
            private String title;
            private String description;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }

    public static class PageInfo {
        /**
         * Kept as a String, so it must be parsed before any numeric test, such as comparing it
         * with 0.
         */
        private String totalResults;

        public String getTotalResults() {
            return totalResults;
        }

        public void setTotalResults(String totalResults) {
            this.totalResults = totalResults;
        }
    }
}
