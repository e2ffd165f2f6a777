/*
 * Holds a trending-shorts reply: a message and text success flag wrapping a list of video entries.
 */
package `in`.org.bravonia.android.api.response

data class TrendingShortsResponse(
    val data: Data,
    val message: String,
    val success: String
){
    data class Data(
        val trending_videos: List<TrendingVideo>
    ){
        data class TrendingVideo(
            val id: Int,
            val thumbnail_url: String,
            val total_views: String
        )
    }
}
