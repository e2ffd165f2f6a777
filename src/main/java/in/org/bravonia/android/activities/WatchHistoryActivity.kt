/*
 * Shows the student's watch history one page at a time and opens a chosen item in the session
 * viewer, gated by payment status or a rewarded ad. onCreate sets up the toolbar, adapter and
 * load-more button, starts preloading a rewarded ad and fetches the first page. Tapping an item
 * stores its batch class id and data in fields. Paid users then go straight to
 * redirectToVideoDetailsScreen, and others get a dialog offering the plan list or an ad. The ad's
 * dismiss callback reads rewardAmount and videoData to decide whether to open the viewer, so both
 * are set before any ad is shown.
 */
package `in`.org.bravonia.android.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import `in`.org.bravonia.android.Constants
import `in`.org.bravonia.android.R
import `in`.org.bravonia.android.activities.chapterviewing.StudentSessionViewingActivityV3
import `in`.org.bravonia.android.adapters.WatchHistoryAdapter
import `in`.org.bravonia.android.api.BaseApi
import `in`.org.bravonia.android.api.apiinterfaces.StudentApiInterface
import `in`.org.bravonia.android.api.response.SyllabusResponse
import `in`.org.bravonia.android.api.response.WatchHistoryResponse
import `in`.org.bravonia.android.databinding.ActivityWatchHistoryBinding
import `in`.org.bravonia.android.dialogs.CustomDialogFragment
import `in`.org.bravonia.android.dialogs.NiruAlertDialog
import `in`.org.bravonia.android.utils.SharedPreferencesHelper
import `in`.org.bravonia.android.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WatchHistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWatchHistoryBinding
    private lateinit var fm: FragmentManager
    private lateinit var dFragment: CustomDialogFragment
    private lateinit var studentApiInterface: StudentApiInterface
    private lateinit var adapter: WatchHistoryAdapter

    private lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * One-based page number sent with each history request; load-more raises it before fetching
     * and nothing lowers it, so after two load-more taps it is 3.
     */
    private var page = 1

    /**
     * Copied from the most recently tapped item and later sent to the viewer as "selectedBatchID".
     */
    private var batchClassId = 0
    /**
     * Set from the earned reward's amount inside the show callback; any value above zero makes the
     * ad's dismiss callback open the viewer.
     */
    var rewardAmount: Int = 0
    /**
     * Null until an ad loads, and set back to null after a failed load, a dismissal or a failure
     * to show; the ad option checks it before showing.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Assigned on every item tap, before either the payment branch or the ad branch runs, so the
     * dismiss callback that reads it finds it set.
     */
    lateinit var videoData: SyllabusResponse.DataBean.PeriodsBean

    val TAG: String = "WatchHistoryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_history)
        sharedPreferencesHelper = SharedPreferencesHelper(this)

        // Loading starts here so that an ad may be ready by the time the user taps an item that
        // needs one.
        loadRewardAd()

        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.text = "Watch History"
        binding.toolbar.ivHome.visibility = View.VISIBLE

        binding.toolbar.ivHome.setOnClickListener {
            val intent = Intent(this, DrawerMenuActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the back stack, leaving the drawer menu as
            // the only activity; finish then closes this screen as well.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }


        studentApiInterface = BaseApi.getClient(this).create(StudentApiInterface::class.java)

        // Starts empty; getWatchHistory passes each fetched page to setData.
        adapter = WatchHistoryAdapter(ArrayList<SyllabusResponse.DataBean.PeriodsBean>(), object : WatchHistoryAdapter.OnItemClickListener {
            override fun onItemCLick(item: SyllabusResponse.DataBean.PeriodsBean, listPosition: Int, batch_class_id: Int) {
                batchClassId = batch_class_id
                videoData = item
                // Paid users skip the ad dialog entirely.
                if (sharedPreferencesHelper.isPayment) {
                    redirectToVideoDetailsScreen(item)
                } else {
                    watchAdForOneTimeAccess()
                }
            }
        })
        binding.rvWatchHistory.adapter = adapter

        binding.btnLoadMore.setOnClickListener {
            page++
            getWatchHistory()
        }

        getWatchHistory()
    }


    /**
     * Shows a non-cancelable progress dialog and requests the current page; both callbacks dismiss
     * the dialog before doing anything else.
     */
    private fun getWatchHistory() {
        fm = supportFragmentManager
        dFragment = Utils.getCustomProgressDialog(resources.getString(R.string.please_wait), false)
        dFragment.show(fm, "TAG")

        studentApiInterface.getStudentWatchHistory(page).enqueue(object : Callback<WatchHistoryResponse> {
                override fun onResponse(call: Call<WatchHistoryResponse>, response: Response<WatchHistoryResponse>) {
                    dFragment.dismiss()
                    // A non-success status leaves the list unchanged and shows no message, while a
                    // missing body or missing data reaches the adapter as an empty list.
                    if (response.isSuccessful) {
                        val response = response.body()
                        val data = response?.data ?: emptyList()
                        adapter.setData(data)
                    }
                }

                override fun onFailure(call: Call<WatchHistoryResponse>, t: Throwable) {
                    dFragment.dismiss()
                    Toast.makeText(this@WatchHistoryActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT).show()
                    t.printStackTrace()
                    // A network failure shows a toast and closes the screen, even if earlier pages
                    // are already on display.
                    finish()
                }
            })
    }


    /**
     * Called once from onCreate and again after each dismissal, so at most one ad is held at a
     * time in rewardedAd.
     */
    fun loadRewardAd() {
        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(this, getString(R.string.rewarded_ad_id), adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, loadAdError.toString())
                    rewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    Log.d(TAG, "Ad was loaded.")
                    rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.")
                            }

                            override fun onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.")
                                // Clearing the reference keeps the same ad from being shown twice;
                                // the next tap uses the ad loaded on the following line.
                                rewardedAd = null

                                // Preload the next rewarded ad.
                                loadRewardAd()
                                // Opens the viewer only when a reward amount was recorded;
                                // videoData holds the item tapped just before the ad was shown.
                                if (rewardAmount > 0) {
                                    redirectToVideoDetailsScreen(videoData)
                                }
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.")
                                // Unlike dismissal, this path starts no new load, so rewardedAd
                                // stays null until loadRewardAd runs again.
                                rewardedAd = null
                            }

                            override fun onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.")
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.")
                            }
                        }
                }
            })
    }


    private fun watchAdForOneTimeAccess() {
        // onClickListener opens the plan list, and onCloseClickListener shows the loaded ad or a
        // toast when there is none.
        val alertDialog = NiruAlertDialog.getInstance(this, getString(R.string.paid_feature), "Subscribe to AAS Bravonia premium plan to access OR Watch a short ad for one-time free access.", "info", "Pay now", "Watch Ad",
            object : NiruAlertDialog.Callback {
                override fun onClickListener() {
                    val inSub = Intent(this@WatchHistoryActivity, PlanListingNewActivity::class.java)
                    startActivity(inSub)
                }

                override fun onCloseClickListener() {
                    if (rewardedAd != null) {
                        // The reward callback only records the amount; opening the viewer waits
                        // for onAdDismissedFullScreenContent, after the user closes the ad.
                        rewardedAd?.show(this@WatchHistoryActivity) { rewardItem ->
                            Log.d("Ads", "The user earned the reward.")
                            rewardAmount = rewardItem.amount
                            val rewardType = rewardItem.type
                        }
                    } else {
                        Toast.makeText(this@WatchHistoryActivity, "No Ads available, Try after sometime", Toast.LENGTH_SHORT).show()
                    }
                }

            })
        // Not cancelable, so the dialog closes only through one of its two callbacks.
        alertDialog.isCancelable = false
        alertDialog.show(supportFragmentManager, alertDialog.tag)
    }

    /**
     * Builds the viewer's extras from the tapped item; it is reached either directly for paid
     * users or from the ad's dismiss callback after a reward.
     */
    fun redirectToVideoDetailsScreen(item: SyllabusResponse.DataBean.PeriodsBean) {
        val intent = Intent(this, StudentSessionViewingActivityV3::class.java)
        val isVimeo = item.content.is_vimeo
        intent.putExtra(Constants.grade, item.grade_name)
        intent.putExtra(Constants.session, "")
        intent.putExtra(Constants.subjectName, item.subject_name)
        intent.putExtra(Constants.subjectId, item.subject_id)
        intent.putExtra(Constants.chapterName, item.chapter_name)
        intent.putExtra(Constants.chapterId, item.chapter_id)
        intent.putExtra(Constants.sectionName, item.section_name)
        // The same content id fills both contentId and contentResourceId.
        intent.putExtra(Constants.contentId, item.content.id)
        intent.putExtra(Constants.contentResourceId, item.content.id)
        intent.putExtra(Constants.status, item.status)
        intent.putExtra(Constants.batchSectionId, item.section_id)
        intent.putExtra("isExamExist", item.isExamExist)
        intent.putExtra(Constants.isTeacher, 0)
        intent.putExtra(Constants.isVimeo, item.content.is_vimeo)
        intent.putExtra(Constants.sessionno, item.session_no)
        // Holds the batch class id of the last item tapped, which is the same tap that set
        // videoData.
        intent.putExtra("selectedBatchID", batchClassId)
        intent.putExtra("isActiveSyllabus", item.isActiveSyllabus)
        startActivity(intent)
    }


}
