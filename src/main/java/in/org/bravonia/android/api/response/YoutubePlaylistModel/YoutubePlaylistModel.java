/*
 * Wraps the playlist items reply as an array of Items entries; the array stays null when the reply
 * has no items key.
 */
package in.org.bravonia.android.api.response.YoutubePlaylistModel;

import in.org.bravonia.android.api.response.Items;

/**
 * YouTube playlistItems?part=snippet reply.
 */
public class YoutubePlaylistModel {
    private Items[] items;

    public Items[] getItems() {
        return items;
    }

    public void setItems(Items[] items) {
        this.items = items;
    }
}
