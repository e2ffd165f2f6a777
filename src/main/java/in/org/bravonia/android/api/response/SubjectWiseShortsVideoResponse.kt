/*
 * Models a reply listing subject-wise short videos, each with an Int id, a thumbnail URL and a
 * view count held as a String.
 */
package `in`.org.bravonia.android.api.response

data class SubjectWiseShortsVideoResponse(
    val `data`: Data,
    val message: String,
    val success: String
) {
    data class Data(
        val subjectwise_shorts_videos: List<SubjectwiseShortsVideo>
    ) {
        data class SubjectwiseShortsVideo(
            val id: Int,
            val thumbnail_url: String,
            val total_views: String
        )
    }
}
