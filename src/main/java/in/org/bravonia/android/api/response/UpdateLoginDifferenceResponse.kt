/*
 * Carries only a message and a success flag held as text.
 */
package `in`.org.bravonia.android.api.response

data class UpdateLoginDifferenceResponse(
    val message: String,
    val success: String
)
