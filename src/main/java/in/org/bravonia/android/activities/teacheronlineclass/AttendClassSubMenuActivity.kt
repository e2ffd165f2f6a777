/*
 * Shows a four-tile menu for one class section (video, doubts, notes, test) and forwards the
 * Intent extras it was started with to whichever screen the user picks. onCreate reads the guest
 * flag from preferences and the teacher flag from the extras once, then wires every click handler.
 * The handlers read those fields and the captured extras later. The doubt tile is gated twice:
 * guests get a sign-in prompt, and unpaid users get a paid-feature dialog. The test tile opens the
 * exam hall only when the extras mark an exam as existing. The guest prompt's confirm action wipes
 * the guest preferences and restarts the app at sign-in.
 */
package `in`.org.bravonia.android.activities.teacheronlineclass

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import `in`.org.bravonia.android.Constants
import `in`.org.bravonia.android.R
import `in`.org.bravonia.android.activities.DrawerMenuActivity
import `in`.org.bravonia.android.activities.FireBaseEvents
import `in`.org.bravonia.android.activities.PlanListingNewActivity
import `in`.org.bravonia.android.activities.SignInActivity
import `in`.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3
import `in`.org.bravonia.android.activities.doubts.StudentDoubtListingActivity
import `in`.org.bravonia.android.activities.doubts.TeacherDoubtListingActivity
import `in`.org.bravonia.android.activities.exams.examhall.ExamHallActivity
import `in`.org.bravonia.android.dialogs.FreeQuotaExpiredAlertDialog
import `in`.org.bravonia.android.dialogs.GuestUserDialog
import `in`.org.bravonia.android.utils.SharedPreferencesHelper

class AttendClassSubMenuActivity : AppCompatActivity() {

    /**
     * A value of 1 selects the teacher doubt listing; any other value, including the 0 used when
     * the extra is missing, selects the student listing.
     */
    private var isTeacher = 0
    /**
     * Read once in onCreate, so changes to the guest preference while this screen is open are not
     * seen until it is recreated.
     */
    private var getGuest = 0

