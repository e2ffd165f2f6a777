/*
 * Models a streak ranking reply whose data pairs one MyRank entry with an ArrayList of StudentRank
 * entries, beside a message and a String success value.
 */
package `in`.org.bravonia.android.api.response

import java.util.ArrayList

data class StreakRankingResponse(
    val `data`: Data,
    val message: String,
    val success: String
) {
    data class Data(
        val my_rank: MyRank,
        val student_ranks: ArrayList<StudentRank>
    ) {
        /**
         * Student id and streak total are Int here, but String in StudentRank.
         */
        data class MyRank(
            val rank: String,
            val student_id: Int,
            val total_streak: Int
        )

        data class StudentRank(
            val rank: String,
            val student_id: String,
            val student_name: String,
            val total_streak: String
        )
    }
}
