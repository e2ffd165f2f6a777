package in.org.bravonia.android.api.response.leaderboard;

// No screen reads this reply's fields yet; the Retrofit call only needs the type.
public class StudentLeaderBoardResponse {
}
