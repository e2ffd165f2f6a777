/*
 * Holds a watch-history reply as a list of per-class entries.
 */
package `in`.org.bravonia.android.api.response

data class WatchHistoryResponse(
    val data: List<Data>,
    val message: String,
    val success: String
){
    data class Data(
        val batch_class_id: Int,
        val isAasStudent: Boolean,
        val isMicroSyllabus: String,
        val periods: SyllabusResponse.DataBean.PeriodsBean
    )
}