    /**
     * Created in onCreate before any click handler can fire; it is used only for the payment check
     * on the doubt tile.
     */
    private lateinit var mSharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attend_class_sub_menu)

        mSharedPreferencesHelper = SharedPreferencesHelper(this)

        val clVideo = findViewById<ConstraintLayout>(R.id.clVideo)
        val clDoubt = findViewById<ConstraintLayout>(R.id.clDoubt)
        val clNotes = findViewById<ConstraintLayout>(R.id.clNotes)
        val clTest = findViewById<ConstraintLayout>(R.id.clTest)
        // An absent key yields 0, which treats the user as a non-guest.
        getGuest = getSharedPreferences("guestLogin", Context.MODE_PRIVATE)
            .getInt("isGuest", 0)
        val extras = intent.extras
        // Null extras or a missing key both give 0, so such a caller is treated as a student.
        isTeacher = extras?.getInt(Constants.isTeacher) ?: 0

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = extras?.getString(Constants.sectionName)
        ivBack.setOnClickListener {
            finish()
        }

        val ivHome = findViewById<ImageView>(R.id.ivHome)
        ivHome.visibility = View.VISIBLE
        ivHome.setOnClickListener {
            val intent = Intent(this, DrawerMenuActivity::class.java)
            // Clearing the task leaves the home screen as the only activity on the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        clTest.setOnClickListener {
            // getBoolean defaults to false, so a missing key behaves like an unreleased exam.
            if (extras != null && extras.getBoolean("isExamExist")) {
                // Absent int extras arrive as 0 and absent strings as null.
                val intent = ExamHallActivity.getStartIntent(
                    this,
                    extras.getString(Constants.subjectName), extras.getInt(Constants.subjectId),
                    extras.getInt(Constants.chapterId),
                    extras.getString(Constants.chapterName),
                    extras.getInt(Constants.batchSectionId),
                    extras.getString(Constants.sectionName)
                )
                startActivity(intent)
            } else {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.exam)
                // Because it is not cancelable, only the OK button, which does nothing else,
                // closes the alert.
                builder.setMessage(R.string.This_exam_is_not_released_yet)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { dialogInterface, i -> }
                val alertDialog = builder.create()
                alertDialog.show()
            }
        }
        clVideo.setOnClickListener {
            // Each value is copied under the same key, so the viewing screen receives the same
            // section context this menu was given.
            val intent = Intent(this, StudentSessionViewingActivityV3::class.java)
            extras?.getInt(Constants.isVimeo)
            intent.putExtra(Constants.grade, extras?.getString(Constants.grade))
            intent.putExtra(Constants.session, extras?.getString(Constants.session))
            intent.putExtra(Constants.subjectName, extras?.getString(Constants.subjectName))
            intent.putExtra(Constants.chapterName, extras?.getString(Constants.chapterName))
            intent.putExtra(Constants.sectionName, extras?.getString(Constants.sectionName))
            intent.putExtra(Constants.contentId, extras?.getInt(Constants.contentId))
            intent.putExtra(Constants.contentResourceId, extras?.getInt(Constants.contentResourceId))
            intent.putExtra(Constants.status, extras?.getString(Constants.status))
            intent.putExtra(Constants.batchSectionId, extras?.getInt(Constants.batchSectionId))
            intent.putExtra(Constants.isTeacher, extras?.getInt(Constants.isTeacher))
            intent.putExtra(Constants.sessionno, extras?.getInt(Constants.sessionno))
            intent.putExtra("selectedBatchID", extras?.getInt("selectedBatchID"))
            intent.putExtra("isActiveSyllabus", extras?.getString("isActiveSyllabus"))
            startActivity(intent)
        }
        clDoubt.setOnClickListener {
            // The guest check comes before the payment check, so a guest never sees the
            // paid-feature dialog.
            if (getGuest == 1) {
                showGuestDialogQuery()
            }else{
                if (mSharedPreferencesHelper.isPayment()) {
                    if (isTeacher == 1) {

                        // The teacher listing needs only the content id; a missing id becomes 0.
                        val intent = TeacherDoubtListingActivity.getStartIntent(
                            this,
                            extras?.getInt(
                                Constants.contentId
                            ) ?: 0
                        )
                        startActivity(intent)
                    } else {
                        // The student listing also gets the resource id as text, e.g. 42 becomes
                        // "42" and a missing id becomes "0".
                        val intent = StudentDoubtListingActivity.getStartIntent(
                            this,
                            extras?.getInt(
                                Constants.contentId
                            ) ?: 0, (extras?.getInt(Constants.contentResourceId) ?: 0).toString()
                        )
                        startActivity(intent)
                    }
                } else {
                    showErrorDialog()
                }
            }
        }
        clNotes.setOnClickListener {
            // Only the content id, batch id and the three names are passed on, a smaller set than
            // the video screen gets.
            val intent = Intent(this, AttendClassStudyMaterialActivity::class.java)
            intent.putExtra(Constants.contentId, extras?.getInt(Constants.contentId))
            intent.putExtra("selectedBatchID", extras?.getInt("selectedBatchID"))
            intent.putExtra(Constants.subjectName, extras?.getString(Constants.subjectName))
            intent.putExtra(Constants.chapterName, extras?.getString(Constants.chapterName))
            intent.putExtra(Constants.sectionName, extras?.getString(Constants.sectionName))
            startActivity(intent)
        }
        // Logged on every onCreate, so recreating the activity logs the view again.
        FireBaseEvents.logViewSyllabus(this)


    }
    /**
     * The first callback opens the plan listing and closes this screen. The second is empty, so
     * dismissing the dialog leaves the user here.
     */
    private fun showErrorDialog() {
        val dialog: FreeQuotaExpiredAlertDialog = FreeQuotaExpiredAlertDialog.getInstance(
            getString(R.string.paid_feature),
            getString(R.string.doubt_premium),
            {
                startActivity(Intent(this, PlanListingNewActivity::class.java))
                finish()
            }, {})
        // Cancelable, so back press or an outside touch also dismisses it.
        dialog.isCancelable = true
        dialog.show(supportFragmentManager, dialog.tag)
    }
    private fun showGuestDialogQuery() {
        val dialog: GuestUserDialog = GuestUserDialog.getInstance(
            this, resources.getString(R.string.guest_teacher_query), null, object : GuestUserDialog.Callback {
                override fun onClickListener() {
                    // Clears the "isGuest" file, which is separate from the "guestLogin" file read
                    // in onCreate; both are cleared below.
                    val preferences: SharedPreferences =
                        getSharedPreferences("isGuest", MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = preferences.edit()
                    editor.clear()
                    editor.apply()

                    // finishAffinity only marks the activities as finishing, so the remaining
                    // statements in this callback still run.
                    finishAffinity()
                    val editor2: SharedPreferences.Editor =
                        getSharedPreferences("guestLogin", MODE_PRIVATE).edit()
                    editor2.clear()
                    editor2.apply()

                    val intent = Intent(this@AttendClassSubMenuActivity, SignInActivity::class.java)
                    // Starting sign-in in a cleared new task leaves nothing from the guest session
                    // on the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }

                override fun onCloseClickListener() {

                }
            }
        )
        // The dialog is shown only when this instance is not already attached to a fragment
        // manager.
        if (!dialog.isAdded) {
            dialog.show(supportFragmentManager, dialog.tag)
        }
    }
}
