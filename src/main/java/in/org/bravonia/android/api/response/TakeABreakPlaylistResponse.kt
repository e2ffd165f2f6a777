/*
 * Models a reply holding playlists, each with an id, thumbnail, title and a list of items, nested
 * as Data, then Playlists, then Item.
 */
package `in`.org.bravonia.android.api.response

data class TakeABreakPlaylistResponse(
    val `data`: Data,
    val message: String,
    val success: String
) {
    data class Data(
        val playlists: List<Playlists>
    ) {
        data class Playlists(
            val items: List<Item>,
            val playlistId: String,
            val thumbnail: String,
            val title: String
        ) {
            data class Item(
                val id: String,
                val passtime: String,
                val img: String,
                val title: String
            )
        }
    }
}
